package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener16 extends core.SavedClickListener {

	/**
	 * Accepts only TextLinkJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener16(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}

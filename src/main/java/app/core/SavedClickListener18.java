package app.core;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * TextSize's saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener18 extends core.SavedClickListener {

	/**
	 * Accepts only TextSizeJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener18(TextSizeJavaMakerActivity activity) {
		super(activity);
	}
}

package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener21 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener21(ToastJavaMakerActivity activity) {
		super(activity);
	}
}

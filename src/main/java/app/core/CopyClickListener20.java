package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener20 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener20(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}

package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener27 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener27(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

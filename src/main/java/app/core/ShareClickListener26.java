package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's share button: core.ShareClickListener does the job.
 */
public class ShareClickListener26 extends core.ShareClickListener {

	/**
	 * Accepts only WebViewJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener26(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

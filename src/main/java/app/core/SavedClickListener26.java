package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener26 extends core.SavedClickListener {

	/**
	 * Accepts only WebViewJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener26(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

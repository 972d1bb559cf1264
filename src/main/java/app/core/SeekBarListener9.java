package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's seek bar: core.SeekBarListener does the job.
 */
public class SeekBarListener9 extends core.SeekBarListener {

	/**
	 * Accepts only WebViewJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarListener9(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

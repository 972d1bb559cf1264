package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's byte radio: core.ByteCheckListener does the job.
 */
public class ByteCheckListener11 extends core.ByteCheckListener {

	/**
	 * Extends core.ByteCheckListener, not this package's class of that name.
	 */
	public ByteCheckListener11(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

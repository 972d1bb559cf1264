package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's base64 radio: core.Base64CheckListener does the job.
 */
public class Base64CheckListener11 extends core.Base64CheckListener {

	/**
	 * Extends core.Base64CheckListener, not this package's class of that name.
	 */
	public Base64CheckListener11(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

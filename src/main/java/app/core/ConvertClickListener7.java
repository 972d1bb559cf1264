package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's converter button: core.ConverterClickListener does the job.
 */
public class ConvertClickListener7 extends core.ConverterClickListener {

	/**
	 * The parent is core.ConverterClickListener, from the core package, not app.core's
	 * ConverterClickListener.
	 */
	public ConvertClickListener7(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener27 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener27(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

package app.core;

import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * WebView's original radio: core.OriginalCheckListener does the job.
 */
public class OriginalCheckListener11 extends core.OriginalCheckListener {

	public OriginalCheckListener11(WebViewJavaMakerActivity activity) {
		// Only the screen type differs; core.OriginalCheckListener does all the work.
		super(activity);
	}
}

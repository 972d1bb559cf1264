package app.core;

import android.webkit.WebViewClient;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * With a client set, the links of the page open in the viewer's own WebView, not in a browser.
 */
public class PageWebViewClient extends WebViewClient {

	/**
	 * This overrides nothing; WebViewClient's defaults keep navigation inside this WebView.
	 */
	public PageWebViewClient(CustomWebViewActivity activity) {
	}
}

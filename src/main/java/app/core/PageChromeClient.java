package app.core;

import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * Shows the page's loading progress in the viewer's progress bar and its loading dialog, and
 * hides both once the page is loaded.
 */
public class PageChromeClient extends WebChromeClient {

	private final CustomWebViewActivity activity;

	public PageChromeClient(CustomWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		ProgressBar progressBar = CustomWebViewActivity.getProgressBar(activity);
		ProgressDialog progressDialog = CustomWebViewActivity.getProgressDialog(activity);
		progressBar.setProgress(newProgress);
		// Any value under 100 counts as still loading. Only 100 hides the bar and the dialog.
		if (newProgress < 100) {
			progressBar.setVisibility(View.VISIBLE);
			// The dialog opens once, however many progress calls come, and never on a screen that
			// is finishing.
			if (!progressDialog.isShowing() && !activity.isFinishing()) {
				progressDialog.show();
			}
		} else {
			progressBar.setVisibility(View.GONE);
			// Dismissing a dialog that is not showing does nothing, so every call at 100 may reach
			// this.
			progressDialog.dismiss();
		}
	}
}

package app.core;

import android.support.v4.widget.SwipeRefreshLayout;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * Pull to refresh in the web page viewer reloads the page, then ends the refresh.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final CustomWebViewActivity activity;

	public RefreshListener(CustomWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		CustomWebViewActivity.getWebView(activity).reload();
		// reload only starts the load, so the spinner stops before the page has finished.
		CustomWebViewActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
	}
}

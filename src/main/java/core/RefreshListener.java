package core;

import android.support.v4.widget.SwipeRefreshLayout;

import pcx.tool.plus.MainActivity;

/**
 * Pull to refresh on the main screen runs its setup again, then ends the refresh.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final MainActivity activity;

	public RefreshListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// The setup runs first, on this thread, and the spinner only stops once it has returned.
		MainActivity.initActivity(activity);
		// Without this call the spinner keeps turning after the refresh is done.
		MainActivity.getSwipeRefresh(activity).setRefreshing(false);
	}
}

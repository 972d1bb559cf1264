/*
 * Stand-in for the old support library's SwipeRefreshLayout, which no registry serves: it only
 * hands on to androidx's SwipeRefreshLayout under the name the app's code imports.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

	public SwipeRefreshLayout(Context context) {
		super(context);
	}

	public SwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

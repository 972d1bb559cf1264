package core;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

/**
 * Gives the main list its look: no dividers, no overscroll glow, a transparent selector.
 */
public class ListViewHelper {

	public static void styleList(ListView listView) {
		// The divider drawable and its height are both cleared, so no gap is left between rows.
		listView.setDivider(null);
		listView.setDividerHeight(0);
		// A transparent selector hides the pressed and focused highlight on rows.
		listView.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}
}

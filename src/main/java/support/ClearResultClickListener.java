/*
 * Empties the result field of the URL or the uppercase screen, choosing the accessor by the
 * screen's runtime type, because the two screens name their result getters differently. Any other
 * activity makes the click do nothing.
 */
package support;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The clear-result button of the URL and uppercase screens.
 */
public class ClearResultClickListener implements View.OnClickListener {

	private final Activity activity;

	public ClearResultClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The URL screen exposes its result as getResultText, while the uppercase screen uses
		// getResult.
		if (activity instanceof URLActivity) {
			URLActivity.getResultText((URLActivity) activity).setText("");
		} else if (activity instanceof UppercaseActivity) {
			UppercaseActivity.getResult((UppercaseActivity) activity).setText("");
		}
	}
}

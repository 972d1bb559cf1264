/*
 * Empties the input field of the URL or the uppercase screen, choosing the accessor by the
 * screen's runtime type, because the two screens name their input getters differently. Any other
 * activity makes the click do nothing.
 */
package support;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The clear-input button of the URL and uppercase screens.
 */
public class ClearInputClickListener implements View.OnClickListener {

	private final Activity activity;

	public ClearInputClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The URL screen exposes its input as getInputText, while the uppercase screen uses
		// getInput.
		if (activity instanceof URLActivity) {
			URLActivity.getInputText((URLActivity) activity).setText("");
		} else if (activity instanceof UppercaseActivity) {
			UppercaseActivity.getInput((UppercaseActivity) activity).setText("");
		}
	}
}

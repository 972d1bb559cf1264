/*
 * Copies the result field of the URL or the uppercase screen by passing that field to the screen's
 * own copy method. The runtime type decides which pair of getter and copy method applies, and any
 * other activity makes the click do nothing.
 */
package support;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The copy-result button of the URL and uppercase screens.
 */
public class CopyResultClickListener implements View.OnClickListener {

	private final Activity activity;

	public CopyResultClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof URLActivity) {
			// The cast is needed because copyResult is an instance method of the URL screen.
			URLActivity a = (URLActivity) activity;
			a.copyResult(URLActivity.getResultText(a));
		} else if (activity instanceof UppercaseActivity) {
			// The uppercase screen's copy method is named copyResultToClipboard, so it needs its
			// own branch.
			UppercaseActivity a = (UppercaseActivity) activity;
			a.copyResultToClipboard(UppercaseActivity.getResult(a));
		}
	}
}

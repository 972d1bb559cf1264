/*
 * Works like the paste-input button, but the target is each screen's result field, where the
 * encrypt button also writes. The same pasteInto helper does the paste, and other activities are
 * ignored.
 */
package support;

import android.app.Activity;
import android.view.View;

import app.core.PasteInputListener;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The paste-result button of the URL and uppercase screens.
 */
public class PasteResultClickListener implements View.OnClickListener {

	private final Activity activity;

	public PasteResultClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof URLActivity) {
			PasteInputListener.pasteInto(activity, URLActivity.getResultText((URLActivity) activity));
		} else if (activity instanceof UppercaseActivity) {
			PasteInputListener.pasteInto(activity, UppercaseActivity.getResult((UppercaseActivity) activity));
		}
	}
}

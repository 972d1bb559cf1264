/*
 * Pastes into the input field of whichever of the two screens it was built with, through the
 * shared PasteInputListener.pasteInto helper. The activity itself is passed along with the field,
 * and any other activity makes a click do nothing.
 */
package support;

import android.app.Activity;
import android.view.View;

import app.core.PasteInputListener;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The paste-input button of the URL and uppercase screens.
 */
public class PasteInputClickListener implements View.OnClickListener {

	private final Activity activity;

	public PasteInputClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof URLActivity) {
			PasteInputListener.pasteInto(activity, URLActivity.getInputText((URLActivity) activity));
		} else if (activity instanceof UppercaseActivity) {
			PasteInputListener.pasteInto(activity, UppercaseActivity.getInput((UppercaseActivity) activity));
		}
	}
}

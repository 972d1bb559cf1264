/*
 * Pastes the clipboard into the result field of the screen that built this listener, found by
 * checking the activity's runtime type; the paste itself is done by PasteInputListener.pasteInto.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' paste-result button.
 */
public class PasteResultListener implements View.OnClickListener {

	private final Activity activity;

	public PasteResultListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// If the activity is neither an AES nor a Reverse screen, the click has no effect.
		if (activity instanceof AESActivity) {
			PasteInputListener.pasteInto(activity, AESActivity.getResultField((AESActivity) activity));
			return;
		}
		if (activity instanceof ReverseActivity) {
			PasteInputListener.pasteInto(activity, ReverseActivity.getResultText((ReverseActivity) activity));
			return;
		}
	}
}

package app.core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' paste-result button.
 */
public class PasteResultListener implements View.OnClickListener {

	private final Activity activity;

	private PasteResultListener(Activity activity) {
		this.activity = activity;
	}

	public PasteResultListener(AESActivity a) {
		this((Activity) a);
	}
	public PasteResultListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof AESActivity) {
			PasteInputListener.pasteInto(activity, AESActivity.getResultField((AESActivity) activity));
			return;
		}
		if (activity instanceof ReverseActivity) {
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			ReverseActivity.getResultText((ReverseActivity) activity).setText(clipboard.getText());
			return;
		}
	}
}

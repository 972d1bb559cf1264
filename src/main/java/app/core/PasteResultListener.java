package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
import pcx.tool.plus.tools.AESActivity;
// issue 9
import android.content.ClipboardManager;
import android.content.Context;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' paste-result button.
 */
public class PasteResultListener implements View.OnClickListener {

	private final Activity activity;

	private PasteResultListener(Activity activity) {
		this.activity = activity;
	}

	// issue 8
	public PasteResultListener(AESActivity a) {
		this((Activity) a);
	}
	// issue 9
	public PasteResultListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		if (activity instanceof AESActivity) {
			PasteInputListener.pasteInto(activity, AESActivity.getResultField((AESActivity) activity));
			return;
		}
		// issue 9
		if (activity instanceof ReverseActivity) {
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			ReverseActivity.getResultText((ReverseActivity) activity).setText(clipboard.getText());
			return;
		}
	}
}

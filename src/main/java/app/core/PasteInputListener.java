package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
// issue 9
import android.content.ClipboardManager;
import android.content.Context;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' paste-input button.
 */
public class PasteInputListener implements View.OnClickListener {

	private final Activity activity;

	private PasteInputListener(Activity activity) {
		this.activity = activity;
	}

	// issue 8
	// issue 9
	public PasteInputListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		// issue 9
		if (activity instanceof ReverseActivity) {
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			ReverseActivity.getInputText((ReverseActivity) activity).setText(clipboard.getText());
			return;
		}
	}
}

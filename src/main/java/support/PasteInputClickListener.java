package support;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The paste-input button of the URL and uppercase screens.
 */
public class PasteInputClickListener implements View.OnClickListener {

	private final Activity activity;

	private PasteInputClickListener(Activity activity) {
		this.activity = activity;
	}

	public PasteInputClickListener(URLActivity a) {
		this((Activity) a);
	}

	public PasteInputClickListener(UppercaseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		if (activity instanceof URLActivity) {
			URLActivity.getInputText((URLActivity) activity).setText(clipboard.getText());
		} else if (activity instanceof UppercaseActivity) {
			UppercaseActivity.getInput((UppercaseActivity) activity).setText(clipboard.getText());
		}
	}
}

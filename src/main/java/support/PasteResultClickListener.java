package support;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The paste-result button of the URL and uppercase screens.
 */
public class PasteResultClickListener implements View.OnClickListener {

	private final Activity activity;

	private PasteResultClickListener(Activity activity) {
		this.activity = activity;
	}

	public PasteResultClickListener(URLActivity a) {
		this((Activity) a);
	}

	public PasteResultClickListener(UppercaseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		if (activity instanceof URLActivity) {
			URLActivity.getResultText((URLActivity) activity).setText(clipboard.getText());
		} else if (activity instanceof UppercaseActivity) {
			UppercaseActivity.getResult((UppercaseActivity) activity).setText(clipboard.getText());
		}
	}
}

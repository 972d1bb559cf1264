package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
import app.core.MakerHelper;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
// issue 6
// issue 7

/**
 * The makers' share button: sends the result as text.
 */
public class ShareClickListener implements View.OnClickListener {

	private final Activity activity;

	private ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	public ShareClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	// issue 6
	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			MakerHelper.share(a, InstallJavaMakerActivity.getResultText(a).getText().toString());
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			MakerHelper.share(a, PackagesOpenJavaMakerActivity.getResultText(a).getText().toString());
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			MakerHelper.share(a, SelectableJavaMakerActivity.getResultView(a).getText().toString());
			return;
		}
		// issue 6
		// issue 7
	}
}

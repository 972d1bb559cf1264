package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
// issue 6
// issue 7

/**
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	public CopyClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(SelectableJavaMakerActivity a) {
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
			a.copyResultText(InstallJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			a.copyResult(PackagesOpenJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			a.copyResult(SelectableJavaMakerActivity.getResultView(a));
			return;
		}
		// issue 6
		// issue 7
	}
}

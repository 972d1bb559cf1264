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
 * The makers' clear button: empties the inputs and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	private final Activity activity;

	private ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	public ClearClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(SelectableJavaMakerActivity a) {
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
			InstallJavaMakerActivity.getOpenEdit(a).setText("");
			InstallJavaMakerActivity.getManifestCodeText(a).setText("");
			InstallJavaMakerActivity.getResultText(a).setText("");
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			PackagesOpenJavaMakerActivity.getTitleInput(a).setText("");
			PackagesOpenJavaMakerActivity.getOpenInput(a).setText("");
			PackagesOpenJavaMakerActivity.getMessageInput(a).setText("");
			PackagesOpenJavaMakerActivity.getResultText(a).setText("");
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			SelectableJavaMakerActivity.getTitleEdit(a).setText("");
			SelectableJavaMakerActivity.getIdEdit(a).setText("");
			SelectableJavaMakerActivity.getResultView(a).setText("");
			return;
		}
		// issue 6
		// issue 7
	}
}

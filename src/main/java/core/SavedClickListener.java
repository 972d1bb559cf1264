package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
import android.app.AlertDialog;
import app.core.MakerHelper;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
// issue 6
// issue 7

/**
 * The makers' saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener implements View.OnClickListener {

	private final Activity activity;

	private SavedClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	public SavedClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(SelectableJavaMakerActivity a) {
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
			AlertDialog.Builder builder = MakerHelper.save(a, InstallJavaMakerActivity.getResultText(a).getText().toString());
			InstallJavaMakerActivity.setDialogBuilder(a, builder);
			InstallJavaMakerActivity.setDialog(a, MakerHelper.show(builder));
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			AlertDialog.Builder builder = MakerHelper.save(a, PackagesOpenJavaMakerActivity.getResultText(a).getText().toString());
			PackagesOpenJavaMakerActivity.setDialogBuilder(a, builder);
			PackagesOpenJavaMakerActivity.setDialog(a, MakerHelper.show(builder));
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			AlertDialog.Builder builder = MakerHelper.save(a, SelectableJavaMakerActivity.getResultView(a).getText().toString());
			SelectableJavaMakerActivity.setDialogBuilder(a, builder);
			SelectableJavaMakerActivity.setDialog(a, MakerHelper.show(builder));
			return;
		}
		// issue 6
		// issue 7
	}
}

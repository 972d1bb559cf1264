package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
import android.widget.RadioButton;
import app.core.MakerHelper;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
// issue 6
// issue 7

/**
 * The makers' converter button: builds the screen's code from its inputs into its result views.
 */
public class ConverterClickListener implements View.OnClickListener {

	private final Activity activity;

	private ConverterClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	public ConverterClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}

	// Opens the package installer on the APK at the typed path, shared through a FileProvider.
	private void convertInstall(InstallJavaMakerActivity a) {
		String path = MakerHelper.literal(InstallJavaMakerActivity.getOpenEdit(a).getText().toString(),
				InstallJavaMakerActivity.getBase64RadioButton(a), InstallJavaMakerActivity.getByteRadioButton(a));
		InstallJavaMakerActivity.getResultText(a).setText(MakerHelper.imports("android.content.Intent",
				"androidx.core.content.FileProvider", "java.io.File")
				+ "File apkFile = new File(" + path + ");\n"
				+ "Intent intent = new Intent(Intent.ACTION_VIEW);\n"
				+ "intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + \".fileprovider\", apkFile),"
				+ " \"application/vnd.android.package-archive\");\n"
				+ "intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);\n"
				+ "startActivity(intent);");
		InstallJavaMakerActivity.getManifestCodeText(a).setText(
				"<uses-permission android:name=\"android.permission.REQUEST_INSTALL_PACKAGES\" />\n\n"
				+ "<provider\n"
				+ "    android:name=\"androidx.core.content.FileProvider\"\n"
				+ "    android:authorities=\"${applicationId}.fileprovider\"\n"
				+ "    android:exported=\"false\"\n"
				+ "    android:grantUriPermissions=\"true\">\n"
				+ "    <meta-data\n"
				+ "        android:name=\"android.support.FILE_PROVIDER_PATHS\"\n"
				+ "        android:resource=\"@xml/file_paths\" />\n"
				+ "</provider>\n\n"
				+ "<!-- res/xml/file_paths.xml: <paths><external-path name=\"external\" path=\".\" /></paths> -->");
	}

	// Starts the typed package's launcher activity; if it is not installed, says so in a dialog.
	private void convertPackagesOpen(PackagesOpenJavaMakerActivity a) {
		RadioButton base64 = PackagesOpenJavaMakerActivity.getCkbBase64(a);
		RadioButton bytes = PackagesOpenJavaMakerActivity.getCkbByte(a);
		String packageName = PackagesOpenJavaMakerActivity.getOpenInput(a).getText().toString();
		PackagesOpenJavaMakerActivity.getResultText(a).setText(MakerHelper.imports("android.app.AlertDialog", "android.content.Intent")
				+ "// Android 11 and later: name the package in <queries> in AndroidManifest.xml\n"
				+ "Intent launchIntent = getPackageManager().getLaunchIntentForPackage(" + MakerHelper.literal(packageName, base64, bytes) + ");\n"
				+ "if (launchIntent != null) {\n"
				+ "    startActivity(launchIntent);\n"
				+ "} else {\n"
				+ "    new AlertDialog.Builder(this)\n"
				+ "            .setTitle(" + MakerHelper.literal(PackagesOpenJavaMakerActivity.getTitleInput(a).getText().toString(), base64, bytes) + ")\n"
				+ "            .setMessage(" + MakerHelper.literal(PackagesOpenJavaMakerActivity.getMessageInput(a).getText().toString(), base64, bytes) + ")\n"
				+ "            .setPositiveButton(android.R.string.ok, null)\n"
				+ "            .show();\n"
				+ "}");
	}

	// Puts the typed text into the view with the typed id and makes it selectable.
	private void convertSelectable(SelectableJavaMakerActivity a) {
		String text = MakerHelper.literal(SelectableJavaMakerActivity.getTitleEdit(a).getText().toString(),
				SelectableJavaMakerActivity.getBase64Radio(a), SelectableJavaMakerActivity.getByteRadio(a));
		SelectableJavaMakerActivity.getResultView(a).setText(MakerHelper.imports("android.widget.TextView")
				+ "TextView textView = (TextView) findViewById(R.id." + SelectableJavaMakerActivity.getIdEdit(a).getText().toString() + ");\n"
				+ "textView.setText(" + text + ");\n"
				+ "textView.setTextIsSelectable(true);");
	}
	// issue 6
	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		if (activity instanceof InstallJavaMakerActivity) {
			convertInstall((InstallJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			convertPackagesOpen((PackagesOpenJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			convertSelectable((SelectableJavaMakerActivity) activity);
			return;
		}
		// issue 6
		// issue 7
	}
}

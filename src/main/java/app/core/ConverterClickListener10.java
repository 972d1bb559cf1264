/*
 * Builds, on each click, Java source that copies the running app's own APK (read from
 * getApplicationInfo().sourceDir) into a folder under the external cache and shares it through a
 * chooser, then shows that source in the maker's result view. The folder name comes from the title
 * input, the file name from the packages input and the chooser title from the message input. Each
 * of the three is rendered by MakerHelper.literal under the same base64 and byte radio buttons.
 */
package app.core;

import android.view.View;
import android.widget.RadioButton;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The converter button: code that copies the app's APK into the typed folder under the typed
 * file name and shares it through a chooser with the typed title.
 */
public class ConverterClickListener10 implements View.OnClickListener {

	private final ShareAPKJavaMakerActivity activity;

	public ConverterClickListener10(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Both radio buttons are read once per click and passed to every literal call, so all
		// three inserted values follow the same radio state.
		RadioButton base64 = ShareAPKJavaMakerActivity.getBase64Radio(activity);
		RadioButton bytes = ShareAPKJavaMakerActivity.getByteRadio(activity);
		// The two comment lines at the top of the output name the manifest FileProvider entry that
		// the generated getUriForFile call needs. Its authority must equal getPackageName() +
		// ".fileprovider" and its paths must cover the external cache, or getUriForFile throws at
		// runtime.
		ShareAPKJavaMakerActivity.getResultText(activity).setText(MakerHelper.imports("android.content.Intent",
				"androidx.core.content.FileProvider", "java.io.File", "java.io.FileInputStream", "java.io.FileOutputStream",
				"java.io.IOException", "java.io.InputStream", "java.io.OutputStream")
				+ "// AndroidManifest.xml: an androidx.core.content.FileProvider with the authority ${applicationId}.fileprovider\n"
				+ "// whose paths hold <external-cache-path name=\"cache\" path=\".\" />\n"
				+ "try {\n"
				+ "    File folder = new File(getExternalCacheDir(), " + MakerHelper.literal(ShareAPKJavaMakerActivity.getTitleInput(activity), base64, bytes) + ");\n"
				+ "    folder.mkdirs();\n"
				+ "    File apkFile = new File(folder, " + MakerHelper.literal(ShareAPKJavaMakerActivity.getPackagesInput(activity), base64, bytes) + ");\n"
				+ "    InputStream in = new FileInputStream(getApplicationInfo().sourceDir);\n"
				+ "    OutputStream out = new FileOutputStream(apkFile);\n"
				+ "    byte[] buffer = new byte[1024];\n"
				+ "    int length;\n"
				+ "    while ((length = in.read(buffer)) > 0) {\n"
				+ "        out.write(buffer, 0, length);\n"
				+ "    }\n"
				+ "    in.close();\n"
				+ "    out.close();\n"
				+ "    Intent intent = new Intent(Intent.ACTION_SEND);\n"
				+ "    intent.setType(\"application/vnd.android.package-archive\");\n"
				+ "    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + \".fileprovider\", apkFile));\n"
				+ "    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);\n"
				+ "    startActivity(Intent.createChooser(intent, " + MakerHelper.literal(ShareAPKJavaMakerActivity.getMessageInput(activity), base64, bytes) + "));\n"
				+ "} catch (IOException e) {\n"
				+ "    e.printStackTrace();\n"
				+ "}");
	}
}

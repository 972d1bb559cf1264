/*
 * Writes source code as text for a maker screen when its converter button is pressed; nothing
 * generated is run here. onClick picks the generator from the screen's runtime type: six Java
 * screens have their own methods, seven more go through convertJava, and ten Smali screens build
 * their output in a StringBuilder using the op, literal and type helpers. The Java generators
 * quote typed strings through MakerHelper, in most cases as the screen's base64 or byte radio
 * says, and some also fill a manifest view. Every generator reads the inputs at click time and
 * overwrites the result, so converting twice gives the same text.
 */
package core;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.core.MakerHelper;
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;
import pcx.tool.plus.smali.CameraSmaliMakerActivity;
import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;
import pcx.tool.plus.smali.DialogSmaliMakerActivity;
import pcx.tool.plus.smali.InstallSmaliMakerActivity;
import pcx.tool.plus.smali.IntentURLSmaliMakerActivity;
import pcx.tool.plus.smali.RestartSmaliMakerActivity;
import pcx.tool.plus.smali.ShareAPKSmaliMakerActivity;
import pcx.tool.plus.smali.ShareSmaliMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;
import pcx.tool.plus.smali.ToastSmaliMakerActivity;

/**
 * The makers' converter button: builds the screen's code from its inputs into its result views.
 */
public class ConverterClickListener implements View.OnClickListener {

	/**
	 * The screen this listener is attached to; every generator casts it back to its concrete type.
	 */
	private final Activity activity;

	public ConverterClickListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The typed id is passed through MakerHelper.quote, so the radios play no part here.
	 */
	private void calendar(CalendarJavaMakerActivity a) {
		String java = MakerHelper.findView("android.widget.DatePicker", "datePicker", MakerHelper.quote(CalendarJavaMakerActivity.getIdEditText(a).getText().toString()))
				+ "java.util.Calendar calendar = java.util.Calendar.getInstance();\n"
				+ "datePicker.init(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH), new android.widget.DatePicker.OnDateChangedListener() {\n"
				+ "    @Override\n"
				+ "    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {\n"
				+ "        android.widget.Toast.makeText(getApplicationContext(), dayOfMonth + \"/\" + (monthOfYear + 1) + \"/\" + year, android.widget.Toast.LENGTH_SHORT).show();\n"
				+ "    }\n"
				+ "});";
		// An empty manifest string is passed, since the generated date picker code needs no
		// manifest entry.
		MakerHelper.showCode(CalendarJavaMakerActivity.getResultText(a), CalendarJavaMakerActivity.getCodeJavaText(a), CalendarJavaMakerActivity.getAndroidManifestText(a), CalendarJavaMakerActivity.getCodeAndroidManifestText(a), java, "");
	}

	/**
	 * The chooser title is quoted with MakerHelper.quote, so this screen ignores any encoding
	 * radio.
	 */
	private void camera(CameraJavaMakerActivity a) {
		String java = "android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);\n"
				+ "startActivity(android.content.Intent.createChooser(intent, " + MakerHelper.quote(CameraJavaMakerActivity.getTitleEdit(a).getText().toString()) + "));";
		MakerHelper.showCode(CameraJavaMakerActivity.getResultText(a), CameraJavaMakerActivity.getCodeJavaText(a), CameraJavaMakerActivity.getManifestText(a), CameraJavaMakerActivity.getCodeManifestText(a),
				java, "<uses-feature android:name=\"android.hardware.camera.any\" android:required=\"false\" />");
	}

	/**
	 * Both radios are read once and passed to every literal call, so the asset name and the three
	 * labels are all written in the same mode.
	 */
	private void dialogImage(DialogImageJavaMakerActivity a) {
		RadioButton base64 = DialogImageJavaMakerActivity.getBase64Checkbox(a);
		RadioButton bytes = DialogImageJavaMakerActivity.getByteCheckbox(a);
		DialogImageJavaMakerActivity.getResultText(a).setText(
				"android.widget.ImageView imageView = new android.widget.ImageView(this);\n"
				+ "try {\n"
				+ "    imageView.setImageBitmap(android.graphics.BitmapFactory.decodeStream(getAssets().open(" + MakerHelper.literal(DialogImageJavaMakerActivity.getAssetsInput(a), base64, bytes) + ")));\n"
				+ "} catch (java.io.IOException e) {\n"
				+ "    e.printStackTrace();\n"
				+ "}\n"
				+ "imageView.setAdjustViewBounds(true);\n"
				+ "android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);\n"
				+ "builder.setView(imageView);\n"
				+ MakerHelper.button("", "Positive", MakerHelper.literal(DialogImageJavaMakerActivity.getPositiveLabel(a), base64, bytes), null)
				+ MakerHelper.button("", "Negative", MakerHelper.literal(DialogImageJavaMakerActivity.getNegativeLabel(a), base64, bytes), null)
				+ MakerHelper.button("", "Neutral", MakerHelper.literal(DialogImageJavaMakerActivity.getNeutralLabel(a), base64, bytes), null)
				+ "builder.show();");
	}

	// Opens the package installer on the APK at the typed path, shared through a FileProvider.
	private void convertInstall(InstallJavaMakerActivity a) {
		// The APK path is written as a Java literal in the mode of the checked radio.
		String path = MakerHelper.literal(InstallJavaMakerActivity.getOpenEdit(a), InstallJavaMakerActivity.getBase64RadioButton(a), InstallJavaMakerActivity.getByteRadioButton(a));
		// The generated code asks for the authority getPackageName() + ".fileprovider"; this must
		// stay in step with the authorities value in the manifest text below, or getUriForFile
		// throws in the generated app.
		InstallJavaMakerActivity.getResultText(a).setText(MakerHelper.imports("android.content.Intent",
				"androidx.core.content.FileProvider", "java.io.File")
				+ "File apkFile = new File(" + path + ");\n"
				+ "Intent intent = new Intent(Intent.ACTION_VIEW);\n"
				+ "intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + \".fileprovider\", apkFile),"
				+ " \"application/vnd.android.package-archive\");\n"
				+ "intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);\n"
				+ "startActivity(intent);");
		// Overwrites the manifest view completely: the install permission, the provider element
		// and a note on the file_paths resource the provider meta-data points to.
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
		// Both radios are read once, so the package name, title and message are encoded alike.
		RadioButton base64 = PackagesOpenJavaMakerActivity.getCkbBase64(a);
		RadioButton bytes = PackagesOpenJavaMakerActivity.getCkbByte(a);
		// The package name is taken as a String, unlike the title and message, which are passed to
		// literal as views.
		String packageName = PackagesOpenJavaMakerActivity.getOpenInput(a).getText().toString();
		// getLaunchIntentForPackage returns null when the package is not installed or has no
		// launcher activity, so the generated dialog shows the typed title and message in that
		// case.
		PackagesOpenJavaMakerActivity.getResultText(a).setText(MakerHelper.imports("android.app.AlertDialog", "android.content.Intent")
				+ "// Android 11 and later: name the package in <queries> in AndroidManifest.xml\n"
				+ "Intent launchIntent = getPackageManager().getLaunchIntentForPackage(" + MakerHelper.literal(packageName, base64, bytes) + ");\n"
				+ "if (launchIntent != null) {\n"
				+ "    startActivity(launchIntent);\n"
				+ "} else {\n"
				+ "    new AlertDialog.Builder(this)\n"
				+ "            .setTitle(" + MakerHelper.literal(PackagesOpenJavaMakerActivity.getTitleInput(a), base64, bytes) + ")\n"
				+ "            .setMessage(" + MakerHelper.literal(PackagesOpenJavaMakerActivity.getMessageInput(a), base64, bytes) + ")\n"
				+ "            .setPositiveButton(android.R.string.ok, null)\n"
				+ "            .show();\n"
				+ "}");
	}

	// Puts the typed text into the view with the typed id and makes it selectable.
	private void convertSelectable(SelectableJavaMakerActivity a) {
		// Only the text goes through literal; the id below is inserted unquoted, so it must be a
		// valid resource name, and an empty id gives R.id. with nothing after it.
		String text = MakerHelper.literal(SelectableJavaMakerActivity.getTitleEdit(a), SelectableJavaMakerActivity.getBase64Radio(a), SelectableJavaMakerActivity.getByteRadio(a));
		SelectableJavaMakerActivity.getResultView(a).setText(MakerHelper.imports("android.widget.TextView")
				+ "TextView textView = (TextView) findViewById(R.id." + SelectableJavaMakerActivity.getIdEdit(a).getText().toString() + ");\n"
				+ "textView.setText(" + text + ");\n"
				+ "textView.setTextIsSelectable(true);");
	}

	/**
	 * The code of the makers above: the Java statements into the result and the manifest lines
	 * into the manifest view where the screen has one. False for other screens.
	 */
	private boolean convertJava() {
		// Each branch fills in with the field texts, in the order they are passed to texts(), and
		// builds code from them.
		String[] in;
		String code;
		// Defaults for screens without a manifest view: with manifestView still null, step 974
		// leaves any manifest view untouched.
		String manifest = "";
		TextView manifestView = null;
		if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity a = (TextSizeJavaMakerActivity) activity;
			in = texts(TextSizeJavaMakerActivity.getTextEdit(a), TextSizeJavaMakerActivity.getSeekEdit(a));
			// Both values are inserted unquoted; for example, id title and size 18 give
			// findViewById(R.id.title) and textView.setTextSize(18).
			code = "TextView textView = (TextView) findViewById(R.id." + in[0] + ");\n"
					+ "textView.setTextSize(" + in[1] + ");";
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity a = (ToastColorJavaMakerActivity) activity;
			in = texts(ToastColorJavaMakerActivity.getTitleEdit(a), ToastColorJavaMakerActivity.getColorEdit(a));
			// The colour stays a string in the generated code and is only parsed by
			// Color.parseColor when that code runs, so a bad colour fails there and not here.
			code = "TextView toastText = new TextView(getApplicationContext());\n"
					+ "toastText.setText(" + javaString(in[0]) + ");\n"
					+ "toastText.setTextColor(Color.parseColor(" + javaString(in[1]) + "));\n"
					+ "toastText.setBackgroundColor(Color.WHITE);\n"
					+ "toastText.setPadding(32, 16, 32, 16);\n"
					+ "Toast toast = new Toast(getApplicationContext());\n"
					+ "toast.setView(toastText);\n"
					+ "toast.setDuration(Toast.LENGTH_SHORT);\n"
					+ "toast.show();";
		} else if (activity instanceof ToastJavaMakerActivity) {
			in = texts(ToastJavaMakerActivity.getTitleEdit((ToastJavaMakerActivity) activity));
			// The single typed title becomes the toast text, encoded by javaString.
			code = "Toast.makeText(getApplicationContext(), " + javaString(in[0]) + ", Toast.LENGTH_SHORT).show();";
		} else if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity a = (UninstallJavaMakerActivity) activity;
			in = texts(UninstallJavaMakerActivity.getOpenEdit(a));
			// The prefix package: is joined to the typed name by the generated code at run time;
			// the typed part alone goes through javaString.
			code = "Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse(\"package:\" + " + javaString(in[0]) + "));\n"
					+ "startActivity(intent);";
			manifest = "<uses-permission android:name=\"android.permission.REQUEST_DELETE_PACKAGES\" />";
			manifestView = UninstallJavaMakerActivity.getManifestCodeText(a);
		} else if (activity instanceof VibratorJavaMakerActivity) {
			VibratorJavaMakerActivity a = (VibratorJavaMakerActivity) activity;
			in = texts(VibratorJavaMakerActivity.getDurationEdit(a));
			// The duration is inserted raw; typing 500 gives vibrator.vibrate(500).
			code = "Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);\n"
					+ "vibrator.vibrate(" + in[0] + ");";
			manifest = "<uses-permission android:name=\"android.permission.VIBRATE\" />";
			manifestView = VibratorJavaMakerActivity.getManifestCodeText(a);
		} else if (activity instanceof VideoJavaMakerActivity) {
			in = texts(VideoJavaMakerActivity.getTitleInput((VideoJavaMakerActivity) activity));
			// The generated code starts the chooser with request code 500, which the target
			// activity's result handling must match.
			code = "Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);\n"
					+ "startActivityForResult(Intent.createChooser(intent, " + javaString(in[0]) + "), 500);";
		} else if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			in = texts(WallpaperTransparentJavaMakerActivity.getIdEditText((WallpaperTransparentJavaMakerActivity) activity));
			// The id goes straight into R.id. without quoting, as in the text-size branch.
			code = "View layout = findViewById(R.id." + in[0] + ");\n"
					+ "layout.setBackground(WallpaperManager.getInstance(this).getDrawable());";
		} else if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity a = (WebViewJavaMakerActivity) activity;
			in = texts(WebViewJavaMakerActivity.getIdEdit(a), WebViewJavaMakerActivity.getUrlEdit(a));
			// The id is inserted raw and the URL is encoded by javaString.
			code = "WebView webView = (WebView) findViewById(R.id." + in[0] + ");\n"
					+ "webView.getSettings().setJavaScriptEnabled(true);\n"
					+ "webView.setWebViewClient(new WebViewClient());\n"
					+ "webView.loadUrl(" + javaString(in[1]) + ");";
			manifest = "<uses-permission android:name=\"android.permission.INTERNET\" />";
			manifestView = WebViewJavaMakerActivity.getCodeAndroidManifestText(a);
		} else {
			// Returning false lets onClick go on to the Smali checks; no view is touched on this
			// path.
			return false;
		}
		// The code goes into the result view MakerViews gives for the screen, not a
		// screen-specific getter as in the methods above.
		MakerViews.result(activity).setText(code);
		// Only the uninstall, vibrator and WebView branches set manifestView, so only they
		// overwrite a manifest view.
		if (manifestView != null) {
			manifestView.setText(manifest);
		}
		return true;
	}

	/**
	 * Snapshot of each field's text at click time, in the order given; the array is as long as the
	 * argument list.
	 */
	private static String[] texts(EditText... fields) {
		String[] texts = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			texts[i] = fields[i].getText().toString();
		}
		return texts;
	}

	/** A typed string as Java source, written as the screen's checked radio says (original without radios). */
	private String javaString(String text) {
		// MakerViews.radios returns either null or an array whose entries 1 and 2 are handed to
		// literal as the two radios.
		RadioButton[] radios = MakerViews.radios(activity);
		// With no radios the text is only quoted; with radios, literal writes it in the mode of
		// the one that is checked.
		return radios == null ? MakerHelper.quote(text) : MakerHelper.literal(text, radios[1], radios[2]);
	}

	// The Smali makers write the instructions javac + d8 give for the Java statements in each
	// method's comment, run in an activity's instance method: p0 is the activity, of the class
	// typed in openEdt where the screen has one.
	private static final String INTENT = "Landroid/content/Intent;";
	/**
	 * Type descriptors shared by the Smali generators; the dollar sign marks Builder as a class
	 * nested in AlertDialog.
	 */
	private static final String BUILDER = "Landroid/app/AlertDialog$Builder;";
	/**
	 * Descriptors of the streams used by the copy loop in smaliShareAPK.
	 */
	private static final String FILE_IN = "Ljava/io/FileInputStream;";
	private static final String FILE_OUT = "Ljava/io/FileOutputStream;";

	/** startActivity(Intent.createChooser(new Intent("android.media.action.STILL_IMAGE_CAMERA"), title)); */
	private void smaliCamera(CameraSmaliMakerActivity a) {
		// Only instructions are written, with no method header, so the method they are pasted into
		// must provide registers v0 and v1 besides p0.
		StringBuilder code = new StringBuilder();
		// Leaves the new Intent in v0, which startChooser expects.
		newIntent(code, "android.media.action.STILL_IMAGE_CAMERA");
		startChooser(code, CameraSmaliMakerActivity.getTitleEdit(a), CameraSmaliMakerActivity.getOpenEdit(a));
		CameraSmaliMakerActivity.getResult(a).setText(code);
		// Declares android.hardware.camera, whereas the Java camera maker declares camera.any;
		// both use required false.
		CameraSmaliMakerActivity.getCodeAndroidManifest(a).setText("<uses-feature android:name=\"android.hardware.camera\" android:required=\"false\" />");
	}

	/**
	 * ImageView image = new ImageView(this);
	 * image.setImageBitmap(BitmapFactory.decodeStream(getAssets().open(assets)));
	 * new AlertDialog.Builder(this).setView(image).setPositiveButton(yes, null)...show();
	 */
	private void smaliDialogImage(DialogImageSmaliMakerActivity a) {
		// Register use: v0 holds the ImageView, v1 is reused for the AssetManager, the stream and
		// the bitmap, and v2 holds the asset name, so three locals are needed.
		StringBuilder code = new StringBuilder();
		op(code, "new-instance v0, Landroid/widget/ImageView;");
		op(code, "invoke-direct {v0, p0}, Landroid/widget/ImageView;-><init>(Landroid/content/Context;)V");
		// getAssets is invoked on the class typed in the open field, so that field must name the
		// activity class the code goes into.
		op(code, "invoke-virtual {p0}, " + type(DialogImageSmaliMakerActivity.getOpenEdit(a)) + "->getAssets()Landroid/content/res/AssetManager;");
		op(code, "move-result-object v1");
		op(code, "const-string v2, " + literal(DialogImageSmaliMakerActivity.getAssetsEdit(a)));
		op(code, "invoke-virtual {v1, v2}, Landroid/content/res/AssetManager;->open(Ljava/lang/String;)Ljava/io/InputStream;");
		op(code, "move-result-object v1");
		op(code, "invoke-static {v1}, Landroid/graphics/BitmapFactory;->decodeStream(Ljava/io/InputStream;)Landroid/graphics/Bitmap;");
		op(code, "move-result-object v1");
		op(code, "invoke-virtual {v0, v1}, Landroid/widget/ImageView;->setImageBitmap(Landroid/graphics/Bitmap;)V");
		// The builder is made in v1 because v0 still holds the ImageView that setView needs.
		op(code, "new-instance v1, " + BUILDER);
		op(code, "invoke-direct {v1, p0}, " + BUILDER + "-><init>(Landroid/content/Context;)V");
		op(code, "invoke-virtual {v1, v0}, " + BUILDER + "->setView(Landroid/view/View;)" + BUILDER);
		// setView returns the builder, and moving it into v0 is what showButtons requires.
		op(code, "move-result-object v0");
		showButtons(code, DialogImageSmaliMakerActivity.getYesEdit(a), DialogImageSmaliMakerActivity.getNoEdit(a), DialogImageSmaliMakerActivity.getNeutralEdit(a));
		DialogImageSmaliMakerActivity.getResultText(a).setText(code);
	}

	/** new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(yes, null)...show(); */
	private void smaliDialog(DialogSmaliMakerActivity a) {
		// The builder stays in v0: each setter's returned builder is moved back into v0, and v1
		// carries each string in turn.
		StringBuilder code = new StringBuilder();
		op(code, "new-instance v0, " + BUILDER);
		op(code, "invoke-direct {v0, p0}, " + BUILDER + "-><init>(Landroid/content/Context;)V");
		op(code, "const-string v1, " + literal(DialogSmaliMakerActivity.getTitleInput(a)));
		op(code, "invoke-virtual {v0, v1}, " + BUILDER + "->setTitle(Ljava/lang/CharSequence;)" + BUILDER);
		op(code, "move-result-object v0");
		op(code, "const-string v1, " + literal(DialogSmaliMakerActivity.getMessageInput(a)));
		op(code, "invoke-virtual {v0, v1}, " + BUILDER + "->setMessage(Ljava/lang/CharSequence;)" + BUILDER);
		op(code, "move-result-object v0");
		// showButtons also uses v2, so this method needs three locals.
		showButtons(code, DialogSmaliMakerActivity.getYesButtonInput(a), DialogSmaliMakerActivity.getNoButtonInput(a), DialogSmaliMakerActivity.getNeutralButtonInput(a));
		DialogSmaliMakerActivity.getResultView(a).setText(code);
	}

	/** startActivity(Intent.createChooser(new Intent(Intent.ACTION_INSTALL_PACKAGE, Uri.parse("package:" + packages)), title)); */
	private void smaliInstall(InstallSmaliMakerActivity a) {
		StringBuilder code = new StringBuilder();
		// The prefix is joined here in Java before literal runs, so the generated code holds one
		// constant; for example, com.example.app becomes "package:com.example.app".
		newIntent(code, "android.intent.action.INSTALL_PACKAGE", "package:" + InstallSmaliMakerActivity.getPackagesEdit(a).getText());
		startChooser(code, InstallSmaliMakerActivity.getTitleEdit(a), InstallSmaliMakerActivity.getOpenEdit(a));
		InstallSmaliMakerActivity.getResultText(a).setText(code);
		InstallSmaliMakerActivity.getCodeManifestText(a).setText("<uses-permission android:name=\"android.permission.REQUEST_INSTALL_PACKAGES\" />");
	}

	/** startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), title)); */
	private void smaliIntentURL(IntentURLSmaliMakerActivity a) {
		StringBuilder code = new StringBuilder();
		// The URL is taken as typed and parsed by Uri.parse only when the generated code runs.
		newIntent(code, "android.intent.action.VIEW", IntentURLSmaliMakerActivity.getUrlEdit(a).getText().toString());
		startChooser(code, IntentURLSmaliMakerActivity.getTitleEdit(a), IntentURLSmaliMakerActivity.getOpenEdit(a));
		IntentURLSmaliMakerActivity.getResultText(a).setText(code);
		// The queries block lets the generated app see browsable VIEW handlers on newer Android
		// versions.
		IntentURLSmaliMakerActivity.getCodeManifestText(a).setText("<queries>\n    <intent>\n"
				+ "        <action android:name=\"android.intent.action.VIEW\" />\n"
				+ "        <category android:name=\"android.intent.category.BROWSABLE\" />\n    </intent>\n</queries>");
	}

	/** Toast.makeText(this, title, Toast.LENGTH_SHORT).show(); finish(); startActivity(getIntent()); */
	private void smaliRestart(RestartSmaliMakerActivity a) {
		StringBuilder code = new StringBuilder();
		// This screen's class name comes from the file-path field, not an open field; every call
		// below is made on that class.
		String type = type(RestartSmaliMakerActivity.getFilePathEdit(a));
		// The title must be in v0, where showToast reads the text it shows.
		op(code, "const-string v0, " + literal(RestartSmaliMakerActivity.getTitleEdit(a)));
		showToast(code);
		// finish comes before starting the activity's own intent again, so the screen is replaced
		// by a fresh copy of itself.
		op(code, "invoke-virtual {p0}, " + type + "->finish()V");
		op(code, "invoke-virtual {p0}, " + type + "->getIntent()" + INTENT);
		op(code, "move-result-object v0");
		op(code, "invoke-virtual {p0, v0}, " + type + "->startActivity(" + INTENT + ")V");
		RestartSmaliMakerActivity.getResultText(a).setText(code);
	}

	/**
	 * File apk = new File(new File(getExternalCacheDir() + title), packages); apk.getParentFile().mkdirs();
	 * copies getApplicationInfo().sourceDir to apk through a 1024-byte buffer, then
	 * shares it: an Intent.ACTION_SEND of any MIME type with Intent.EXTRA_STREAM Uri.fromFile(apk),
	 * started through Intent.createChooser(intent, message).
	 */
	private void smaliShareAPK(ShareAPKSmaliMakerActivity a) {
		// Register map: v0 is the APK file and later its Uri, v1 the parent folder and then the
		// input stream, v2 the path builder and then the output stream, v3 the buffer, v4 the read
		// count and v5 the zero offset, so six locals are needed.
		StringBuilder code = new StringBuilder();
		String type = type(ShareAPKSmaliMakerActivity.getOpenEdit(a));
		op(code, "new-instance v0, Ljava/io/File;");
		op(code, "new-instance v1, Ljava/io/File;");
		// The folder path is the external cache dir followed directly by the title with no
		// separator; for a cache dir /x/cache and a title /apk the folder is /x/cache/apk.
		op(code, "new-instance v2, Ljava/lang/StringBuilder;");
		op(code, "invoke-direct {v2}, Ljava/lang/StringBuilder;-><init>()V");
		op(code, "invoke-virtual {p0}, " + type + "->getExternalCacheDir()Ljava/io/File;");
		op(code, "move-result-object v3");
		op(code, "invoke-virtual {v2, v3}, Ljava/lang/StringBuilder;->append(Ljava/lang/Object;)Ljava/lang/StringBuilder;");
		op(code, "const-string v3, " + literal(ShareAPKSmaliMakerActivity.getTitleEdit(a)));
		op(code, "invoke-virtual {v2, v3}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;");
		op(code, "invoke-virtual {v2}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;");
		op(code, "move-result-object v2");
		op(code, "invoke-direct {v1, v2}, Ljava/io/File;-><init>(Ljava/lang/String;)V");
		op(code, "const-string v2, " + literal(ShareAPKSmaliMakerActivity.getPackagesEdit(a)));
		op(code, "invoke-direct {v0, v1, v2}, Ljava/io/File;-><init>(Ljava/io/File;Ljava/lang/String;)V");
		op(code, "invoke-virtual {v0}, Ljava/io/File;->getParentFile()Ljava/io/File;");
		op(code, "move-result-object v1");
		// The result of mkdirs is not checked; an existing folder is fine and the copy goes ahead
		// either way.
		op(code, "invoke-virtual {v1}, Ljava/io/File;->mkdirs()Z");
		op(code, "new-instance v1, " + FILE_IN);
		op(code, "invoke-virtual {p0}, " + type + "->getApplicationInfo()Landroid/content/pm/ApplicationInfo;");
		op(code, "move-result-object v2");
		// sourceDir is the path of the installed app's own APK, the file that gets copied.
		op(code, "iget-object v2, v2, Landroid/content/pm/ApplicationInfo;->sourceDir:Ljava/lang/String;");
		op(code, "invoke-direct {v1, v2}, " + FILE_IN + "-><init>(Ljava/lang/String;)V");
		op(code, "new-instance v2, " + FILE_OUT);
		op(code, "invoke-direct {v2, v0}, " + FILE_OUT + "-><init>(Ljava/io/File;)V");
		// 0x400 is 1024, the buffer size in bytes.
		op(code, "const/16 v3, 0x400");
		op(code, "new-array v3, v3, [B");
		// Top of the copy loop: each pass reads into the buffer, then writes bytes 0 to count-1
		// out.
		code.append("    :goto_0\n");
		op(code, "invoke-virtual {v1, v3}, " + FILE_IN + "->read([B)I");
		op(code, "move-result v4");
		// if-lez leaves the loop when read returns 0 or -1 at end of stream, the same test as
		// count > 0 in UriPathResolver.
		op(code, "if-lez v4, :cond_0");
		op(code, "const/4 v5, 0x0");
		op(code, "invoke-virtual {v2, v3, v5, v4}, " + FILE_OUT + "->write([BII)V");
		op(code, "goto :goto_0");
		code.append("    :cond_0\n");
		// Both streams are closed only after the loop; this is not in a finally block, so an
		// exception thrown during the copy skips the closes.
		op(code, "invoke-virtual {v1}, " + FILE_IN + "->close()V");
		op(code, "invoke-virtual {v2}, " + FILE_OUT + "->close()V");
		op(code, "new-instance v1, " + INTENT);
		op(code, "const-string v2, \"android.intent.action.SEND\"");
		op(code, "invoke-direct {v1, v2}, " + INTENT + "-><init>(Ljava/lang/String;)V");
		op(code, "const-string v2, \"*/*\"");
		op(code, "invoke-virtual {v1, v2}, " + INTENT + "->setType(Ljava/lang/String;)" + INTENT);
		op(code, "const-string v2, \"android.intent.extra.STREAM\"");
		op(code, "invoke-static {v0}, Landroid/net/Uri;->fromFile(Ljava/io/File;)Landroid/net/Uri;");
		op(code, "move-result-object v0");
		op(code, "invoke-virtual {v1, v2, v0}, " + INTENT + "->putExtra(Ljava/lang/String;Landroid/os/Parcelable;)" + INTENT);
		// startChooser expects the intent in v0, which until now held the Uri.
		op(code, "move-object v0, v1");
		// The message field, not the title, becomes the chooser title here.
		startChooser(code, ShareAPKSmaliMakerActivity.getMessageEdit(a), ShareAPKSmaliMakerActivity.getOpenEdit(a));
		ShareAPKSmaliMakerActivity.getResultText(a).setText(code);
	}

	/**
	 * Intent intent = new Intent(Intent.ACTION_SEND); intent.setType("text/plain");
	 * intent.putExtra(Intent.EXTRA_SUBJECT, title); intent.putExtra(Intent.EXTRA_TEXT, text);
	 * startActivity(Intent.createChooser(intent, message));
	 */
	private void smaliShare(ShareSmaliMakerActivity a) {
		StringBuilder code = new StringBuilder();
		// setType's returned intent is not moved back, since v0 still holds the same intent.
		newIntent(code, "android.intent.action.SEND");
		op(code, "const-string v1, \"text/plain\"");
		op(code, "invoke-virtual {v0, v1}, " + INTENT + "->setType(Ljava/lang/String;)" + INTENT);
		// Each putExtra reuses v1 for the key and v2 for the value, leaving the intent in v0.
		putExtra(code, "android.intent.extra.SUBJECT", ShareSmaliMakerActivity.getTitleField(a));
		putExtra(code, "android.intent.extra.TEXT", ShareSmaliMakerActivity.getTextField(a));
		startChooser(code, ShareSmaliMakerActivity.getMessageField(a), ShareSmaliMakerActivity.getOpenField(a));
		ShareSmaliMakerActivity.getResultText(a).setText(code);
	}

	/**
	 * SpannableString text = new SpannableString(title);
	 * text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), 0);
	 * Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	 */
	private void smaliToastColor(ToastColorSmaliMakerActivity a) {
		// Register use: v0 holds the spannable, v1 the span, v2 the parsed colour and then the
		// length, and v3 the zero that serves as both start and flags, so four locals are needed.
		StringBuilder code = new StringBuilder();
		op(code, "new-instance v0, Landroid/text/SpannableString;");
		op(code, "const-string v1, " + literal(ToastColorSmaliMakerActivity.getTitleEdit(a)));
		op(code, "invoke-direct {v0, v1}, Landroid/text/SpannableString;-><init>(Ljava/lang/CharSequence;)V");
		op(code, "new-instance v1, Landroid/text/style/ForegroundColorSpan;");
		op(code, "const-string v2, " + literal(ToastColorSmaliMakerActivity.getColorEdit(a)));
		op(code, "invoke-static {v2}, Landroid/graphics/Color;->parseColor(Ljava/lang/String;)I");
		op(code, "move-result v2");
		op(code, "invoke-direct {v1, v2}, Landroid/text/style/ForegroundColorSpan;-><init>(I)V");
		op(code, "invoke-virtual {v0}, Landroid/text/SpannableString;->length()I");
		op(code, "move-result v2");
		op(code, "const/4 v3, 0x0");
		// The span covers the whole text, from 0 to its length.
		op(code, "invoke-virtual {v0, v1, v3, v2, v3}, Landroid/text/SpannableString;->setSpan(Ljava/lang/Object;III)V");
		// The spannable in v0 is passed to Toast.makeText as the CharSequence to show.
		showToast(code);
		ToastColorSmaliMakerActivity.getResultText(a).setText(code);
	}

	/** Toast.makeText(this, title, Toast.LENGTH_SHORT).show(); */
	private void smaliToast(ToastSmaliMakerActivity a) {
		StringBuilder code = new StringBuilder();
		// The title is loaded into v0 for showToast; this method needs only v0 and v1.
		op(code, "const-string v0, " + literal(ToastSmaliMakerActivity.getTitleEdit(a)));
		showToast(code);
		ToastSmaliMakerActivity.getResultText(a).setText(code);
	}

	/** v0 = new Intent(action); */
	private static void newIntent(StringBuilder code, String action) {
		// The action goes through literal like any typed text, so an action string with quotes
		// would still give valid Smali.
		op(code, "new-instance v0, " + INTENT);
		op(code, "const-string v1, " + literal(action));
		op(code, "invoke-direct {v0, v1}, " + INTENT + "-><init>(Ljava/lang/String;)V");
	}

	/** v0 = new Intent(action, Uri.parse(uri)); */
	private static void newIntent(StringBuilder code, String action, String uri) {
		// Uses v2 for the Uri, so callers of this overload need three locals.
		op(code, "new-instance v0, " + INTENT);
		op(code, "const-string v1, " + literal(action));
		op(code, "const-string v2, " + literal(uri));
		op(code, "invoke-static {v2}, Landroid/net/Uri;->parse(Ljava/lang/String;)Landroid/net/Uri;");
		op(code, "move-result-object v2");
		op(code, "invoke-direct {v0, v1, v2}, " + INTENT + "-><init>(Ljava/lang/String;Landroid/net/Uri;)V");
	}

	/** v0.putExtra(name, text); */
	private static void putExtra(StringBuilder code, String name, EditText text) {
		// Overwrites v1 and v2, which are free at this point; the intent stays in v0.
		op(code, "const-string v1, " + literal(name));
		op(code, "const-string v2, " + literal(text));
		op(code, "invoke-virtual {v0, v1, v2}, " + INTENT + "->putExtra(Ljava/lang/String;Ljava/lang/String;)" + INTENT);
	}

	/** startActivity(Intent.createChooser(v0, title)); in the class typed in openEdit. */
	private static void startChooser(StringBuilder code, EditText title, EditText openEdit) {
		// Needs the intent in v0 and overwrites v0 with the chooser intent before starting it.
		op(code, "const-string v1, " + literal(title));
		op(code, "invoke-static {v0, v1}, " + INTENT + "->createChooser(" + INTENT + "Ljava/lang/CharSequence;)" + INTENT);
		op(code, "move-result-object v0");
		// startActivity is invoked on the class named in openEdit through type().
		op(code, "invoke-virtual {p0, v0}, " + type(openEdit) + "->startActivity(" + INTENT + ")V");
	}

	/** Toast.makeText(this, v0, Toast.LENGTH_SHORT).show(); */
	private static void showToast(StringBuilder code) {
		// v1 = 0 is Toast.LENGTH_SHORT; the text must already be in v0, which then receives the
		// Toast object.
		op(code, "const/4 v1, 0x0");
		op(code, "invoke-static {p0, v0, v1}, Landroid/widget/Toast;->makeText(Landroid/content/Context;Ljava/lang/CharSequence;I)Landroid/widget/Toast;");
		op(code, "move-result-object v0");
		op(code, "invoke-virtual {v0}, Landroid/widget/Toast;->show()V");
	}

	/** The builder in v0 .setPositiveButton(yes, null).setNegativeButton(no, null).setNeutralButton(neutral, null).show(); */
	private static void showButtons(StringBuilder code, EditText yes, EditText no, EditText neutral) {
		// v2 = 0 is the null click listener, loaded once and reused for all three buttons.
		op(code, "const-string v1, " + literal(yes));
		op(code, "const/4 v2, 0x0");
		String listener = "(Ljava/lang/CharSequence;Landroid/content/DialogInterface$OnClickListener;)" + BUILDER;
		op(code, "invoke-virtual {v0, v1, v2}, " + BUILDER + "->setPositiveButton" + listener);
		op(code, "move-result-object v0");
		op(code, "const-string v1, " + literal(no));
		op(code, "invoke-virtual {v0, v1, v2}, " + BUILDER + "->setNegativeButton" + listener);
		op(code, "move-result-object v0");
		op(code, "const-string v1, " + literal(neutral));
		op(code, "invoke-virtual {v0, v1, v2}, " + BUILDER + "->setNeutralButton" + listener);
		op(code, "move-result-object v0");
		// The AlertDialog that show returns is not kept.
		op(code, "invoke-virtual {v0}, " + BUILDER + "->show()Landroid/app/AlertDialog;");
	}

	/**
	 * Each instruction is indented four spaces and followed by a blank line, the layout the labels
	 * in smaliShareAPK also follow.
	 */
	private static void op(StringBuilder code, String instruction) {
		code.append("    ").append(instruction).append("\n\n");
	}

	/** The class typed as com.example.MainActivity or com/example/MainActivity, as a type descriptor. */
	private static String type(EditText openEdit) {
		// Dots become slashes and any slashes are kept, so com.example.MainActivity gives
		// Lcom/example/MainActivity;; an empty field gives L;.
		return "L" + openEdit.getText().toString().replace('.', '/') + ";";
	}

	private static String literal(EditText text) {
		return literal(text.getText().toString());
	}

	/** A Smali string literal: quotes and backslashes escaped, other control and non-ASCII characters as u-escapes. */
	private static String literal(String text) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			// A single quote is escaped too, though it sits inside a double-quoted literal.
			if (c == '"' || c == '\\' || c == '\'') {
				out.append('\\').append(c);
			} else if (c == '\n') {
				out.append("\\n");
			} else if (c == '\t') {
				out.append("\\t");
			} else if (c < 0x20 || c > 0x7e) {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}

	@Override
	public void onClick(View view) {
		// The six Java screens with their own methods are checked first; any screen they do not
		// match falls to convertJava and then to the Smali chain.
		if (activity instanceof CalendarJavaMakerActivity) {
			calendar((CalendarJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			camera((CameraJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			dialogImage((DialogImageJavaMakerActivity) activity);
			return;
		}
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
		// convertJava both checks the screen type and writes the output, so a true result means
		// the work is already done.
		if (convertJava()) {
			return;
		}
		// A screen matching none of the Smali checks either gets no change at all: the click does
		// nothing.
		if (activity instanceof CameraSmaliMakerActivity) { smaliCamera((CameraSmaliMakerActivity) activity); return; }
		if (activity instanceof DialogImageSmaliMakerActivity) { smaliDialogImage((DialogImageSmaliMakerActivity) activity); return; }
		if (activity instanceof DialogSmaliMakerActivity) { smaliDialog((DialogSmaliMakerActivity) activity); return; }
		if (activity instanceof InstallSmaliMakerActivity) { smaliInstall((InstallSmaliMakerActivity) activity); return; }
		if (activity instanceof IntentURLSmaliMakerActivity) { smaliIntentURL((IntentURLSmaliMakerActivity) activity); return; }
		if (activity instanceof RestartSmaliMakerActivity) { smaliRestart((RestartSmaliMakerActivity) activity); return; }
		if (activity instanceof ShareAPKSmaliMakerActivity) { smaliShareAPK((ShareAPKSmaliMakerActivity) activity); return; }
		if (activity instanceof ShareSmaliMakerActivity) { smaliShare((ShareSmaliMakerActivity) activity); return; }
		if (activity instanceof ToastColorSmaliMakerActivity) { smaliToastColor((ToastColorSmaliMakerActivity) activity); return; }
		if (activity instanceof ToastSmaliMakerActivity) { smaliToast((ToastSmaliMakerActivity) activity); return; }
	}
}

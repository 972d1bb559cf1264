package app.core;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' converter button: builds the screen's code from its inputs into its result views.
 */
public class ConverterClickListener implements View.OnClickListener {

	private final Activity activity;

	private ConverterClickListener(Activity activity) {
		this.activity = activity;
	}

	public ConverterClickListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	// ConverterClickListener2, 3, 4, ConvertClickListener and ConvertClickListener2 hand on to these.
	public ConverterClickListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(IDDeviceJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	/**
	 * How a typed string goes into the code, as the checked radio says: a string literal, or decoded
	 * from the Base64 or from the bytes of its UTF-8 form. Without radios (null) it is a literal.
	 */
	public static String text(RadioButton base64, RadioButton bytes, EditText input) {
		String value = input.getText().toString();
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		if (base64 != null && base64.isChecked()) {
			return "new String(android.util.Base64.decode(\"" + Base64.encodeToString(utf8, Base64.NO_WRAP) + "\", android.util.Base64.DEFAULT))";
		}
		if (bytes != null && bytes.isChecked()) {
			StringBuilder list = new StringBuilder();
			for (byte b : utf8) {
				list.append(list.length() == 0 ? "" : ", ").append(b);
			}
			return "new String(new byte[]{" + list + "})";
		}
		StringBuilder literal = new StringBuilder("\"");
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') {
				literal.append('\\').append(c);
			} else if (c == '\n') {
				literal.append("\\n");
			} else if (c == '\r') {
				literal.append("\\r");
			} else if (c < ' ') {
				literal.append(String.format("\\u%04x", (int) c));
			} else {
				literal.append(c);
			}
		}
		return literal.append('"').toString();
	}

	/** A typed number as it goes into the code; 0 when the field holds none. */
	public static String number(EditText input) {
		String value = input.getText().toString().trim();
		return value.matches("\\d+") ? value : "0";
	}

	/** The line that finds a view of the given type by the typed id. */
	public static String findView(String type, String name, String id) {
		return type + " " + name + " = (" + type + ") findViewById(getResources().getIdentifier(" + id + ", \"id\", getPackageName()));\n";
	}

	/** A dialog button line; with a body, its click listener runs that body. */
	public static String button(String indent, String which, String label, String body) {
		if (body == null) {
			return indent + "builder.set" + which + "Button(" + label + ", null);\n";
		}
		return indent + "builder.set" + which + "Button(" + label + ", new android.content.DialogInterface.OnClickListener() {\n"
				+ indent + "    @Override\n"
				+ indent + "    public void onClick(android.content.DialogInterface dialog, int which) {\n"
				+ indent + "        " + body + "\n"
				+ indent + "    }\n"
				+ indent + "});\n";
	}

	/** Puts the Java code in the result and the manifest lines it needs under their heading. */
	public static void showCode(TextView result, TextView javaHeading, TextView manifestHeading, TextView manifest, String java, String manifestLines) {
		result.setText(java);
		javaHeading.setVisibility(View.VISIBLE);
		manifestHeading.setVisibility(manifestLines.isEmpty() ? View.GONE : View.VISIBLE);
		manifest.setText(manifestLines);
	}

	private static String dialogStart(String indent, String icon, String title, String message) {
		return indent + "android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);\n"
				+ indent + "builder.setIcon(getResources().getIdentifier(" + icon + ", \"drawable\", getPackageName()));\n"
				+ indent + "builder.setTitle(" + title + ");\n"
				+ indent + "builder.setMessage(" + message + ");\n";
	}

	private void antiRename(AntiRenameJavaMakerActivity a) {
		RadioButton base64 = AntiRenameJavaMakerActivity.getBase64Radio(a);
		RadioButton bytes = AntiRenameJavaMakerActivity.getByteRadio(a);
		String close = "finishAffinity();";
		AntiRenameJavaMakerActivity.getResultText(a).setText(
				"if (!getApplicationInfo().loadLabel(getPackageManager()).toString().equals(" + text(base64, bytes, AntiRenameJavaMakerActivity.getPackagesEdit(a)) + ")) {\n"
				+ dialogStart("    ", text(base64, bytes, AntiRenameJavaMakerActivity.getIdEdit(a)), text(base64, bytes, AntiRenameJavaMakerActivity.getTitleEdit(a)), text(base64, bytes, AntiRenameJavaMakerActivity.getMessageEdit(a)))
				+ button("    ", "Positive", text(base64, bytes, AntiRenameJavaMakerActivity.getYesButtonEdit(a)), close)
				+ button("    ", "Negative", text(base64, bytes, AntiRenameJavaMakerActivity.getNoButtonEdit(a)), close)
				+ "    builder.setCancelable(false);\n"
				+ "    builder.show();\n"
				+ "}");
	}

	private void battery(BatteryOptimizingJavaMakerActivity a) {
		RadioButton base64 = BatteryOptimizingJavaMakerActivity.getBase64Radio(a);
		RadioButton bytes = BatteryOptimizingJavaMakerActivity.getByteRadio(a);
		String java = "android.os.PowerManager powerManager = (android.os.PowerManager) getSystemService(POWER_SERVICE);\n"
				+ "if (android.os.Build.VERSION.SDK_INT >= 23 && !powerManager.isIgnoringBatteryOptimizations(getPackageName())) {\n"
				+ dialogStart("    ", text(base64, bytes, BatteryOptimizingJavaMakerActivity.getIdEdit(a)), text(base64, bytes, BatteryOptimizingJavaMakerActivity.getTitleEdit(a)), text(base64, bytes, BatteryOptimizingJavaMakerActivity.getMessageEdit(a)))
				+ button("    ", "Positive", text(base64, bytes, BatteryOptimizingJavaMakerActivity.getYesEdit(a)),
						"startActivity(new android.content.Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, android.net.Uri.parse(\"package:\" + getPackageName())));")
				+ button("    ", "Negative", text(base64, bytes, BatteryOptimizingJavaMakerActivity.getNoEdit(a)), null)
				+ button("    ", "Neutral", text(base64, bytes, BatteryOptimizingJavaMakerActivity.getNeutralEdit(a)),
						"startActivity(new android.content.Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));")
				+ "    builder.show();\n"
				+ "}";
		showCode(BatteryOptimizingJavaMakerActivity.getResultText(a), BatteryOptimizingJavaMakerActivity.getCodeJavaText(a), BatteryOptimizingJavaMakerActivity.getAndroidManifestText(a), BatteryOptimizingJavaMakerActivity.getCodeAndroidManifestText(a),
				java, "<uses-permission android:name=\"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS\" />");
	}

	private void blinkAnimated(BlinkAnimatedJavaMakerActivity a) {
		RadioButton base64 = BlinkAnimatedJavaMakerActivity.getBase64Checkbox(a);
		RadioButton bytes = BlinkAnimatedJavaMakerActivity.getByteCheckbox(a);
		BlinkAnimatedJavaMakerActivity.getResultText(a).setText(
				findView("android.widget.TextView", "textView", text(base64, bytes, BlinkAnimatedJavaMakerActivity.getIdInput(a)))
				+ "textView.setText(" + text(base64, bytes, BlinkAnimatedJavaMakerActivity.getSizeEdt(a)) + ");\n"
				+ "textView.setTextColor(android.graphics.Color.parseColor(" + text(base64, bytes, BlinkAnimatedJavaMakerActivity.getColorEdt(a)) + "));\n"
				+ "textView.setTextSize(" + number(BlinkAnimatedJavaMakerActivity.getSizeInput(a)) + ");\n"
				+ "android.view.animation.Animation animation = new android.view.animation.AlphaAnimation(0.0f, 1.0f);\n"
				+ "animation.setDuration(" + number(BlinkAnimatedJavaMakerActivity.getDurationEdt(a)) + ");\n"
				+ "animation.setStartOffset(100);\n"
				+ "animation.setRepeatMode(android.view.animation.Animation.REVERSE);\n"
				+ "animation.setRepeatCount(android.view.animation.Animation.INFINITE);\n"
				+ "textView.startAnimation(animation);");
	}

	private void blurText(BlurTextJavaMakerActivity a) {
		RadioButton base64 = BlurTextJavaMakerActivity.getBase64Checkbox(a);
		RadioButton bytes = BlurTextJavaMakerActivity.getByteCheckbox(a);
		BlurTextJavaMakerActivity.getResultText(a).setText(
				findView("android.widget.TextView", "textView", text(base64, bytes, BlurTextJavaMakerActivity.getIdEdit(a)))
				+ "textView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);\n"
				+ "textView.setText(" + text(base64, bytes, BlurTextJavaMakerActivity.getTitleEdit(a)) + ");\n"
				+ "textView.setTextColor(android.graphics.Color.parseColor(" + text(base64, bytes, BlurTextJavaMakerActivity.getColorEdit(a)) + "));\n"
				+ "textView.setTextSize(" + number(BlurTextJavaMakerActivity.getSizeEdit(a)) + ");\n"
				+ "textView.getPaint().setMaskFilter(new android.graphics.BlurMaskFilter(textView.getTextSize() / 20, android.graphics.BlurMaskFilter.Blur.NORMAL));");
	}

	private void brightness(BrightnessJavaMakerActivity a) {
		RadioButton base64 = BrightnessJavaMakerActivity.getBase64RadioButton(a);
		RadioButton bytes = BrightnessJavaMakerActivity.getByteRadioButton(a);
		String java = "if (android.os.Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.System.canWrite(this)) {\n"
				+ "    startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, android.net.Uri.parse(\"package:\" + getPackageName())));\n"
				+ "} else {\n"
				+ "    android.view.View view = getLayoutInflater().inflate(getResources().getIdentifier(" + text(base64, bytes, BrightnessJavaMakerActivity.getOpenEditText(a)) + ", \"layout\", getPackageName()), null);\n"
				+ "    final android.widget.TextView textView = (android.widget.TextView) view.findViewById(getResources().getIdentifier(" + text(base64, bytes, BrightnessJavaMakerActivity.getTxtEditText(a)) + ", \"id\", getPackageName()));\n"
				+ "    android.widget.SeekBar seekBar = (android.widget.SeekBar) view.findViewById(getResources().getIdentifier(" + text(base64, bytes, BrightnessJavaMakerActivity.getSeekEditText(a)) + ", \"id\", getPackageName()));\n"
				+ "    int brightness = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 0);\n"
				+ "    seekBar.setMax(255);\n"
				+ "    seekBar.setProgress(brightness);\n"
				+ "    textView.setText(brightness + \"/\" + seekBar.getMax());\n"
				+ "    seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {\n"
				+ "        @Override\n"
				+ "        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {\n"
				+ "            textView.setText(progress + \"/\" + seekBar.getMax());\n"
				+ "            android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, progress);\n"
				+ "        }\n\n"
				+ "        @Override\n"
				+ "        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {\n"
				+ "        }\n\n"
				+ "        @Override\n"
				+ "        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {\n"
				+ "        }\n"
				+ "    });\n"
				+ "    new android.app.AlertDialog.Builder(this).setView(view).setPositiveButton(android.R.string.ok, null).show();\n"
				+ "}";
		showCode(BrightnessJavaMakerActivity.getResultText(a), BrightnessJavaMakerActivity.getCodeJavaText(a), BrightnessJavaMakerActivity.getAndroidManifestText(a), BrightnessJavaMakerActivity.getCodeAndroidManifestText(a),
				java, "<uses-permission android:name=\"android.permission.WRITE_SETTINGS\" />");
	}

	private void dateTime(DateTimeJavaMakerActivity a) {
		RadioButton base64 = DateTimeJavaMakerActivity.getBase64RadioButton(a);
		RadioButton bytes = DateTimeJavaMakerActivity.getByteRadioButton(a);
		DateTimeJavaMakerActivity.getResultText(a).setText(
				findView("android.widget.TextClock", "textClock", text(base64, bytes, DateTimeJavaMakerActivity.getIdEdit(a)))
				+ "textClock.setFormat12Hour(\"EEEE, dd-MM-yyyy HH:mm:ss a\");\n"
				+ "textClock.setFormat24Hour(\"EEEE, dd-MM-yyyy HH:mm:ss a\");\n"
				+ "textClock.setTextColor(android.graphics.Color.parseColor(" + text(base64, bytes, DateTimeJavaMakerActivity.getColorEdit(a)) + "));\n"
				+ "textClock.setTextSize(" + number(DateTimeJavaMakerActivity.getSizeEdit(a)) + ");");
	}

	private void idDevice(IDDeviceJavaMakerActivity a) {
		IDDeviceJavaMakerActivity.getResultText(a).setText(
				findView("android.widget.TextView", "textView", text(null, null, IDDeviceJavaMakerActivity.getIdEditText(a)))
				+ "textView.setText(android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));");
	}
	public ConverterClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof AntiRenameJavaMakerActivity) {
			antiRename((AntiRenameJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			battery((BatteryOptimizingJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			blinkAnimated((BlinkAnimatedJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			blurText((BlurTextJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			brightness((BrightnessJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			dateTime((DateTimeJavaMakerActivity) activity);
			return;
		}
		if (activity instanceof IDDeviceJavaMakerActivity) {
			idDevice((IDDeviceJavaMakerActivity) activity);
			return;
		}
		// The Smali makers' converter job is core.ConverterClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.ConverterClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}

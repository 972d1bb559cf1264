/*
 * Generates Java source text for seven maker screens and, for the ToastColor Smali maker, hands
 * the work to core.ConverterClickListener. onClick tests the stored activity's runtime type in a
 * fixed order and calls one private builder per screen. Each builder reads that screen's fields
 * through static accessors, turns typed values into source expressions with MakerHelper, and
 * writes into the screen's views. The battery and brightness builders also pass a manifest
 * permission line through MakerHelper.showCode, while the others set a single result text.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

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

	/**
	 * Held as plain Activity; the concrete screen is decided on each click, so subclasses only
	 * narrow the constructor.
	 */
	private final Activity activity;

	public ConverterClickListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns the first four lines of a generated AlertDialog.Builder block, each prefixed with
	 * indent. icon, title and message must already be Java expressions, since they are pasted
	 * verbatim; the icon is looked up as a drawable name through getIdentifier when the generated
	 * code runs. With four spaces as indent and the title expression "Hi" including its quotes,
	 * the third line is four spaces then builder.setTitle("Hi"); and a newline.
	 */
	private static String dialogStart(String indent, String icon, String title, String message) {
		return indent + "android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);\n"
				+ indent + "builder.setIcon(getResources().getIdentifier(" + icon + ", \"drawable\", getPackageName()));\n"
				+ indent + "builder.setTitle(" + title + ");\n"
				+ indent + "builder.setMessage(" + message + ");\n";
	}

	/**
	 * Emits a check that compares the label loadLabel returns with the typed packages text; only
	 * when they differ does it show a non-cancelable dialog whose two buttons both run
	 * finishAffinity().
	 */
	private void antiRename(AntiRenameJavaMakerActivity a) {
		RadioButton base64 = AntiRenameJavaMakerActivity.getBase64Radio(a);
		RadioButton bytes = AntiRenameJavaMakerActivity.getByteRadio(a);
		String close = "finishAffinity();";
		AntiRenameJavaMakerActivity.getResultText(a).setText(
				"if (!getApplicationInfo().loadLabel(getPackageManager()).toString().equals(" + MakerHelper.literal(AntiRenameJavaMakerActivity.getPackagesEdit(a), base64, bytes) + ")) {\n"
				+ dialogStart("    ", MakerHelper.literal(AntiRenameJavaMakerActivity.getIdEdit(a), base64, bytes), MakerHelper.literal(AntiRenameJavaMakerActivity.getTitleEdit(a), base64, bytes), MakerHelper.literal(AntiRenameJavaMakerActivity.getMessageEdit(a), base64, bytes))
				+ MakerHelper.button("    ", "Positive", MakerHelper.literal(AntiRenameJavaMakerActivity.getYesButtonEdit(a), base64, bytes), close)
				+ MakerHelper.button("    ", "Negative", MakerHelper.literal(AntiRenameJavaMakerActivity.getNoButtonEdit(a), base64, bytes), close)
				+ "    builder.setCancelable(false);\n"
				+ "    builder.show();\n"
				+ "}");
	}

	/**
	 * Builds code that, on API 23 and above when the app is not yet exempt from battery
	 * optimisation, shows a three-button dialog: positive opens the per-app exemption request,
	 * negative gets a null action, neutral opens the system list of exemptions.
	 */
	private void battery(BatteryOptimizingJavaMakerActivity a) {
		RadioButton base64 = BatteryOptimizingJavaMakerActivity.getBase64Radio(a);
		RadioButton bytes = BatteryOptimizingJavaMakerActivity.getByteRadio(a);
		// The SDK check comes first in the && so short-circuiting keeps the generated code from
		// calling the API-23 method isIgnoringBatteryOptimizations on older devices.
		String java = "android.os.PowerManager powerManager = (android.os.PowerManager) getSystemService(POWER_SERVICE);\n"
				+ "if (android.os.Build.VERSION.SDK_INT >= 23 && !powerManager.isIgnoringBatteryOptimizations(getPackageName())) {\n"
				+ dialogStart("    ", MakerHelper.literal(BatteryOptimizingJavaMakerActivity.getIdEdit(a), base64, bytes), MakerHelper.literal(BatteryOptimizingJavaMakerActivity.getTitleEdit(a), base64, bytes), MakerHelper.literal(BatteryOptimizingJavaMakerActivity.getMessageEdit(a), base64, bytes))
				+ MakerHelper.button("    ", "Positive", MakerHelper.literal(BatteryOptimizingJavaMakerActivity.getYesEdit(a), base64, bytes),
						"startActivity(new android.content.Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, android.net.Uri.parse(\"package:\" + getPackageName())));")
				+ MakerHelper.button("    ", "Negative", MakerHelper.literal(BatteryOptimizingJavaMakerActivity.getNoEdit(a), base64, bytes), null)
				+ MakerHelper.button("    ", "Neutral", MakerHelper.literal(BatteryOptimizingJavaMakerActivity.getNeutralEdit(a), base64, bytes),
						"startActivity(new android.content.Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));")
				+ "    builder.show();\n"
				+ "}";
		// The request intent in the positive button needs the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
		// permission, so that manifest line is passed to showCode with the Java text.
		MakerHelper.showCode(BatteryOptimizingJavaMakerActivity.getResultText(a), BatteryOptimizingJavaMakerActivity.getCodeJavaText(a), BatteryOptimizingJavaMakerActivity.getAndroidManifestText(a), BatteryOptimizingJavaMakerActivity.getCodeAndroidManifestText(a),
				java, "<uses-permission android:name=\"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS\" />");
	}

	/**
	 * Generates a TextView that fades between alpha 0 and 1 forever: REVERSE with INFINITE repeat
	 * runs each cycle back again, so the text blinks at the typed duration in milliseconds after a
	 * 100 ms start offset.
	 */
	private void blinkAnimated(BlinkAnimatedJavaMakerActivity a) {
		RadioButton base64 = BlinkAnimatedJavaMakerActivity.getBase64Checkbox(a);
		RadioButton bytes = BlinkAnimatedJavaMakerActivity.getByteCheckbox(a);
		BlinkAnimatedJavaMakerActivity.getResultText(a).setText(
				MakerHelper.findView("android.widget.TextView", "textView", MakerHelper.literal(BlinkAnimatedJavaMakerActivity.getIdInput(a), base64, bytes))
				+ "textView.setText(" + MakerHelper.literal(BlinkAnimatedJavaMakerActivity.getSizeEdt(a), base64, bytes) + ");\n"
				+ "textView.setTextColor(android.graphics.Color.parseColor(" + MakerHelper.literal(BlinkAnimatedJavaMakerActivity.getColorEdt(a), base64, bytes) + "));\n"
				+ "textView.setTextSize(" + MakerHelper.number(BlinkAnimatedJavaMakerActivity.getSizeInput(a)) + ");\n"
				+ "android.view.animation.Animation animation = new android.view.animation.AlphaAnimation(0.0f, 1.0f);\n"
				+ "animation.setDuration(" + MakerHelper.number(BlinkAnimatedJavaMakerActivity.getDurationEdt(a)) + ");\n"
				+ "animation.setStartOffset(100);\n"
				+ "animation.setRepeatMode(android.view.animation.Animation.REVERSE);\n"
				+ "animation.setRepeatCount(android.view.animation.Animation.INFINITE);\n"
				+ "textView.startAnimation(animation);");
	}

	/**
	 * Generates a TextView whose paint gets a BlurMaskFilter with radius text size divided by 20,
	 * so 40 px text gets a 2 px blur. The layer is switched to software first because
	 * BlurMaskFilter is not drawn with hardware acceleration, and setTextSize is emitted before
	 * the filter line so getTextSize there reads the new size.
	 */
	private void blurText(BlurTextJavaMakerActivity a) {
		RadioButton base64 = BlurTextJavaMakerActivity.getBase64Checkbox(a);
		RadioButton bytes = BlurTextJavaMakerActivity.getByteCheckbox(a);
		BlurTextJavaMakerActivity.getResultText(a).setText(
				MakerHelper.findView("android.widget.TextView", "textView", MakerHelper.literal(BlurTextJavaMakerActivity.getIdEdit(a), base64, bytes))
				+ "textView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);\n"
				+ "textView.setText(" + MakerHelper.literal(BlurTextJavaMakerActivity.getTitleEdit(a), base64, bytes) + ");\n"
				+ "textView.setTextColor(android.graphics.Color.parseColor(" + MakerHelper.literal(BlurTextJavaMakerActivity.getColorEdit(a), base64, bytes) + "));\n"
				+ "textView.setTextSize(" + MakerHelper.number(BlurTextJavaMakerActivity.getSizeEdit(a)) + ");\n"
				+ "textView.getPaint().setMaskFilter(new android.graphics.BlurMaskFilter(textView.getTextSize() / 20, android.graphics.BlurMaskFilter.Blur.NORMAL));");
	}

	/**
	 * Generates code that, on API 23 and above without write-settings permission, opens the system
	 * page to grant it; otherwise it inflates the typed layout, finds the typed label and seek
	 * bar, and lets the bar write SCREEN_BRIGHTNESS from 0 to 255 while the label shows progress
	 * over max, e.g. 128/255.
	 */
	private void brightness(BrightnessJavaMakerActivity a) {
		RadioButton base64 = BrightnessJavaMakerActivity.getBase64RadioButton(a);
		RadioButton bytes = BrightnessJavaMakerActivity.getByteRadioButton(a);
		// textView is emitted as final so the anonymous listener may capture it; getInt falls back
		// to 0 when the brightness setting cannot be read.
		String java = "if (android.os.Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.System.canWrite(this)) {\n"
				+ "    startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, android.net.Uri.parse(\"package:\" + getPackageName())));\n"
				+ "} else {\n"
				+ "    android.view.View view = getLayoutInflater().inflate(getResources().getIdentifier(" + MakerHelper.literal(BrightnessJavaMakerActivity.getOpenEditText(a), base64, bytes) + ", \"layout\", getPackageName()), null);\n"
				+ "    final android.widget.TextView textView = (android.widget.TextView) view.findViewById(getResources().getIdentifier(" + MakerHelper.literal(BrightnessJavaMakerActivity.getTxtEditText(a), base64, bytes) + ", \"id\", getPackageName()));\n"
				+ "    android.widget.SeekBar seekBar = (android.widget.SeekBar) view.findViewById(getResources().getIdentifier(" + MakerHelper.literal(BrightnessJavaMakerActivity.getSeekEditText(a), base64, bytes) + ", \"id\", getPackageName()));\n"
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
		MakerHelper.showCode(BrightnessJavaMakerActivity.getResultText(a), BrightnessJavaMakerActivity.getCodeJavaText(a), BrightnessJavaMakerActivity.getAndroidManifestText(a), BrightnessJavaMakerActivity.getCodeAndroidManifestText(a),
				java, "<uses-permission android:name=\"android.permission.WRITE_SETTINGS\" />");
	}

	/**
	 * Generates a TextClock that uses one pattern for both 12- and 24-hour modes, so the output
	 * shows weekday, day-month-year, 0 to 23 hours, minutes, seconds and the AM/PM marker whatever
	 * the device setting.
	 */
	private void dateTime(DateTimeJavaMakerActivity a) {
		RadioButton base64 = DateTimeJavaMakerActivity.getBase64RadioButton(a);
		RadioButton bytes = DateTimeJavaMakerActivity.getByteRadioButton(a);
		DateTimeJavaMakerActivity.getResultText(a).setText(
				MakerHelper.findView("android.widget.TextClock", "textClock", MakerHelper.literal(DateTimeJavaMakerActivity.getIdEdit(a), base64, bytes))
				+ "textClock.setFormat12Hour(\"EEEE, dd-MM-yyyy HH:mm:ss a\");\n"
				+ "textClock.setFormat24Hour(\"EEEE, dd-MM-yyyy HH:mm:ss a\");\n"
				+ "textClock.setTextColor(android.graphics.Color.parseColor(" + MakerHelper.literal(DateTimeJavaMakerActivity.getColorEdit(a), base64, bytes) + "));\n"
				+ "textClock.setTextSize(" + MakerHelper.number(DateTimeJavaMakerActivity.getSizeEdit(a)) + ");");
	}

	/**
	 * Generates code that shows Settings.Secure.ANDROID_ID in the TextView of the typed id; this
	 * screen has no encoding radio buttons, so the id is only wrapped by MakerHelper.quote.
	 */
	private void idDevice(IDDeviceJavaMakerActivity a) {
		IDDeviceJavaMakerActivity.getResultText(a).setText(
				MakerHelper.findView("android.widget.TextView", "textView", MakerHelper.quote(IDDeviceJavaMakerActivity.getIdEditText(a).getText().toString()))
				+ "textView.setText(android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));");
	}

	/**
	 * Each test returns after its builder, so exactly one builder runs per click; an activity
	 * matching none of the eight types leaves every view untouched.
	 */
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
			// A new core.ConverterClickListener is built on each click and given the same view, so
			// the Smali output comes entirely from that class.
			new core.ConverterClickListener(activity).onClick(view);
			return;
		}
	}
}

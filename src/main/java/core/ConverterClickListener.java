package core;

import android.app.Activity;
import android.view.View;

// issue 4
import android.widget.RadioButton;

import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
// issue 5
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
	public ConverterClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public ConverterClickListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	private void calendar(CalendarJavaMakerActivity a) {
		String java = app.core.ConverterClickListener.findView("android.widget.DatePicker", "datePicker", app.core.ConverterClickListener.text(null, null, CalendarJavaMakerActivity.getIdEditText(a)))
				+ "java.util.Calendar calendar = java.util.Calendar.getInstance();\n"
				+ "datePicker.init(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH), new android.widget.DatePicker.OnDateChangedListener() {\n"
				+ "    @Override\n"
				+ "    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {\n"
				+ "        android.widget.Toast.makeText(getApplicationContext(), dayOfMonth + \"/\" + (monthOfYear + 1) + \"/\" + year, android.widget.Toast.LENGTH_SHORT).show();\n"
				+ "    }\n"
				+ "});";
		app.core.ConverterClickListener.showCode(CalendarJavaMakerActivity.getResultText(a), CalendarJavaMakerActivity.getCodeJavaText(a), CalendarJavaMakerActivity.getAndroidManifestText(a), CalendarJavaMakerActivity.getCodeAndroidManifestText(a), java, "");
	}

	private void camera(CameraJavaMakerActivity a) {
		String java = "android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);\n"
				+ "startActivity(android.content.Intent.createChooser(intent, " + app.core.ConverterClickListener.text(null, null, CameraJavaMakerActivity.getTitleEdit(a)) + "));";
		app.core.ConverterClickListener.showCode(CameraJavaMakerActivity.getResultText(a), CameraJavaMakerActivity.getCodeJavaText(a), CameraJavaMakerActivity.getManifestText(a), CameraJavaMakerActivity.getCodeManifestText(a),
				java, "<uses-feature android:name=\"android.hardware.camera.any\" android:required=\"false\" />");
	}

	private void dialogImage(DialogImageJavaMakerActivity a) {
		RadioButton base64 = DialogImageJavaMakerActivity.getBase64Checkbox(a);
		RadioButton bytes = DialogImageJavaMakerActivity.getByteCheckbox(a);
		DialogImageJavaMakerActivity.getResultText(a).setText(
				"android.widget.ImageView imageView = new android.widget.ImageView(this);\n"
				+ "try {\n"
				+ "    imageView.setImageBitmap(android.graphics.BitmapFactory.decodeStream(getAssets().open(" + app.core.ConverterClickListener.text(base64, bytes, DialogImageJavaMakerActivity.getAssetsInput(a)) + ")));\n"
				+ "} catch (java.io.IOException e) {\n"
				+ "    e.printStackTrace();\n"
				+ "}\n"
				+ "imageView.setAdjustViewBounds(true);\n"
				+ "android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);\n"
				+ "builder.setView(imageView);\n"
				+ app.core.ConverterClickListener.button("", "Positive", app.core.ConverterClickListener.text(base64, bytes, DialogImageJavaMakerActivity.getPositiveLabel(a)), null)
				+ app.core.ConverterClickListener.button("", "Negative", app.core.ConverterClickListener.text(base64, bytes, DialogImageJavaMakerActivity.getNegativeLabel(a)), null)
				+ app.core.ConverterClickListener.button("", "Neutral", app.core.ConverterClickListener.text(base64, bytes, DialogImageJavaMakerActivity.getNeutralLabel(a)), null)
				+ "builder.show();");
	}

	// issue 5
	// issue 6
	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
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
		// issue 5
		// issue 6
		// issue 7
	}
}

/*
 * Builds Java source text for the TextRunning maker and puts it into the screen's result view on
 * each click. The typed id, size, text and colour are spliced in: text and colour go through
 * MakerHelper.literal together with the Base64 and byte radio buttons, while id and size are
 * pasted raw.
 */
package app.core;

import android.view.View;
import android.widget.RadioButton;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The converter button: code that runs the typed text as a marquee in the view of the typed id,
 * in the typed size and colour.
 */
public class ConvertClickListener6 implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;

	public ConvertClickListener6(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The same two radio buttons go to both literal calls, so text and colour are always built
		// under the same choice.
		RadioButton base64 = TextRunningJavaMakerActivity.getBase64RadioButton(activity);
		RadioButton bytes = TextRunningJavaMakerActivity.getByteRadioButton(activity);
		// Id and size are inserted unquoted, so the output compiles only if the id is a valid
		// resource name and the size a number.
		TextRunningJavaMakerActivity.getResultText(activity).setText(MakerHelper.imports("android.graphics.Color",
				"android.text.TextUtils", "android.widget.TextView")
				+ "TextView textView = (TextView) findViewById(R.id." + TextRunningJavaMakerActivity.getIdEdit(activity).getText().toString() + ");\n"
				+ "textView.setText(" + MakerHelper.literal(TextRunningJavaMakerActivity.getTitleEdit(activity), base64, bytes) + ");\n"
				+ "textView.setTextSize(" + TextRunningJavaMakerActivity.getSizeEdit(activity).getText().toString() + ");\n"
				+ "textView.setTextColor(Color.parseColor(" + MakerHelper.literal(TextRunningJavaMakerActivity.getColorEdit(activity), base64, bytes) + "));\n"
				+ "textView.setSingleLine(true);\n"
				+ "textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);\n"
				+ "textView.setMarqueeRepeatLimit(-1);\n"
				+ "textView.setSelected(true);");
	}
}

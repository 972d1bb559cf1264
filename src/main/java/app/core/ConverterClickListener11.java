/*
 * Generates, on each click, Java source for a plain-text ACTION_SEND intent opened through a
 * chooser, and writes it into the maker's result view.
 */
package app.core;

import android.view.View;
import android.widget.RadioButton;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The converter button: code that shares the typed text and subject through a chooser with the
 * typed title.
 */
public class ConverterClickListener11 implements View.OnClickListener {

	private final ShareJavaMakerActivity activity;

	public ConverterClickListener11(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RadioButton base64 = ShareJavaMakerActivity.getBase64Radio(activity);
		RadioButton bytes = ShareJavaMakerActivity.getByteRadio(activity);
		// The title input becomes EXTRA_SUBJECT, the text input EXTRA_TEXT and the message input
		// the chooser title. All three go through MakerHelper.literal with the same two radio
		// buttons, which are read just above.
		ShareJavaMakerActivity.getResult(activity).setText(MakerHelper.imports("android.content.Intent")
				+ "Intent intent = new Intent(Intent.ACTION_SEND);\n"
				+ "intent.setType(\"text/plain\");\n"
				+ "intent.putExtra(Intent.EXTRA_SUBJECT, " + MakerHelper.literal(ShareJavaMakerActivity.getTitle(activity), base64, bytes) + ");\n"
				+ "intent.putExtra(Intent.EXTRA_TEXT, " + MakerHelper.literal(ShareJavaMakerActivity.getText(activity), base64, bytes) + ");\n"
				+ "startActivity(Intent.createChooser(intent, " + MakerHelper.literal(ShareJavaMakerActivity.getMessage(activity), base64, bytes) + "));");
	}
}

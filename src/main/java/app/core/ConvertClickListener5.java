package app.core;

import android.view.View;
import android.widget.RadioButton;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The converter button: code that shows the typed text in the view of the typed id, its links
 * clickable in the typed colour and the text in the typed size.
 */
public class ConvertClickListener5 implements View.OnClickListener {

	private final TextLinkJavaMakerActivity activity;

	public ConvertClickListener5(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Both radio buttons go with each literal, so title and colour share one encoding choice.
		RadioButton base64 = TextLinkJavaMakerActivity.getBase64Checkbox(activity);
		RadioButton bytes = TextLinkJavaMakerActivity.getByteCheckbox(activity);
		// The id and size are pasted in raw, so the id must be a resource name and the size a
		// number: title and 18 give R.id.title and setTextSize(18). Only the title and colour go
		// through MakerHelper.literal.
		TextLinkJavaMakerActivity.getResultText(activity).setText(MakerHelper.imports("android.graphics.Color",
				"android.text.util.Linkify", "android.widget.TextView")
				+ "TextView textView = (TextView) findViewById(R.id." + TextLinkJavaMakerActivity.getIdEdit(activity).getText().toString() + ");\n"
				+ "textView.setText(" + MakerHelper.literal(TextLinkJavaMakerActivity.getTitleEdit(activity), base64, bytes) + ");\n"
				+ "textView.setTextSize(" + TextLinkJavaMakerActivity.getSizeEdit(activity).getText().toString() + ");\n"
				+ "textView.setLinkTextColor(Color.parseColor(" + MakerHelper.literal(TextLinkJavaMakerActivity.getColorEdit(activity), base64, bytes) + "));\n"
				+ "Linkify.addLinks(textView, Linkify.ALL);\n"
				+ "textView.setLinksClickable(true);");
	}
}

/*
 * On each click, writes Java source for an AlertDialog under the typed title whose OK button
 * restarts the current activity; Cancel only dismisses the dialog.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The converter button: code that asks, under the typed title, to restart the screen and does.
 */
public class ConverterClickListener8 implements View.OnClickListener {

	private final RestartJavaMakerActivity activity;

	public ConverterClickListener8(RestartJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Unlike the share and notification converters, this one quotes the title with
		// MakerHelper.quote and has no radio-button choice. In the generated code, finish() runs
		// before startActivity(getIntent()), so the relaunched copy replaces the current instance
		// instead of stacking on top of it.
		RestartJavaMakerActivity.getResultText(activity).setText(MakerHelper.imports("android.app.AlertDialog",
				"android.content.DialogInterface")
				+ "new AlertDialog.Builder(this)\n"
				+ "        .setTitle(" + MakerHelper.quote(RestartJavaMakerActivity.getTitleInput(activity).getText().toString()) + ")\n"
				+ "        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {\n"
				+ "            @Override\n"
				+ "            public void onClick(DialogInterface dialog, int which) {\n"
				+ "                finish();\n"
				+ "                startActivity(getIntent());\n"
				+ "            }\n"
				+ "        })\n"
				+ "        .setNegativeButton(android.R.string.cancel, null)\n"
				+ "        .show();");
	}
}

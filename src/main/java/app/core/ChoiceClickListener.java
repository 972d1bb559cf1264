package app.core;

import android.content.DialogInterface;
import android.graphics.Color;

import java.util.ArrayList;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's format choice: writes the kept colour (#RRGGBB or #AARRGGBB) as a Java int
 * literal (0xff1000ab) or as Smali writes that int (-0xefff55), and names the format in a toast.
 */
public class ChoiceClickListener implements DialogInterface.OnClickListener {

	private final ColorActivity activity;
	private final ArrayList<String> choices;

	public ChoiceClickListener(ColorActivity activity, ArrayList<String> choices) {
		this.activity = activity;
		this.choices = choices;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The choice is stored before parsing, so it is kept even when the text is not a colour.
		ColorActivity.setSelectedIndex(activity, which);
		dialog.dismiss();
		try {
			int color = Color.parseColor(ColorActivity.getHexColor(activity));
			// A #RRGGBB colour gets alpha ff, so it is negative here. 0xff1000ab is -15728469,
			// which gives "-0xefff55".
			String smali = color < 0 ? "-0x" + Integer.toHexString(-color) : "0x" + Integer.toHexString(color);
			// Index 0 gives the Java form as eight lower-case digits; any other index gives the
			// Smali form.
			ColorActivity.getOutput(activity).setText(which == 0 ? String.format("0x%08x", color) : smali);
			activity.showCustomToast(choices.get(which), 10);
		} catch (IllegalArgumentException e) {
			// not a colour: the output stays as it was
			e.printStackTrace();
		}
	}
}

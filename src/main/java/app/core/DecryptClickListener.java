package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's decrypt button: a colour int as Java or Smali writes it (0xff1000ab,
 * -0xefff55 or decimal) back to #aarrggbb.
 */
public class DecryptClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public DecryptClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			// Long.decode accepts 0x, # and a leading minus; intValue keeps the low 32 bits, e.g.
			// -0xefff55 gives ff1000ab.
			int color = Long.decode(ColorActivity.getInput(activity).getText().toString().trim()).intValue();
			// %08x pads to eight digits, so a zero alpha stays, e.g. 255 gives #000000ff.
			ColorActivity.getOutput(activity).setText(String.format("#%08x", color));
		} catch (NumberFormatException e) {
			// not a number: the output stays as it was
			e.printStackTrace();
		}
	}
}

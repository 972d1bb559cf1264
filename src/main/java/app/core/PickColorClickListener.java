/*
 * Turns the picker's four seek bar positions into a colour string and hands it to the screen that
 * opened the picker. For each supported screen, it first calls the method that stores a colour
 * from alpha, red, green and blue. It then reads the result back through that screen's static
 * getter and writes it into the colour field; the Color tool appends it to its input instead. The
 * getter only returns what the preceding call stored, so the two calls must stay in this order.
 * The dialog from CloseColorPickerClickListener.pickerDialog is then dismissed.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.tools.ColorActivity;

/**
 * A colour picker's pick button: applies the colour its four bars make.
 */
public class PickColorClickListener implements View.OnClickListener {

	/**
	 * The field is typed as a plain Activity so that one listener serves several screens; the
	 * instanceof chain in onClick recovers the real type.
	 */
	private final Activity activity;
	private final SeekBar alpha;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;

	public PickColorClickListener(Activity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		this.activity = activity;
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void onClick(View view) {
		// Branches are tried in order and only the first match runs; an activity that matches none
		// skips the colour step, but the dialog is still dismissed.
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			a.computeHexColor(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.setColorEdtText(BlinkAnimatedJavaMakerActivity.getHexColor(a));
		} else if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			a.setColorFromArgb(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.setColorText(BlurTextJavaMakerActivity.getColorHex(a));
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			a.updateHexColor(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.setColorText(DateTimeJavaMakerActivity.getHexColor(a));
		} else if (activity instanceof TextLinkJavaMakerActivity) {
			TextLinkJavaMakerActivity a = (TextLinkJavaMakerActivity) activity;
			// setColorFromRgba writes its four values in the order given: alpha first makes the
			// #AARRGGBB that the colour field and Color.parseColor take.
			a.setColorFromRgba(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.setColorText(TextLinkJavaMakerActivity.getColorValue(a));
		} else if (activity instanceof TextRunningJavaMakerActivity) {
			TextRunningJavaMakerActivity a = (TextRunningJavaMakerActivity) activity;
			a.buildColorHex(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.setColorText(TextRunningJavaMakerActivity.getColorHex(a));
		} else if (activity instanceof ColorActivity) {
			// the picked colour goes on the end of the input
			ColorActivity a = (ColorActivity) activity;
			a.formatArgbColor(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.appendInput(ColorActivity.getFormattedColor(a));
		}
		// The dismiss comes last, so the picker closes only after the field has been updated.
		CloseColorPickerClickListener.pickerDialog(activity).dismiss();
	}
}

/*
 * Dismisses a screen's colour-picker dialog on click: onClick asks pickerDialog for the dialog,
 * and pickerDialog chooses the accessor by the stored activity's runtime type. The subclasses only
 * narrow the constructor's parameter type, so all of them run this same code. pickerDialog is
 * package-private and static, so other classes in app.core can also look up a screen's picker
 * through it.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;
import pcx.tool.plus.tools.ColorActivity;

/**
 * A colour picker's close button: closes the picker. The other close names (CloseClickListener,
 * CloseClickListener2, CloseClickListener3, CloseColorPickerListener, ColorPickerCloseListener2,
 * ClosePickerClickListener, PickerCloseClickListener) hand on to this one.
 */
public class CloseColorPickerClickListener implements View.OnClickListener {

	/**
	 * Kept as plain Activity so one class can cover every screen; the concrete type is resolved
	 * again on each click, not at construction.
	 */
	private final Activity activity;

	public CloseColorPickerClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		pickerDialog(activity).dismiss();
	}

	/** The screen's colour picker dialog. */
	static AlertDialog pickerDialog(Activity activity) {
		// Tests run in a fixed order and the first match returns; each screen exposes its dialog
		// under its own accessor name, hence one cast and call per type.
		if (activity instanceof BlinkAnimatedJavaMakerActivity) return BlinkAnimatedJavaMakerActivity.getColorPickerDialog((BlinkAnimatedJavaMakerActivity) activity);
		if (activity instanceof BlurTextJavaMakerActivity) return BlurTextJavaMakerActivity.getColorDialog((BlurTextJavaMakerActivity) activity);
		if (activity instanceof DateTimeJavaMakerActivity) return DateTimeJavaMakerActivity.getColorDialog((DateTimeJavaMakerActivity) activity);
		if (activity instanceof TextLinkJavaMakerActivity) return TextLinkJavaMakerActivity.getColorPickerDialog((TextLinkJavaMakerActivity) activity);
		if (activity instanceof TextRunningJavaMakerActivity) return TextRunningJavaMakerActivity.getColorDialog((TextRunningJavaMakerActivity) activity);
		if (activity instanceof ToastColorJavaMakerActivity) return ToastColorJavaMakerActivity.getPickerDialog((ToastColorJavaMakerActivity) activity);
		if (activity instanceof ToastColorSmaliMakerActivity) return ToastColorSmaliMakerActivity.getPickerDialog((ToastColorSmaliMakerActivity) activity);
		// Precondition: the activity must be one of the seven types above or a ColorActivity,
		// because this fallback cast throws ClassCastException for any other type.
		return ColorActivity.getPickerDialog((ColorActivity) activity);
	}
}

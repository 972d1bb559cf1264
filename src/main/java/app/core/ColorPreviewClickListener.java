/*
 * Opens a colour picker on click by testing the stored activity's runtime type and calling that
 * screen's own show method. The subclasses only narrow the constructor's parameter type, so they
 * all share this dispatch. Each screen names its method differently, which is why every branch
 * casts and calls separately.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * Opens the screen's colour picker. The other opener names (ColorImageClickListener,
 * ColorImageClickListener2, ColorTextClickListener, PreviewClickListener) hand on to this one.
 */
public class ColorPreviewClickListener implements View.OnClickListener {

	/**
	 * Typed as plain Activity so one listener can serve all seven maker screens.
	 */
	private final Activity activity;

	public ColorPreviewClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The first matching type wins and the chain has no final else, so an activity of any
		// other type makes the click do nothing.
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			((BlinkAnimatedJavaMakerActivity) activity).showColorPicker();
		} else if (activity instanceof BlurTextJavaMakerActivity) {
			((BlurTextJavaMakerActivity) activity).showColorPicker();
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			((DateTimeJavaMakerActivity) activity).showColorDialog();
		} else if (activity instanceof TextLinkJavaMakerActivity) {
			((TextLinkJavaMakerActivity) activity).showColorPicker();
		} else if (activity instanceof TextRunningJavaMakerActivity) {
			((TextRunningJavaMakerActivity) activity).showColorPicker();
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			((ToastColorJavaMakerActivity) activity).showColorPicker();
		} else if (activity instanceof ToastColorSmaliMakerActivity) {
			((ToastColorSmaliMakerActivity) activity).showPicker();
		}
	}
}

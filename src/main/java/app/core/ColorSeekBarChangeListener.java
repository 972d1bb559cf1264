package app.core;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The ToastColor Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class ColorSeekBarChangeListener extends core.SeekBarChangeListener {

	/**
	 * The parent is core.SeekBarChangeListener, from the core package, not app.core.
	 */
	public ColorSeekBarChangeListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}

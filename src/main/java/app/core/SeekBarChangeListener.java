package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;

/**
 * AntiRenameJavaMakerActivity's seek bar; the work is SeekBarListener's.
 */
public class SeekBarChangeListener extends SeekBarListener {

	/**
	 * Resolves to SeekBarListener's AntiRename overload, which passes it on to core.
	 */
	public SeekBarChangeListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}
}

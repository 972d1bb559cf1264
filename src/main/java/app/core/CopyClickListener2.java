package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;

/**
 * AntiRenameJavaMakerActivity's copy button; the work is CopyClickListener's.
 */
public class CopyClickListener2 extends CopyClickListener {

	/**
	 * Goes through this package's CopyClickListener overload for this type, not core's directly.
	 */
	public CopyClickListener2(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}
}

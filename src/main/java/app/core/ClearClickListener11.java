package app.core;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener11 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener11(MusicPlayerJavaMakerActivity activity) {
		super(activity);
	}
}

package app.core;

import pcx.tool.plus.java.VideoJavaMakerActivity;

/**
 * Video's clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener24 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener24(VideoJavaMakerActivity activity) {
		super(activity);
	}
}

package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The Dialog image Smali maker's file image picks the picture its preview shows:
 * core.FileClickListener does the job.
 */
public class FileClickListener3 extends core.FileClickListener {

	public FileClickListener3(DialogImageSmaliMakerActivity activity) {
		// The type pattern handed on: images of any kind.
		super(activity, "image/*");
	}
}

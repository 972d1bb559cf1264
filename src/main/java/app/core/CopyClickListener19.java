package app.core;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * TextSize's copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener19 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener19(TextSizeJavaMakerActivity activity) {
		super(activity);
	}
}

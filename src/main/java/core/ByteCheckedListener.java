package core;

import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * A radio of DialogImageJavaMakerActivity; the work is app.core.OriginalCheckedListener's.
 */
public class ByteCheckedListener extends app.core.OriginalCheckedListener {

	/**
	 * This only hands its activity to OriginalCheckedListener.
	 */
	public ByteCheckedListener(DialogImageJavaMakerActivity activity) {
		super(activity);
	}
}

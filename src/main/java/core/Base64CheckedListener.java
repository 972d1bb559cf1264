package core;

import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * A radio of DialogImageJavaMakerActivity; the work is app.core.OriginalCheckedListener's.
 */
public class Base64CheckedListener extends app.core.OriginalCheckedListener {

	/**
	 * This only hands its activity to OriginalCheckedListener.
	 */
	public Base64CheckedListener(DialogImageJavaMakerActivity activity) {
		super(activity);
	}
}

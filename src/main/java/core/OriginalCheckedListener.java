package core;

import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * A radio of DialogImageJavaMakerActivity; the work is app.core.OriginalCheckedListener's.
 */
public class OriginalCheckedListener extends app.core.OriginalCheckedListener {

	/**
	 * Only this screen's radio uses this type; the parent does all the work.
	 */
	public OriginalCheckedListener(DialogImageJavaMakerActivity activity) {
		super(activity);
	}
}

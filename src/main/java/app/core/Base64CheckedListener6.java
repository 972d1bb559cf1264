package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's base64 radio: core.Base64CheckListener does the job.
 */
public class Base64CheckedListener6 extends core.Base64CheckListener {

	/**
	 * Extends core.Base64CheckListener, not this package's class of that name.
	 */
	public Base64CheckedListener6(ToastJavaMakerActivity activity) {
		super(activity);
	}
}

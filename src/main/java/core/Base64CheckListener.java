/*
 * Gives the base64 radio of six Java maker screens one listener type: each constructor hands its
 * screen unchanged to OriginalCheckListener, whose code does the work, so the overloads differ
 * only in the screen type they accept.
 */
package core;

import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' base64 radio: OriginalCheckListener does the job.
 */
public class Base64CheckListener extends OriginalCheckListener {

	/**
	 * None of these overloads keeps state of its own; a new screen needs an overload here whose
	 * argument type the superclass constructor accepts.
	 */
	public Base64CheckListener(InstallJavaMakerActivity activity) {
		super(activity);
	}

	public Base64CheckListener(PackagesOpenJavaMakerActivity activity) {
		super(activity);
	}

	public Base64CheckListener(SelectableJavaMakerActivity activity) {
		super(activity);
	}

	public Base64CheckListener(ToastJavaMakerActivity activity) {
		super(activity);
	}

	public Base64CheckListener(UninstallJavaMakerActivity activity) {
		super(activity);
	}

	public Base64CheckListener(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

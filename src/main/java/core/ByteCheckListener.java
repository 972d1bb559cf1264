/*
 * Gives the byte radio of six Java maker screens one listener type: each constructor passes its
 * screen unchanged to OriginalCheckListener, which does the work, so the overloads differ only in
 * the screen type accepted.
 */
package core;

import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' byte radio: OriginalCheckListener does the job.
 */
public class ByteCheckListener extends OriginalCheckListener {

	/**
	 * No overload stores anything itself; a further screen needs its own overload here taking a
	 * type the superclass constructor accepts.
	 */
	public ByteCheckListener(InstallJavaMakerActivity activity) {
		super(activity);
	}

	public ByteCheckListener(PackagesOpenJavaMakerActivity activity) {
		super(activity);
	}

	public ByteCheckListener(SelectableJavaMakerActivity activity) {
		super(activity);
	}

	public ByteCheckListener(ToastJavaMakerActivity activity) {
		super(activity);
	}

	public ByteCheckListener(UninstallJavaMakerActivity activity) {
		super(activity);
	}

	public ByteCheckListener(WebViewJavaMakerActivity activity) {
		super(activity);
	}
}

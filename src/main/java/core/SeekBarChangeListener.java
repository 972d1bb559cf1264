/*
 * Gives the makers' seek bar a listener under this class name, leaving all the behaviour to
 * SeekBarListener. It adds nothing of its own: each constructor only passes its screen to the
 * superclass constructor. One overload exists per supported screen type, six Java makers and ten
 * smali makers. Java picks the overload from the argument's static type, so passing a plain
 * Activity or a screen not listed here does not compile. Supporting a new screen therefore needs a
 * new constructor here, along with whatever SeekBarListener accepts for that type.
 */
package core;

import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.smali.CameraSmaliMakerActivity;
import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;
import pcx.tool.plus.smali.DialogSmaliMakerActivity;
import pcx.tool.plus.smali.InstallSmaliMakerActivity;
import pcx.tool.plus.smali.IntentURLSmaliMakerActivity;
import pcx.tool.plus.smali.RestartSmaliMakerActivity;
import pcx.tool.plus.smali.ShareAPKSmaliMakerActivity;
import pcx.tool.plus.smali.ShareSmaliMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;
import pcx.tool.plus.smali.ToastSmaliMakerActivity;

/**
 * The makers' seek bar under this name: SeekBarListener does the job.
 */
public class SeekBarChangeListener extends SeekBarListener {

	/**
	 * The Java maker overloads come first; each hands its screen straight to SeekBarListener.
	 */
	public SeekBarChangeListener(InstallJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(SelectableJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(ToastJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(VibratorJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(VideoJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(WallpaperTransparentJavaMakerActivity activity) {
		// This is the last of the Java maker overloads.
		super(activity);
	}

	/**
	 * The smali maker overloads start here and follow the same pattern.
	 */
	public SeekBarChangeListener(CameraSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(DialogSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(InstallSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(IntentURLSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(RestartSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(ShareAPKSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(ShareSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}

	public SeekBarChangeListener(ToastSmaliMakerActivity activity) {
		// This is the last overload; a screen type not covered up to this point has no
		// constructor.
		super(activity);
	}
}

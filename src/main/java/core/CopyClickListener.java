/*
 * Wires a copy button to whichever maker screen created it, so one listener class serves both the
 * Java and the smali makers. On a click it fetches the screen's result view through MakerViews,
 * then tests the stored activity against each known maker type in turn. When a type matches, it
 * casts and calls that screen's own copy method with the result view. The actual copying happens
 * in those screen methods, not here. A screen that matches no branch gets no copy action, so a new
 * maker must also be added to the chain in onClick.
 */
package core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;
import pcx.tool.plus.java.NotificationJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.RestartJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ShareAPKJavaMakerActivity;
import pcx.tool.plus.java.ShareJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;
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
 * The makers' copy button: the screen's own copy method copies the result and shows it.
 */
public class CopyClickListener implements View.OnClickListener {

	/**
	 * The screen this listener was built for, fixed for the listener's lifetime. It is used twice
	 * on each click: to look up the result view and as the object whose copy method is called. A
	 * screen that needs copy support therefore creates its own listener.
	 */
	private final Activity activity;

	/**
	 * Only stores the activity and checks nothing; which maker it is gets decided later, on each
	 * click.
	 */
	public CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The clicked view is ignored, so the same listener works for any button. The stored activity
	 * alone decides what is copied.
	 */
	@Override
	public void onClick(View view) {
		// The result view is looked up once, before the type checks, and that same view is handed
		// to whichever branch matches. The lookup still runs when no branch matches and nothing is
		// copied.
		TextView result = MakerViews.result(activity);
		// Each screen's copy method is called under its own name, and the names vary: copyResult,
		// copyToClipboard, copyResultText, copyResultToClipboard and copyText. That is why every
		// screen needs an explicit cast and its own branch. The first matching instanceof wins, so
		// if one listed screen ever extends another, the subclass must come before its superclass
		// or the parent's method will run. For example, a ShareSmaliMakerActivity fails every Java
		// check and the earlier smali checks, then reaches its own branch and calls copyResult. An
		// activity of any other type falls through the whole chain, and the click has no effect.
		if (activity instanceof AntiRenameJavaMakerActivity) {
			((AntiRenameJavaMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			((BatteryOptimizingJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			((BlinkAnimatedJavaMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof BlurTextJavaMakerActivity) {
			((BlurTextJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof BrightnessJavaMakerActivity) {
			((BrightnessJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof CalendarJavaMakerActivity) {
			((CalendarJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof CameraJavaMakerActivity) {
			((CameraJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			((DateTimeJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof DialogImageJavaMakerActivity) {
			((DialogImageJavaMakerActivity) activity).copyResultToClipboard(result);
		} else if (activity instanceof IDDeviceJavaMakerActivity) {
			((IDDeviceJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof InstallJavaMakerActivity) {
			((InstallJavaMakerActivity) activity).copyResultText(result);
		} else if (activity instanceof MusicPlayerJavaMakerActivity) {
			((MusicPlayerJavaMakerActivity) activity).copyResultText(result);
		} else if (activity instanceof NotificationJavaMakerActivity) {
			((NotificationJavaMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof PackagesOpenJavaMakerActivity) {
			((PackagesOpenJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof RestartJavaMakerActivity) {
			((RestartJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof SelectableJavaMakerActivity) {
			((SelectableJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof ShareAPKJavaMakerActivity) {
			((ShareAPKJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof ShareJavaMakerActivity) {
			((ShareJavaMakerActivity) activity).copyResultToClipboard(result);
		} else if (activity instanceof TextLinkJavaMakerActivity) {
			((TextLinkJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof TextRunningJavaMakerActivity) {
			((TextRunningJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof TextSizeJavaMakerActivity) {
			((TextSizeJavaMakerActivity) activity).copyResultText(result);
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			((ToastColorJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof ToastJavaMakerActivity) {
			((ToastJavaMakerActivity) activity).copyResultToClipboard(result);
		} else if (activity instanceof UninstallJavaMakerActivity) {
			((UninstallJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof VibratorJavaMakerActivity) {
			((VibratorJavaMakerActivity) activity).copyText(result);
		} else if (activity instanceof VideoJavaMakerActivity) {
			((VideoJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			((WallpaperTransparentJavaMakerActivity) activity).copyResult(result);
		} else if (activity instanceof WebViewJavaMakerActivity) {
			((WebViewJavaMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof CameraSmaliMakerActivity) {
			((CameraSmaliMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof DialogImageSmaliMakerActivity) {
			((DialogImageSmaliMakerActivity) activity).copyText(result);
		} else if (activity instanceof DialogSmaliMakerActivity) {
			((DialogSmaliMakerActivity) activity).copyResult(result);
		} else if (activity instanceof InstallSmaliMakerActivity) {
			((InstallSmaliMakerActivity) activity).copyResultText(result);
		} else if (activity instanceof IntentURLSmaliMakerActivity) {
			((IntentURLSmaliMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof RestartSmaliMakerActivity) {
			((RestartSmaliMakerActivity) activity).copyResult(result);
		} else if (activity instanceof ShareAPKSmaliMakerActivity) {
			((ShareAPKSmaliMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof ShareSmaliMakerActivity) {
			((ShareSmaliMakerActivity) activity).copyResult(result);
		} else if (activity instanceof ToastColorSmaliMakerActivity) {
			((ToastColorSmaliMakerActivity) activity).copyToClipboard(result);
		} else if (activity instanceof ToastSmaliMakerActivity) {
			((ToastSmaliMakerActivity) activity).copyResult(result);
		}
	}
}

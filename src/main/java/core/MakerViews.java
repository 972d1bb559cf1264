/*
 * Maps any Activity to one maker screen's views by testing its class in turn and calling that
 * screen's static accessor, so a caller needs no cast of its own. One lookup yields the view the
 * generated code goes into. The other yields the three encoding buttons as a fixed-order array.
 * Both return null for an activity that matches none of their tests, so a caller must check before
 * using the result. Nothing is stored between calls: each call tests afresh and returns what the
 * screen's getter gives back.
 */
package core;

import android.app.Activity;
import android.widget.RadioButton;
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
 * The views of the Java and Smali makers that the makers' listeners in this package share, reached
 * through the screens' accessors.
 */
final class MakerViews {

	/**
	 * Everything here is a static lookup, so the private constructor keeps instances from being
	 * made.
	 */
	private MakerViews() {
	}

	/** The screen's result view (the code it writes). */
	static TextView result(Activity activity) {
		// Each line tests one screen class and, on a match, casts and returns that screen's
		// getter. The Java makers come first, then the Smali makers. Tests run top to bottom and
		// the first match returns; with instanceof, a subclass of a listed screen takes its
		// parent's line unless it is tested earlier.
		if (activity instanceof AntiRenameJavaMakerActivity) return AntiRenameJavaMakerActivity.getResultText((AntiRenameJavaMakerActivity) activity);
		if (activity instanceof BatteryOptimizingJavaMakerActivity) return BatteryOptimizingJavaMakerActivity.getResultText((BatteryOptimizingJavaMakerActivity) activity);
		if (activity instanceof BlinkAnimatedJavaMakerActivity) return BlinkAnimatedJavaMakerActivity.getResultText((BlinkAnimatedJavaMakerActivity) activity);
		if (activity instanceof BlurTextJavaMakerActivity) return BlurTextJavaMakerActivity.getResultText((BlurTextJavaMakerActivity) activity);
		if (activity instanceof BrightnessJavaMakerActivity) return BrightnessJavaMakerActivity.getResultText((BrightnessJavaMakerActivity) activity);
		// Calendar has a result view here but no block in radios, like nine other Java makers.
		if (activity instanceof CalendarJavaMakerActivity) return CalendarJavaMakerActivity.getResultText((CalendarJavaMakerActivity) activity);
		if (activity instanceof CameraJavaMakerActivity) return CameraJavaMakerActivity.getResultText((CameraJavaMakerActivity) activity);
		if (activity instanceof DateTimeJavaMakerActivity) return DateTimeJavaMakerActivity.getResultText((DateTimeJavaMakerActivity) activity);
		if (activity instanceof DialogImageJavaMakerActivity) return DialogImageJavaMakerActivity.getResultText((DialogImageJavaMakerActivity) activity);
		if (activity instanceof IDDeviceJavaMakerActivity) return IDDeviceJavaMakerActivity.getResultText((IDDeviceJavaMakerActivity) activity);
		if (activity instanceof InstallJavaMakerActivity) return InstallJavaMakerActivity.getResultText((InstallJavaMakerActivity) activity);
		// The music player, selectable and Smali dialog makers name this getter getResultView; the
		// notification, share and Smali camera makers use getResult; the rest use getResultText.
		// Whatever the name, each must return a TextView or a subclass of it for this return to
		// compile.
		if (activity instanceof MusicPlayerJavaMakerActivity) return MusicPlayerJavaMakerActivity.getResultView((MusicPlayerJavaMakerActivity) activity);
		if (activity instanceof NotificationJavaMakerActivity) return NotificationJavaMakerActivity.getResult((NotificationJavaMakerActivity) activity);
		if (activity instanceof PackagesOpenJavaMakerActivity) return PackagesOpenJavaMakerActivity.getResultText((PackagesOpenJavaMakerActivity) activity);
		if (activity instanceof RestartJavaMakerActivity) return RestartJavaMakerActivity.getResultText((RestartJavaMakerActivity) activity);
		if (activity instanceof SelectableJavaMakerActivity) return SelectableJavaMakerActivity.getResultView((SelectableJavaMakerActivity) activity);
		if (activity instanceof ShareAPKJavaMakerActivity) return ShareAPKJavaMakerActivity.getResultText((ShareAPKJavaMakerActivity) activity);
		if (activity instanceof ShareJavaMakerActivity) return ShareJavaMakerActivity.getResult((ShareJavaMakerActivity) activity);
		if (activity instanceof TextLinkJavaMakerActivity) return TextLinkJavaMakerActivity.getResultText((TextLinkJavaMakerActivity) activity);
		if (activity instanceof TextRunningJavaMakerActivity) return TextRunningJavaMakerActivity.getResultText((TextRunningJavaMakerActivity) activity);
		if (activity instanceof TextSizeJavaMakerActivity) return TextSizeJavaMakerActivity.getResultText((TextSizeJavaMakerActivity) activity);
		if (activity instanceof ToastColorJavaMakerActivity) return ToastColorJavaMakerActivity.getResultText((ToastColorJavaMakerActivity) activity);
		if (activity instanceof ToastJavaMakerActivity) return ToastJavaMakerActivity.getResultText((ToastJavaMakerActivity) activity);
		if (activity instanceof UninstallJavaMakerActivity) return UninstallJavaMakerActivity.getResultText((UninstallJavaMakerActivity) activity);
		if (activity instanceof VibratorJavaMakerActivity) return VibratorJavaMakerActivity.getResultText((VibratorJavaMakerActivity) activity);
		if (activity instanceof VideoJavaMakerActivity) return VideoJavaMakerActivity.getResultText((VideoJavaMakerActivity) activity);
		if (activity instanceof WallpaperTransparentJavaMakerActivity) return WallpaperTransparentJavaMakerActivity.getResultText((WallpaperTransparentJavaMakerActivity) activity);
		if (activity instanceof WebViewJavaMakerActivity) return WebViewJavaMakerActivity.getResultText((WebViewJavaMakerActivity) activity);
		// From here on the Smali makers. They live in a different package from the Java makers, so
		// a Smali and a Java screen for the same job, such as the two camera makers, each need
		// their own line.
		if (activity instanceof CameraSmaliMakerActivity) return CameraSmaliMakerActivity.getResult((CameraSmaliMakerActivity) activity);
		if (activity instanceof DialogImageSmaliMakerActivity) return DialogImageSmaliMakerActivity.getResultText((DialogImageSmaliMakerActivity) activity);
		if (activity instanceof DialogSmaliMakerActivity) return DialogSmaliMakerActivity.getResultView((DialogSmaliMakerActivity) activity);
		if (activity instanceof InstallSmaliMakerActivity) return InstallSmaliMakerActivity.getResultText((InstallSmaliMakerActivity) activity);
		if (activity instanceof IntentURLSmaliMakerActivity) return IntentURLSmaliMakerActivity.getResultText((IntentURLSmaliMakerActivity) activity);
		if (activity instanceof RestartSmaliMakerActivity) return RestartSmaliMakerActivity.getResultText((RestartSmaliMakerActivity) activity);
		if (activity instanceof ShareAPKSmaliMakerActivity) return ShareAPKSmaliMakerActivity.getResultText((ShareAPKSmaliMakerActivity) activity);
		if (activity instanceof ShareSmaliMakerActivity) return ShareSmaliMakerActivity.getResultText((ShareSmaliMakerActivity) activity);
		if (activity instanceof ToastColorSmaliMakerActivity) return ToastColorSmaliMakerActivity.getResultText((ToastColorSmaliMakerActivity) activity);
		// The last Smali line; a new maker needs a line in this list, or result returns null for
		// it.
		if (activity instanceof ToastSmaliMakerActivity) return ToastSmaliMakerActivity.getResultText((ToastSmaliMakerActivity) activity);
		// Reached when none of the 38 tests matches, including for a null activity, since
		// instanceof is false for null; calling a method on this result without a check throws
		// NullPointerException.
		return null;
	}

	/** The original, base64 and byte radios, or null where the screen has none. */
	static RadioButton[] radios(Activity activity) {
		// Eighteen Java makers have the three buttons. The other ten Java makers and all ten Smali
		// makers match no test here and get null, even though result knows them, so a screen with
		// a result view is not proof that it has these buttons.
		if (activity instanceof AntiRenameJavaMakerActivity) {
			// Cast once into a local so the three getter calls below share it.
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			// Slot 0 holds the original button, slot 1 base64 and slot 2 byte. Every block below
			// keeps that order, so a new screen's block must as well.
			return new RadioButton[]{AntiRenameJavaMakerActivity.getOriginalRadio(a), AntiRenameJavaMakerActivity.getBase64Radio(a), AntiRenameJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			return new RadioButton[]{BatteryOptimizingJavaMakerActivity.getOriginalRadio(a), BatteryOptimizingJavaMakerActivity.getBase64Radio(a), BatteryOptimizingJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			// The getters named Checkbox here, and those named Ckb in the notification and
			// packages-open blocks, still yield RadioButtons: the array initializer accepts
			// nothing else, so they must return RadioButton or a subclass of it whatever their
			// names say.
			return new RadioButton[]{BlinkAnimatedJavaMakerActivity.getOriginalCheckbox(a), BlinkAnimatedJavaMakerActivity.getBase64Checkbox(a), BlinkAnimatedJavaMakerActivity.getByteCheckbox(a)};
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			return new RadioButton[]{BlurTextJavaMakerActivity.getOriginalCheckbox(a), BlurTextJavaMakerActivity.getBase64Checkbox(a), BlurTextJavaMakerActivity.getByteCheckbox(a)};
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			// Brightness, DateTime, Install, TextRunning and WebView name their getters with
			// RadioButton, others with Radio; only the names differ.
			return new RadioButton[]{BrightnessJavaMakerActivity.getOriginalRadioButton(a), BrightnessJavaMakerActivity.getBase64RadioButton(a), BrightnessJavaMakerActivity.getByteRadioButton(a)};
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			return new RadioButton[]{DateTimeJavaMakerActivity.getOriginalRadioButton(a), DateTimeJavaMakerActivity.getBase64RadioButton(a), DateTimeJavaMakerActivity.getByteRadioButton(a)};
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			return new RadioButton[]{DialogImageJavaMakerActivity.getOriginalCheckbox(a), DialogImageJavaMakerActivity.getBase64Checkbox(a), DialogImageJavaMakerActivity.getByteCheckbox(a)};
		}
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			return new RadioButton[]{InstallJavaMakerActivity.getOriginalRadioButton(a), InstallJavaMakerActivity.getBase64RadioButton(a), InstallJavaMakerActivity.getByteRadioButton(a)};
		}
		if (activity instanceof NotificationJavaMakerActivity) {
			NotificationJavaMakerActivity a = (NotificationJavaMakerActivity) activity;
			return new RadioButton[]{NotificationJavaMakerActivity.getCkbOriginal(a), NotificationJavaMakerActivity.getCkbBase64(a), NotificationJavaMakerActivity.getCkbByte(a)};
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			return new RadioButton[]{PackagesOpenJavaMakerActivity.getCkbOriginal(a), PackagesOpenJavaMakerActivity.getCkbBase64(a), PackagesOpenJavaMakerActivity.getCkbByte(a)};
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			return new RadioButton[]{SelectableJavaMakerActivity.getOriginalRadio(a), SelectableJavaMakerActivity.getBase64Radio(a), SelectableJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof ShareAPKJavaMakerActivity) {
			ShareAPKJavaMakerActivity a = (ShareAPKJavaMakerActivity) activity;
			return new RadioButton[]{ShareAPKJavaMakerActivity.getOriginalRadio(a), ShareAPKJavaMakerActivity.getBase64Radio(a), ShareAPKJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof ShareJavaMakerActivity) {
			ShareJavaMakerActivity a = (ShareJavaMakerActivity) activity;
			return new RadioButton[]{ShareJavaMakerActivity.getOriginalRadio(a), ShareJavaMakerActivity.getBase64Radio(a), ShareJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof TextLinkJavaMakerActivity) {
			TextLinkJavaMakerActivity a = (TextLinkJavaMakerActivity) activity;
			return new RadioButton[]{TextLinkJavaMakerActivity.getOriginalCheckbox(a), TextLinkJavaMakerActivity.getBase64Checkbox(a), TextLinkJavaMakerActivity.getByteCheckbox(a)};
		}
		if (activity instanceof TextRunningJavaMakerActivity) {
			TextRunningJavaMakerActivity a = (TextRunningJavaMakerActivity) activity;
			return new RadioButton[]{TextRunningJavaMakerActivity.getOriginalRadioButton(a), TextRunningJavaMakerActivity.getBase64RadioButton(a), TextRunningJavaMakerActivity.getByteRadioButton(a)};
		}
		if (activity instanceof ToastJavaMakerActivity) {
			ToastJavaMakerActivity a = (ToastJavaMakerActivity) activity;
			return new RadioButton[]{ToastJavaMakerActivity.getOriginalRadio(a), ToastJavaMakerActivity.getBase64Radio(a), ToastJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity a = (UninstallJavaMakerActivity) activity;
			return new RadioButton[]{UninstallJavaMakerActivity.getOriginalRadio(a), UninstallJavaMakerActivity.getBase64Radio(a), UninstallJavaMakerActivity.getByteRadio(a)};
		}
		// The last screen with the three buttons; a new maker that has them needs a block here, or
		// this method returns null for it even when result finds its view.
		if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity a = (WebViewJavaMakerActivity) activity;
			return new RadioButton[]{WebViewJavaMakerActivity.getOriginalRadioButton(a), WebViewJavaMakerActivity.getBase64RadioButton(a), WebViewJavaMakerActivity.getByteRadioButton(a)};
		}
		// Each match builds a new array on every call; no array is kept between calls.
		return null;
	}
}

package core;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The views that several listeners of the Java makers TextSize, ToastColor, Toast, Uninstall,
 * Vibrator, Video, WallpaperTransparent and WebView reach through the screens' accessors.
 */
final class MakerViews {

	private MakerViews() {
	}

	/** The screen's result view, or null for a screen that is not one of these makers. */
	static TextView result(Activity activity) {
		if (activity instanceof TextSizeJavaMakerActivity) return TextSizeJavaMakerActivity.getResultText((TextSizeJavaMakerActivity) activity);
		if (activity instanceof ToastColorJavaMakerActivity) return ToastColorJavaMakerActivity.getResultText((ToastColorJavaMakerActivity) activity);
		if (activity instanceof ToastJavaMakerActivity) return ToastJavaMakerActivity.getResultText((ToastJavaMakerActivity) activity);
		if (activity instanceof UninstallJavaMakerActivity) return UninstallJavaMakerActivity.getResultText((UninstallJavaMakerActivity) activity);
		if (activity instanceof VibratorJavaMakerActivity) return VibratorJavaMakerActivity.getResultText((VibratorJavaMakerActivity) activity);
		if (activity instanceof VideoJavaMakerActivity) return VideoJavaMakerActivity.getResultText((VideoJavaMakerActivity) activity);
		if (activity instanceof WallpaperTransparentJavaMakerActivity) return WallpaperTransparentJavaMakerActivity.getResultText((WallpaperTransparentJavaMakerActivity) activity);
		if (activity instanceof WebViewJavaMakerActivity) return WebViewJavaMakerActivity.getResultText((WebViewJavaMakerActivity) activity);
		return null;
	}

	/** The original, base64 and byte radios, or null where the screen has none. */
	static RadioButton[] radios(Activity activity) {
		if (activity instanceof ToastJavaMakerActivity) {
			ToastJavaMakerActivity a = (ToastJavaMakerActivity) activity;
			return new RadioButton[]{ToastJavaMakerActivity.getOriginalRadio(a), ToastJavaMakerActivity.getBase64Radio(a), ToastJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity a = (UninstallJavaMakerActivity) activity;
			return new RadioButton[]{UninstallJavaMakerActivity.getOriginalRadio(a), UninstallJavaMakerActivity.getBase64Radio(a), UninstallJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity a = (WebViewJavaMakerActivity) activity;
			return new RadioButton[]{WebViewJavaMakerActivity.getOriginalRadioButton(a), WebViewJavaMakerActivity.getBase64RadioButton(a), WebViewJavaMakerActivity.getByteRadioButton(a)};
		}
		return null;
	}

	/** A radio that turns checked unchecks the screen's other two; false for a screen without radios. */
	static boolean keepOneChecked(Activity activity, CompoundButton radio, boolean isChecked) {
		RadioButton[] radios = radios(activity);
		if (radios == null) {
			return false;
		}
		if (isChecked) {
			for (RadioButton other : radios) {
				if (other != radio) {
					other.setChecked(false);
				}
			}
		}
		return true;
	}

	/** The seek bar sizes the result's text and sets the screen's progress field where it has one. */
	static boolean sizeResult(Activity activity, int progress) {
		TextView result = result(activity);
		if (result == null) {
			return false;
		}
		result.setTextSize(progress);
		if (activity instanceof ToastJavaMakerActivity) {
			ToastJavaMakerActivity.setSeekProgress((ToastJavaMakerActivity) activity, progress);
		} else if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity.setSeekProgress((UninstallJavaMakerActivity) activity, progress);
		} else if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity.setFirstValue((WebViewJavaMakerActivity) activity, progress);
		}
		return true;
	}
}

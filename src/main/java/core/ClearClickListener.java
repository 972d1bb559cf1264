package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
import android.widget.TextView;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;
// issue 7

/**
 * The makers' clear button: empties the inputs and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	private final Activity activity;

	private ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	// issue 6
	public ClearClickListener(TextSizeJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(ToastColorJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }
	public ClearClickListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	/** The makers above: empties the inputs, the result and the manifest view; false for other screens. */
	private boolean issue6Clear() {
		if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity a = (TextSizeJavaMakerActivity) activity;
			issue6Empty(TextSizeJavaMakerActivity.getTextEdit(a), TextSizeJavaMakerActivity.getSeekEdit(a));
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity a = (ToastColorJavaMakerActivity) activity;
			issue6Empty(ToastColorJavaMakerActivity.getTitleEdit(a), ToastColorJavaMakerActivity.getColorEdit(a));
		} else if (activity instanceof ToastJavaMakerActivity) {
			issue6Empty(ToastJavaMakerActivity.getTitleEdit((ToastJavaMakerActivity) activity));
		} else if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity a = (UninstallJavaMakerActivity) activity;
			issue6Empty(UninstallJavaMakerActivity.getOpenEdit(a), UninstallJavaMakerActivity.getManifestCodeText(a));
		} else if (activity instanceof VibratorJavaMakerActivity) {
			VibratorJavaMakerActivity a = (VibratorJavaMakerActivity) activity;
			issue6Empty(VibratorJavaMakerActivity.getDurationEdit(a), VibratorJavaMakerActivity.getManifestCodeText(a));
		} else if (activity instanceof VideoJavaMakerActivity) {
			issue6Empty(VideoJavaMakerActivity.getTitleInput((VideoJavaMakerActivity) activity));
		} else if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			issue6Empty(WallpaperTransparentJavaMakerActivity.getIdEditText((WallpaperTransparentJavaMakerActivity) activity));
		} else if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity a = (WebViewJavaMakerActivity) activity;
			issue6Empty(WebViewJavaMakerActivity.getIdEdit(a), WebViewJavaMakerActivity.getUrlEdit(a), WebViewJavaMakerActivity.getCodeAndroidManifestText(a));
		} else {
			return false;
		}
		issue6Empty(MakerViews.result(activity));
		return true;
	}

	private static void issue6Empty(TextView... views) {
		for (TextView view : views) {
			view.setText("");
		}
	}

	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		// issue 6
		if (issue6Clear()) {
			return;
		}
		// issue 7
	}
}

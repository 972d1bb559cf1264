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
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	// issue 6
	public CopyClickListener(TextSizeJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(ToastColorJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }
	public CopyClickListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	/** The makers above copy through their own copy method; false for other screens. */
	private boolean issue6Copy() {
		TextView result = MakerViews.result(activity);
		if (activity instanceof TextSizeJavaMakerActivity) {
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
		} else {
			return false;
		}
		return true;
	}

	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		// issue 6
		if (issue6Copy()) {
			return;
		}
		// issue 7
	}
}

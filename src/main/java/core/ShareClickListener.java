package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
import android.content.Intent;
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
 * The makers' share button: sends the result as text.
 */
public class ShareClickListener implements View.OnClickListener {

	private final Activity activity;

	private ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	// issue 6
	public ShareClickListener(TextSizeJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(ToastColorJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }
	public ShareClickListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	/** The makers above send their result as text through a chooser; false for other screens. */
	private boolean issue6Share() {
		TextView result = MakerViews.result(activity);
		if (result == null) {
			return false;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, result.getText().toString());
		activity.startActivity(Intent.createChooser(send, activity.getString(pcx.tool.plus.R.string.share)));
		return true;
	}

	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		// issue 6
		if (issue6Share()) {
			return;
		}
		// issue 7
	}
}

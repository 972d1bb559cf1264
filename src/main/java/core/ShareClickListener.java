package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pcx.tool.plus.R;
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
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
 * The makers' share button: offers the result as plain text through a chooser.
 */
public class ShareClickListener implements View.OnClickListener {

	private final Activity activity;

	/** For the other names of this job (app.core's and the numbered subclasses). */
	protected ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	public ShareClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(TextSizeJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(ToastColorJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(ToastJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(UninstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(VibratorJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(VideoJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(WallpaperTransparentJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(WebViewJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(CameraSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(DialogImageSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(DialogSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(InstallSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(IntentURLSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(RestartSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(ShareAPKSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(ShareSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(ToastColorSmaliMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(ToastSmaliMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, MakerViews.result(activity).getText().toString());
		activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
	}
}

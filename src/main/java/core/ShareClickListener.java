package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.MakerHelper;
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
 * The makers' share button: sends the result as text.
 */
public class ShareClickListener implements View.OnClickListener {

	private final Activity activity;

	private ShareClickListener(Activity activity) {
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

	public ShareClickListener(CameraSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(DialogImageSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(DialogSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(InstallSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(IntentURLSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(RestartSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(ShareAPKSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(ShareSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }
	public ShareClickListener(ToastSmaliMakerActivity a) { this((Activity) a); }

	/** The result view of the Smali maker this listener was built with; null for other screens. */
	static TextView smaliResult(Activity activity) {
		if (activity instanceof CameraSmaliMakerActivity) {
			return CameraSmaliMakerActivity.getResult((CameraSmaliMakerActivity) activity);
		}
		if (activity instanceof DialogImageSmaliMakerActivity) {
			return DialogImageSmaliMakerActivity.getResultText((DialogImageSmaliMakerActivity) activity);
		}
		if (activity instanceof DialogSmaliMakerActivity) {
			return DialogSmaliMakerActivity.getResultView((DialogSmaliMakerActivity) activity);
		}
		if (activity instanceof InstallSmaliMakerActivity) {
			return InstallSmaliMakerActivity.getResultText((InstallSmaliMakerActivity) activity);
		}
		if (activity instanceof IntentURLSmaliMakerActivity) {
			return IntentURLSmaliMakerActivity.getResultText((IntentURLSmaliMakerActivity) activity);
		}
		if (activity instanceof RestartSmaliMakerActivity) {
			return RestartSmaliMakerActivity.getResultText((RestartSmaliMakerActivity) activity);
		}
		if (activity instanceof ShareAPKSmaliMakerActivity) {
			return ShareAPKSmaliMakerActivity.getResultText((ShareAPKSmaliMakerActivity) activity);
		}
		if (activity instanceof ShareSmaliMakerActivity) {
			return ShareSmaliMakerActivity.getResultText((ShareSmaliMakerActivity) activity);
		}
		if (activity instanceof ToastColorSmaliMakerActivity) {
			return ToastColorSmaliMakerActivity.getResultText((ToastColorSmaliMakerActivity) activity);
		}
		if (activity instanceof ToastSmaliMakerActivity) {
			return ToastSmaliMakerActivity.getResultText((ToastSmaliMakerActivity) activity);
		}
		return null;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity a = (CalendarJavaMakerActivity) activity;
			app.core.ShareClickListener.share(a, CalendarJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity a = (CameraJavaMakerActivity) activity;
			app.core.ShareClickListener.share(a, CameraJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			app.core.ShareClickListener.share(a, DialogImageJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			MakerHelper.share(a, InstallJavaMakerActivity.getResultText(a).getText().toString());
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			MakerHelper.share(a, PackagesOpenJavaMakerActivity.getResultText(a).getText().toString());
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			MakerHelper.share(a, SelectableJavaMakerActivity.getResultView(a).getText().toString());
			return;
		}
		if (issue6Share()) {
			return;
		}
		if (smaliResult(activity) != null) {
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_TEXT, smaliResult(activity).getText().toString());
			activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
			return;
		}
	}
}

package core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	public CopyClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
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

	public CopyClickListener(CameraSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(DialogImageSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(DialogSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(InstallSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(IntentURLSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(RestartSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(ShareAPKSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(ShareSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }
	public CopyClickListener(ToastSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity a = (CalendarJavaMakerActivity) activity;
			a.copyResult(CalendarJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity a = (CameraJavaMakerActivity) activity;
			a.copyResult(CameraJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			a.copyResultToClipboard(DialogImageJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			a.copyResultText(InstallJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			a.copyResult(PackagesOpenJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			a.copyResult(SelectableJavaMakerActivity.getResultView(a));
			return;
		}
		if (issue6Copy()) {
			return;
		}
		// Each Smali maker copies its own result and shows it in a dialog.
		if (activity instanceof CameraSmaliMakerActivity) { ((CameraSmaliMakerActivity) activity).copyToClipboard(MakerViews.result(activity)); return; }
		if (activity instanceof DialogImageSmaliMakerActivity) { ((DialogImageSmaliMakerActivity) activity).copyText(MakerViews.result(activity)); return; }
		if (activity instanceof DialogSmaliMakerActivity) { ((DialogSmaliMakerActivity) activity).copyResult(MakerViews.result(activity)); return; }
		if (activity instanceof InstallSmaliMakerActivity) { ((InstallSmaliMakerActivity) activity).copyResultText(MakerViews.result(activity)); return; }
		if (activity instanceof IntentURLSmaliMakerActivity) { ((IntentURLSmaliMakerActivity) activity).copyToClipboard(MakerViews.result(activity)); return; }
		if (activity instanceof RestartSmaliMakerActivity) { ((RestartSmaliMakerActivity) activity).copyResult(MakerViews.result(activity)); return; }
		if (activity instanceof ShareAPKSmaliMakerActivity) { ((ShareAPKSmaliMakerActivity) activity).copyToClipboard(MakerViews.result(activity)); return; }
		if (activity instanceof ShareSmaliMakerActivity) { ((ShareSmaliMakerActivity) activity).copyResult(MakerViews.result(activity)); return; }
		if (activity instanceof ToastColorSmaliMakerActivity) { ((ToastColorSmaliMakerActivity) activity).copyToClipboard(MakerViews.result(activity)); return; }
		if (activity instanceof ToastSmaliMakerActivity) { ((ToastSmaliMakerActivity) activity).copyResult(MakerViews.result(activity)); return; }
	}
}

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
 * The makers' clear button: empties the inputs and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	private final Activity activity;

	private ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	public ClearClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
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

	public ClearClickListener(CameraSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(DialogImageSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(DialogSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(InstallSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(IntentURLSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(RestartSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(ShareAPKSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(ShareSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }
	public ClearClickListener(ToastSmaliMakerActivity a) { this((Activity) a); }

	private static void clearSmali(TextView... views) {
		for (TextView view : views) {
			view.setText("");
		}
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity a = (CalendarJavaMakerActivity) activity;
			app.core.ClearClickListener.clear(CalendarJavaMakerActivity.getIdEditText(a), CalendarJavaMakerActivity.getResultText(a), CalendarJavaMakerActivity.getCodeAndroidManifestText(a));
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity a = (CameraJavaMakerActivity) activity;
			app.core.ClearClickListener.clear(CameraJavaMakerActivity.getTitleEdit(a), CameraJavaMakerActivity.getResultText(a), CameraJavaMakerActivity.getCodeManifestText(a));
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			app.core.ClearClickListener.clear(DialogImageJavaMakerActivity.getAssetsInput(a), DialogImageJavaMakerActivity.getPositiveLabel(a), DialogImageJavaMakerActivity.getNegativeLabel(a), DialogImageJavaMakerActivity.getNeutralLabel(a), DialogImageJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			InstallJavaMakerActivity.getOpenEdit(a).setText("");
			InstallJavaMakerActivity.getManifestCodeText(a).setText("");
			InstallJavaMakerActivity.getResultText(a).setText("");
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			PackagesOpenJavaMakerActivity.getTitleInput(a).setText("");
			PackagesOpenJavaMakerActivity.getOpenInput(a).setText("");
			PackagesOpenJavaMakerActivity.getMessageInput(a).setText("");
			PackagesOpenJavaMakerActivity.getResultText(a).setText("");
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			SelectableJavaMakerActivity.getTitleEdit(a).setText("");
			SelectableJavaMakerActivity.getIdEdit(a).setText("");
			SelectableJavaMakerActivity.getResultView(a).setText("");
			return;
		}
		if (issue6Clear()) {
			return;
		}
		if (activity instanceof CameraSmaliMakerActivity) {
			CameraSmaliMakerActivity a = (CameraSmaliMakerActivity) activity;
			clearSmali(CameraSmaliMakerActivity.getTitleEdit(a),
					CameraSmaliMakerActivity.getOpenEdit(a),
					CameraSmaliMakerActivity.getResult(a),
					CameraSmaliMakerActivity.getCodeAndroidManifest(a));
			return;
		}
		if (activity instanceof DialogImageSmaliMakerActivity) {
			DialogImageSmaliMakerActivity a = (DialogImageSmaliMakerActivity) activity;
			clearSmali(DialogImageSmaliMakerActivity.getAssetsEdit(a),
					DialogImageSmaliMakerActivity.getYesEdit(a),
					DialogImageSmaliMakerActivity.getNoEdit(a),
					DialogImageSmaliMakerActivity.getNeutralEdit(a),
					DialogImageSmaliMakerActivity.getOpenEdit(a),
					DialogImageSmaliMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof DialogSmaliMakerActivity) {
			DialogSmaliMakerActivity a = (DialogSmaliMakerActivity) activity;
			clearSmali(DialogSmaliMakerActivity.getTitleInput(a),
					DialogSmaliMakerActivity.getMessageInput(a),
					DialogSmaliMakerActivity.getYesButtonInput(a),
					DialogSmaliMakerActivity.getNoButtonInput(a),
					DialogSmaliMakerActivity.getNeutralButtonInput(a),
					DialogSmaliMakerActivity.getResultView(a));
			return;
		}
		if (activity instanceof InstallSmaliMakerActivity) {
			InstallSmaliMakerActivity a = (InstallSmaliMakerActivity) activity;
			clearSmali(InstallSmaliMakerActivity.getTitleEdit(a),
					InstallSmaliMakerActivity.getPackagesEdit(a),
					InstallSmaliMakerActivity.getOpenEdit(a),
					InstallSmaliMakerActivity.getResultText(a),
					InstallSmaliMakerActivity.getCodeManifestText(a));
			return;
		}
		if (activity instanceof IntentURLSmaliMakerActivity) {
			IntentURLSmaliMakerActivity a = (IntentURLSmaliMakerActivity) activity;
			clearSmali(IntentURLSmaliMakerActivity.getTitleEdit(a),
					IntentURLSmaliMakerActivity.getUrlEdit(a),
					IntentURLSmaliMakerActivity.getOpenEdit(a),
					IntentURLSmaliMakerActivity.getResultText(a),
					IntentURLSmaliMakerActivity.getCodeManifestText(a));
			return;
		}
		if (activity instanceof RestartSmaliMakerActivity) {
			RestartSmaliMakerActivity a = (RestartSmaliMakerActivity) activity;
			clearSmali(RestartSmaliMakerActivity.getTitleEdit(a),
					RestartSmaliMakerActivity.getFilePathEdit(a),
					RestartSmaliMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof ShareAPKSmaliMakerActivity) {
			ShareAPKSmaliMakerActivity a = (ShareAPKSmaliMakerActivity) activity;
			clearSmali(ShareAPKSmaliMakerActivity.getTitleEdit(a),
					ShareAPKSmaliMakerActivity.getPackagesEdit(a),
					ShareAPKSmaliMakerActivity.getMessageEdit(a),
					ShareAPKSmaliMakerActivity.getOpenEdit(a),
					ShareAPKSmaliMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof ShareSmaliMakerActivity) {
			ShareSmaliMakerActivity a = (ShareSmaliMakerActivity) activity;
			clearSmali(ShareSmaliMakerActivity.getTitleField(a),
					ShareSmaliMakerActivity.getTextField(a),
					ShareSmaliMakerActivity.getMessageField(a),
					ShareSmaliMakerActivity.getOpenField(a),
					ShareSmaliMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof ToastColorSmaliMakerActivity) {
			ToastColorSmaliMakerActivity a = (ToastColorSmaliMakerActivity) activity;
			clearSmali(ToastColorSmaliMakerActivity.getTitleEdit(a),
					ToastColorSmaliMakerActivity.getColorEdit(a),
					ToastColorSmaliMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof ToastSmaliMakerActivity) {
			ToastSmaliMakerActivity a = (ToastSmaliMakerActivity) activity;
			clearSmali(ToastSmaliMakerActivity.getTitleEdit(a), ToastSmaliMakerActivity.getResultText(a));
			return;
		}
	}
}

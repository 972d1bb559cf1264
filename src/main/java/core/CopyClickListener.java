package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
// issue 7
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

	// issue 4
	// issue 5
	// issue 6
	// issue 7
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
		// issue 4
		// issue 5
		// issue 6
		// issue 7
		// Each Smali maker copies its own result and shows it in a dialog.
		if (activity instanceof CameraSmaliMakerActivity) { ((CameraSmaliMakerActivity) activity).copyToClipboard(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof DialogImageSmaliMakerActivity) { ((DialogImageSmaliMakerActivity) activity).copyText(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof DialogSmaliMakerActivity) { ((DialogSmaliMakerActivity) activity).copyResult(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof InstallSmaliMakerActivity) { ((InstallSmaliMakerActivity) activity).copyResultText(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof IntentURLSmaliMakerActivity) { ((IntentURLSmaliMakerActivity) activity).copyToClipboard(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof RestartSmaliMakerActivity) { ((RestartSmaliMakerActivity) activity).copyResult(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof ShareAPKSmaliMakerActivity) { ((ShareAPKSmaliMakerActivity) activity).copyToClipboard(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof ShareSmaliMakerActivity) { ((ShareSmaliMakerActivity) activity).copyResult(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof ToastColorSmaliMakerActivity) { ((ToastColorSmaliMakerActivity) activity).copyToClipboard(ShareClickListener.smaliResult(activity)); return; }
		if (activity instanceof ToastSmaliMakerActivity) { ((ToastSmaliMakerActivity) activity).copyResult(ShareClickListener.smaliResult(activity)); return; }
	}
}

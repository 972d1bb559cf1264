package core;

import android.app.Activity;
import android.view.View;

// issue 4
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
// issue 5
// issue 6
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
	public ShareClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	// issue 5
	// issue 6
	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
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
		// issue 5
		// issue 6
		// issue 7
	}
}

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
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	public CopyClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(DialogImageJavaMakerActivity a) {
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
		// issue 5
		// issue 6
		// issue 7
	}
}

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
 * The makers' saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener implements View.OnClickListener {

	private final Activity activity;

	private SavedClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	public SavedClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(DialogImageJavaMakerActivity a) {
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
			CalendarJavaMakerActivity.setDialog(a, app.core.SavedClickListener.save(a, CalendarJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity a = (CameraJavaMakerActivity) activity;
			CameraJavaMakerActivity.setDialog(a, app.core.SavedClickListener.save(a, CameraJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			DialogImageJavaMakerActivity.setDialog(a, app.core.SavedClickListener.save(a, DialogImageJavaMakerActivity.getResultText(a)));
			return;
		}
		// issue 5
		// issue 6
		// issue 7
	}
}

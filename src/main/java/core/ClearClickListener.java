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
 * The makers' clear button: empties the inputs and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	private final Activity activity;

	private ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	public ClearClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(DialogImageJavaMakerActivity a) {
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
		// issue 5
		// issue 6
		// issue 7
	}
}

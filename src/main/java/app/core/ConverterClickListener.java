package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' converter button: builds the screen's code from its inputs into its result views.
 */
public class ConverterClickListener implements View.OnClickListener {

	private final Activity activity;

	private ConverterClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 7
	public ConverterClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
		// The Smali makers' converter job is core.ConverterClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.ConverterClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}

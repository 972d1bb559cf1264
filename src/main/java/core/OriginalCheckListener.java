package core;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * The makers' original, base64 and byte radios keep one checked: the radio just checked unchecks
 * the screen's other two.
 */
public class OriginalCheckListener implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Reads the screen's three radios through MakerViews each time a radio changes, so the
	 * listener holds only the activity.
	 */
	private final Activity activity;

	public OriginalCheckListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the other radios calls this listener again with false, which does nothing, so
		// the changes never loop.
		if (isChecked) {
			for (RadioButton radio : MakerViews.radios(activity)) {
				// Compared by reference, so only the radio that was just checked stays checked.
				if (radio != buttonView) {
					radio.setChecked(false);
				}
			}
		}
	}
}

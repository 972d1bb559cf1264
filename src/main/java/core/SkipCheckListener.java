package core;

import android.widget.CompoundButton;

import pcx.tool.plus.MainActivity;

/**
 * The terms dialog's skip box stores whether the dialog stays hidden next time.
 */
public class SkipCheckListener implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Stores the choice each time the box changes, not when the dialog is closed.
	 */
	private final MainActivity activity;

	public SkipCheckListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the box again undoes the choice before the dialog is closed.
		MainActivity.setItemChecked(activity, isChecked);
	}
}

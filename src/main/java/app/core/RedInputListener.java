package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

/**
 * A channel's value in a Toast color maker's RGB picker: tapping it asks for a number (0 to 255)
 * and moves the channel's bar to it; a text that is no number leaves the bar as it is.
 */
public class RedInputListener implements View.OnClickListener, DialogInterface.OnClickListener {

	private final Activity activity;
	private final SeekBar seekBar;
	/**
	 * Made anew on each tap, so OK always reads the box from the latest tap.
	 */
	private EditText input;

	public RedInputListener(Activity activity, SeekBar seekBar) {
		this.activity = activity;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(View view) {
		input = new EditText(activity);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Three digits cover 0 to 255; setProgress clamps a larger number, such as 999, to the
		// bar's max.
		input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
		// Starting at the current value means pressing OK without editing leaves the bar
		// unchanged.
		input.setText(String.valueOf(seekBar.getProgress()));
		new AlertDialog.Builder(activity).setView(input).setPositiveButton(pcx.tool.plus.R.string.button_okay, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An empty box makes parseInt throw, and the catch below keeps the bar where it was.
		try {
			seekBar.setProgress(Integer.parseInt(input.getText().toString().trim()));
		} catch (NumberFormatException e) {
			// nothing typed that the bar could take
		}
	}
}

package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * A value of the Toast color Smali maker's RGB picker: asks for a number and moves its bar to it.
 */
public class RedInputClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

	private final ToastColorSmaliMakerActivity activity;
	private final SeekBar seekBar;
	private EditText input;

	public RedInputClickListener(ToastColorSmaliMakerActivity activity, SeekBar seekBar) {
		this.activity = activity;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(View view) {
		input = new EditText(activity);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
		input.setText(String.valueOf(seekBar.getProgress()));
		new AlertDialog.Builder(activity).setView(input)
				.setPositiveButton(activity.getResources().getString(activity.getResId("button_okay", "string")), this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (input.getText().length() > 0) {
			seekBar.setProgress(Integer.parseInt(input.getText().toString()));
		}
	}
}

package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's encrypt button: keeps the input colour and asks in which format to write it;
 * the choice (ChoiceClickListener) writes it.
 */
public class EncryptClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public EncryptClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The trimmed input is stored now; the format chosen later is written from this stored
		// value, not from the field.
		ColorActivity.setHexColor(activity, ColorActivity.getInput(activity).getText().toString().trim());
		ColorActivity.setDialogBuilder(activity, new AlertDialog.Builder(activity));
		ColorActivity.getDialogBuilder(activity).setTitle(activity.getResources().getString(activity.getResourceId("color_encoder_decoder", "string")));
		activity.showChoiceDialog(ColorActivity.getDialogBuilder(activity), ColorActivity.getChoices(activity));
		// create comes after the title and choices are set, since the dialog takes the builder's
		// state at that point.
		ColorActivity.setDialog(activity, ColorActivity.getDialogBuilder(activity).create());
		ColorActivity.getDialog(activity).show();
	}
}

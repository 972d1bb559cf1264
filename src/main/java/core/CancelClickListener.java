package core;

import android.view.View;

import pcx.tool.plus.FontViewerActivity;

/**
 * The font viewer's edit dialog: Cancel closes it and leaves the previews as they are.
 */
public class CancelClickListener implements View.OnClickListener {

	private final FontViewerActivity activity;

	public CancelClickListener(FontViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// This only dismisses the dialog; nothing typed into it is applied.
		FontViewerActivity.getDialog(activity).dismiss();
	}
}

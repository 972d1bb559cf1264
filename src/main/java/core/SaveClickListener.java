package core;

import android.view.View;
import android.widget.EditText;

import pcx.tool.plus.FontViewerActivity;

/**
 * The font viewer's edit dialog: Okay shows the typed sample text in every preview and closes the
 * dialog.
 */
public class SaveClickListener implements View.OnClickListener {

	private final FontViewerActivity activity;
	private final EditText edit;

	public SaveClickListener(FontViewerActivity activity, EditText edit) {
		this.activity = activity;
		this.edit = edit;
	}

	@Override
	public void onClick(View view) {
		// The text is read once and shared by all six previews. An empty box clears every preview.
		String text = edit.getText().toString();
		FontViewerActivity.getText12(activity).setText(text);
		FontViewerActivity.getText18(activity).setText(text);
		FontViewerActivity.getText24(activity).setText(text);
		FontViewerActivity.getText36(activity).setText(text);
		FontViewerActivity.getText48(activity).setText(text);
		FontViewerActivity.getText60(activity).setText(text);
		// The dialog closes only after every preview has the new text.
		FontViewerActivity.getDialog(activity).dismiss();
	}
}

/*
 * Lets the user type feedback into one field and hand it to any app that accepts plain text,
 * through a system chooser. Setup matches the other screens: saved language, shared initialiser,
 * background and orientation. Send reads the field only at the moment it is invoked.
 */
package pcx.tool.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.core.AppInitializer;
import app.core.LocaleContextWrapper;

/**
 * Lets the user write feedback and send it with an app of their choice.
 */
public class FeedbackActivity extends Activity {

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context here makes every string resource follow the saved language.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The shared initialiser runs before super.onCreate.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		getActionBar().setTitle(R.string.feedback);
		SettingsActivity.applyBackground(this, findViewById(R.id.linearLayout));
	}

	@Override
	protected void onStart() {
		// The saved orientation is requested before super.onStart.
		SettingsActivity.applyOrientation(this);
		super.onStart();
	}

	/**
	 * The public (View) signature is the form a layout onClick attribute requires. No recipient is
	 * set, so the receiving app decides where the text goes.
	 */
	public void Send(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
		// The field's text is read at send time, and an empty field is sent as empty text.
		intent.putExtra(Intent.EXTRA_TEXT, ((EditText) findViewById(R.id.feedback)).getText().toString());
		// The chooser asks the user for an app every time instead of using a default.
		startActivity(Intent.createChooser(intent, getString(R.string.send)));
	}
}

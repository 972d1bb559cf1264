/*
 * Checks three screens. A language saved in the default preferences must become the first locale
 * of a screen's resources. The device info screen must list the model. The feedback screen's Send
 * must put the typed text into a share chooser.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	@Test
	public void theLanguageSetInTheSettingsIsTheOneScreensApply() {
		// The key "language" holds a language code, here "fr", which must appear as the first
		// locale of the configuration.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language", "fr").commit();
		DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
		assertEquals("fr", info.getResources().getConfiguration().getLocales().get(0).getLanguage());
	}

	@Test
	public void deviceInfoShowsTheModelAndFeedbackSendsTheText() {
		DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
		assertTrue(((TextView) info.findViewById(R.id.info)).getText().toString().contains("Model: " + Build.MODEL));

		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		((EditText) feedback.findViewById(R.id.feedback)).setText("more tools please");
		// Send is called with null as its View, since no button is needed to run it.
		feedback.Send(null);
		// The chooser wraps a share intent whose EXTRA_TEXT must be the typed feedback.
		Intent chooser = shadowOf(feedback).getNextStartedActivity();
		assertEquals("more tools please", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}
}

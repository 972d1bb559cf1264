/*
 * Checks the crash report screen. An uncaught exception after a screen starts must start
 * DebugActivity with the stack trace. On that screen, menu items copy or share the trace, and back
 * asks whether to restart unless the intent turns restarting off.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

	@Test
	public void aCrashOpensTheReportWithItsStackTrace() {
		// The default handler is global to the JVM, so it is saved here and restored in finally to
		// keep the handler installed during setup out of later tests.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		try {
			// Clearing the handler first ensures that the handler read below is the one the screen
			// installs during setup.
			Thread.setDefaultUncaughtExceptionHandler(null);
			Robolectric.buildActivity(FeedbackActivity.class).setup();
			// Calling the installed handler directly reports the crash without throwing through
			// the test.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("broken screen"));
			Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(DebugActivity.class.getName(), report.getComponent().getClassName());
			DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, report).setup().get();
			String shown = ((TextView) activity.findViewById(R.id.crash)).getText().toString();
			// The report begins with the exception's toString and includes frames from this test
			// class.
			assertTrue(shown.startsWith("java.lang.IllegalStateException: broken screen"));
			assertTrue(shown.contains("DebugActivityTest"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	@Test
	public void copyShareAndTheRestartQuestion() {
		// The trace is passed as an extra directly, so these checks need no real crash.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class).putExtra(DebugActivity.CRASH_EXTRA, "trace");
		DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();

		// This menu id must copy the trace to the clipboard and show it in a dialog, and the next
		// id must wrap a text share in a chooser.
		activity.onOptionsItemSelected(new RoboMenuItem(0x7f0d01fc));
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("trace", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("trace", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		activity.onOptionsItemSelected(new RoboMenuItem(0x7f0d01fd));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("trace", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		activity.onBackPressed();
		AlertDialog restart = DebugActivity.getDialog(activity);
		assertEquals(activity.getString(R.string.message_restart), shadowOf(restart).getMessage().toString());
		// The negative button closes the restart question and leaves the screen running.
		restart.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(restart.isShowing());
		assertFalse(activity.isFinishing());

		// With the Restart extra set to false, back finishes the screen directly.
		DebugActivity noRestart = Robolectric.buildActivity(DebugActivity.class, new Intent(intent).putExtra("Restart", false)).setup().get();
		noRestart.onBackPressed();
		assertTrue(noRestart.isFinishing());
	}
}

/*
 * Drives the about screen under Robolectric and checks what each row, menu item and dialog button
 * starts or shows. Each test builds a fresh activity and opens items through its own options menu.
 * Started intents are taken in order from the activity shadow's queue, and toast text is read from
 * the toast's custom view. Dialog clicks are followed by idling the main looper, so posted work
 * runs before the assertions.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	/**
	 * Reads the text from the TextView with id R.id.textView inside the latest toast's own view. A
	 * toast without such a view would throw here.
	 */
	private static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		return ((TextView) toast.getView().findViewById(R.id.textView)).getText().toString();
	}

	/**
	 * Inflates the options into a RoboMenu, selects the item by id and requires the activity to
	 * report the item handled. It returns the latest dialog, which is the item's own dialog only
	 * when the item opens one.
	 */
	private static AlertDialog openFromMenu(AboutActivity activity, int id) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idling the main looper lets the work a click posts run before the caller checks intents,
	 * files or toasts.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void rowsOpenTheirLinksDialogsAndToasts() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(activity.getString(R.string.app_copyright_v2), toastText());

		// Each link row must start an activity whose intent carries a data URI. The intents are
		// taken from the queue in click order.
		int[] links = {R.id.PakkatCityOfficial, R.id.RiverFox, R.id.file_picker, R.id.youtube};
		for (int id : links) {
			assertTrue(activity.findViewById(id).performClick());
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertNotNull(intent.getData());
		}
		activity.findViewById(R.id.version).performClick();
		assertEquals(activity.getString(R.string.version_update), toastText());
		// A long click on the version row shows a different toast from a plain click: here it is
		// the literal version text.
		activity.findViewById(R.id.version).performLongClick();
		assertEquals("Version 1.0", toastText());
		activity.findViewById(R.id.changelog).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void menuItemsStartTheirSystemScreens() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// getNextStartedActivity removes the intent it returns from the queue, so each later
		// assertion sees only the next item's intent.
		openFromMenu(activity, 0x7f0d01f7);
		Intent uninstall = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
		// The package URI names the app's own package, so the delete action targets this app.
		assertEquals("package:pcx.tool.plus", uninstall.getDataString());
		openFromMenu(activity, 0x7f0d01f4);
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		openFromMenu(activity, 0x7f0d01f9);
		assertEquals("com.android.settings.RadioInfo", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void batteryDialogAsksToStopOptimizingOrOpensTheList() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// The battery dialog's positive button asks to exempt this package, while its neutral
		// button opens the system list instead.
		click(openFromMenu(activity, 0x7f0d01f6), DialogInterface.BUTTON_POSITIVE);
		Intent request = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
		assertEquals("package:pcx.tool.plus", request.getDataString());
		click(openFromMenu(activity, 0x7f0d01f6), DialogInterface.BUTTON_NEUTRAL);
		assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void clearDialogDeletesApksOrAllData() throws Exception {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// One .apk file in the external files directory and one other file in the cache show that
		// the neutral button removes the apk and keeps the other file.
		File apk = new File(activity.getExternalFilesDir(null), "app.apk");
		File other = new File(activity.getCacheDir(), "notes.txt");
		assertTrue(apk.createNewFile() && other.createNewFile());
		click(openFromMenu(activity, 0x7f0d01f8), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(apk.exists());
		assertTrue(other.exists());
		assertEquals(activity.getString(R.string.cleaned_successfully), toastText());

		// The positive button clears all app data through ActivityManager, and the manager's
		// shadow records that call.
		ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		assertFalse(shadowOf(manager).isApplicationUserDataCleared());
		click(openFromMenu(activity, 0x7f0d01f8), DialogInterface.BUTTON_POSITIVE);
		assertTrue(shadowOf(manager).isApplicationUserDataCleared());
	}
}

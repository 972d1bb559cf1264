/*
 * Checks the main screen: the terms dialog and its permission request, the sixteen list rows, the
 * row pickers whose entries open screens titled as listed, pull-to-refresh, the home button's
 * background switch, the options menu and the saved orientation. The first two tests build the
 * screen without the storage grant, where the terms dialog shows and the list has no adapter yet.
 * The others call grantStorage first. Dialog clicks are followed by idling the main looper.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import core.RefreshListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Grants both storage permissions on the shared application before a screen is built, so the
	 * screen sees them as already granted.
	 */
	private static void grantStorage() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	private static ListView list(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.listView);
	}

	@Test
	public void termsDialogAgreeAsksPermissionsAndTheirResultShowsSixteenRows() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Before agreeing, the latest dialog is the terms dialog and the list has no adapter.
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(terms.isShowing());
		assertEquals(null, list(activity).getAdapter());

		terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Agreeing requests permissions with request code 1000, which the result callback below is
		// given.
		assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);

		grantStorage();
		// The result arrays are empty, yet the list is set up, so the grant made just above is
		// what the screen goes by.
		activity.onRequestPermissionsResult(1000, new String[0], new int[0]);
		assertEquals(16, list(activity).getAdapter().getCount());
		// Row 15, the last of the sixteen, is the converter, which ConverterActivityTest also
		// taps.
		assertEquals(activity.getString(R.string.converter), ((core.MenuItemModel) list(activity).getAdapter().getItem(15)).getTitle());
	}

	@Test
	public void disagreeLeavesAndSkipHidesTheDialogNextTime() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) terms.findViewById(R.id.skip)).setChecked(true);
		terms.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());

		// Next time the terms stay hidden, and the screen is set up with its rows.
		int shown = ShadowAlertDialog.getShownDialogs().size();
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first dialog the new build shows is the terms dialog, and it is already not showing.
		assertFalse(ShadowAlertDialog.getShownDialogs().get(shown).isShowing());
		assertEquals(16, list(next).getAdapter().getCount());
	}

	@Test
	public void setupShowsTheWelcomeOnceAndTheLabelWarningWhoseExitCloses() {
		grantStorage();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		// With storage granted, the latest dialog is the warning built from
		// R.string.message_packages.
		assertEquals(activity.getString(R.string.message_packages), shadowOf(warning).getMessage().toString());
		boolean welcomed = false;
		// The welcome is found among all shown dialogs by its neutral button, labelled with
		// R.string.more. That button must start the about screen from the application.
		for (android.app.Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
			AlertDialog alert = (AlertDialog) dialog;
			if (alert.getButton(DialogInterface.BUTTON_NEUTRAL) != null && activity.getString(R.string.more).equals(alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString())) {
				welcomed = true;
				alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
				assertEquals(AboutActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
			}
		}
		assertTrue(welcomed);
		int shown = ShadowAlertDialog.getShownDialogs().size();
		// Running setup again on the same screen shows exactly one more dialog.
		MainActivity.initActivity(activity);
		assertEquals(shown + 1, ShadowAlertDialog.getShownDialogs().size());

		// The warning's positive button is its exit and finishes the screen.
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void listRowsOfferEveryJoinedScreenByItsTitle() throws Exception {
		grantStorage();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Rows 0, 1 and 3 open pickers with 28, 10 and 19 entries. Each entry is chosen in turn,
		// its screen is built from the started intent, and that screen's action-bar title must
		// equal the entry's text.
		int[] rows = {0, 1, 3};
		int[] counts = {28, 10, 19};
		for (int r = 0; r < rows.length; r++) {
			list(activity).getAdapter().getView(rows[r], null, list(activity)).performClick();
			CharSequence[] titles = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
			assertEquals(counts[r], titles.length);
			for (int i = 0; i < titles.length; i++) {
				// The row is tapped again so that the latest dialog is a fresh picker for the next
				// entry.
				if (i > 0) list(activity).getAdapter().getView(rows[r], null, list(activity)).performClick();
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
				Intent started = shadowOf(activity).getNextStartedActivity();
				// The class is loaded by name from the started intent, so each screen is built
				// with the very intent the picker sent.
				android.app.Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup().get();
				assertEquals(titles[i].toString(), screen.getActionBar().getTitle().toString());
			}
		}
	}

	@Test
	public void pullToRefreshRunsSetupAgainAndEndsTheRefresh() {
		grantStorage();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Object before = list(activity).getAdapter();
		// Refreshing is set first so the test can see the listener end it; a new adapter shows
		// that setup ran again.
		MainActivity.getSwipeRefresh(activity).setRefreshing(true);
		new RefreshListener(activity).onRefresh();
		assertNotEquals(before, list(activity).getAdapter());
		assertFalse(MainActivity.getSwipeRefresh(activity).isRefreshing());
	}

	@Test
	public void homeButtonSwitchesTheBackgroundAndVibrates() {
		grantStorage();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The starting background is a plain ColorDrawable. The home item replaces it with another
		// drawable, vibrates for 200 ms and shows a toast with a custom view.
		assertTrue(activity.findViewById(R.id.relativeLayout).getBackground() instanceof ColorDrawable);
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertFalse(activity.findViewById(R.id.relativeLayout).getBackground() instanceof ColorDrawable);
		assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(ShadowToast.getLatestToast().getView() != null);

		// A second tap switches the background back to a colour.
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(activity.findViewById(R.id.relativeLayout).getBackground() instanceof ColorDrawable);

		// A fresh build after the two switches also shows the colour background.
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(again.findViewById(R.id.relativeLayout).getBackground() instanceof ColorDrawable);
	}

	@Test
	public void optionsMenuOpensItsScreens() {
		grantStorage();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Each id must be handled, must start the screen at the same index in the next array, and
		// that screen must build without finishing.
		int[] ids = {0x7f0d01f4, 0x7f0d01f3, 0x7f0d0181, 0x7f0d01f5};
		Class<?>[] screens = {SettingsActivity.class, AboutActivity.class, DeviceInfoActivity.class, FeedbackActivity.class};
		for (int i = 0; i < ids.length; i++) {
			assertTrue(activity.onOptionsItemSelected(menu.findItem(ids[i])));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertFalse(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup().get().isFinishing());
		}
	}

	@Test
	public void savedOrientationIsAppliedWhenAScreenStarts() {
		// The orientation preference is a string: "2" gives landscape for the main screen, and "1"
		// gives portrait for the feedback screen built afterwards. Each screen therefore applies
		// the saved value when it starts.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("orientation", "2").commit();
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.get().getRequestedOrientation());
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("orientation", "1").commit();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, Robolectric.buildActivity(FeedbackActivity.class).setup().get().getRequestedOrientation());
	}
}

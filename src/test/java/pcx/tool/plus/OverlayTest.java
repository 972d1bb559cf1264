/*
 * Taps row 9 of the main menu with and without the overlay grant, then reads the outcome from two
 * places. One is the notification posted with id 1, whose action titles are joined into one
 * string. The other is the window manager's added views, where the overlay is the view holding
 * R.id.noticemessage.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import core.NotificationPrefs;

/**
 * The current-activity overlay: the main-menu row and the notification's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

	private Application app;

	@Before
	public void app() {
		app = RuntimeEnvironment.getApplication();
	}

	private Notification notification() {
		// Returns null once the notification is cancelled, which the close check relies on.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	/**
	 * Joins the action titles with single spaces, for example "Hide Close", so the toggle state
	 * reads as one string.
	 */
	private String actions() {
		StringBuilder titles = new StringBuilder();
		for (Notification.Action action : notification().actions) {
			titles.append(action.title).append(' ');
		}
		return titles.toString().trim();
	}

	private boolean overlayShown() {
		WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		// A window counts as the overlay when it contains R.id.noticemessage, and its window type
		// is asserted on the way.
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
			if (view.findViewById(R.id.noticemessage) != null) {
				// The type the app's target (SDK 23) uses above Android 7.0.
				assertEquals(WindowManager.LayoutParams.TYPE_PHONE, ((WindowManager.LayoutParams) view.getLayoutParams()).type);
				return true;
			}
		}
		return false;
	}

	private void tapAction(int index) throws Exception {
		// Sending the action's PendingIntent runs the app's handler. Idling the looper lets that
		// handler update the window and the notification before the checks.
		notification().actions[index].actionIntent.send();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void rowAndNotificationActionsTurnTheOverlayOnAndOff() throws Exception {
		// The overlay grant decides the path: with it, the row shows the overlay; without it, the
		// row opens the system grant page.
		ShadowSettings.setCanDrawOverlays(true);
		MainMenuRows.tap(9);
		assertTrue(overlayShown());
		assertEquals("Hide Close", actions());
		// In the app's colour, opening the main screen (an intent with flags 0, as SDK 23 allows).
		assertEquals(MainActivity.class.getName(), shadowOf(notification().contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals(0xff0077ff, notification().color);

		// Action 0 toggles between hide and show, and its title flips each time.
		tapAction(0);
		assertFalse(overlayShown());
		assertEquals("Show Close", actions());

		// Show after hide must offer hide again.
		tapAction(0);
		assertTrue(overlayShown());
		assertEquals("Hide Close", actions());

		// Action 1 removes the overlay, cancels the notification and turns the saved setting off.
		tapAction(1);
		assertFalse(overlayShown());
		assertNull(notification());
		assertFalse(NotificationPrefs.isEnabled(app));
	}

	@Test
	public void rowWithoutTheOverlayGrantOpensItsSettingsPage() {
		ShadowSettings.setCanDrawOverlays(false);
		MainActivity main = MainMenuRows.tap(9);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
		assertFalse(overlayShown());
		assertFalse(NotificationPrefs.isEnabled(app));
	}
}

/*
 * Checks the in-app web viewer under Robolectric: how the main menu and outside links reach it,
 * and what page loading, refresh, downloads, menu items, exit and a missing network do. Most tests
 * build the viewer through open() and drive the WebView's shadow directly. They call its chrome
 * client, download listener and menu handlers, then read back loaded URLs and counters. Started
 * intents, toasts and dialogs are read from Robolectric's shadows after the main looper has run
 * pending work.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewerTest {

	/**
	 * Every viewer test loads this address, and the loaded URLs, intent data and clipboard text
	 * are all compared against it.
	 */
	private static final String URL = "https://example.com/page";

	/**
	 * Returns the controller rather than the activity so a test can check whether the activity was
	 * recreated.
	 */
	private ActivityController<CustomWebViewActivity> open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebViewActivity.class).setData(Uri.parse(URL));
		return Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup();
	}

	@Test
	public void mainMenuRowAsksAUrlAndOpensItInTheViewer() {
		// After MainMenuRows.tap(2) the latest alert dialog must hold an EditText as its custom
		// view, or the cast on the next line fails.
		MainActivity main = MainMenuRows.tap(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText url = (EditText) shadowOf(dialog).getView();
		url.setText(URL);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's handler may post its work; idling runs it before the next started
		// activity is read.
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(CustomWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(URL, next.getDataString());
	}

	@Test
	public void linksFromOtherAppsOpenInTheViewer() {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/")).addCategory(Intent.CATEGORY_BROWSABLE);
		// Resolution goes through the manifest intent filters as Robolectric parsed them, so a
		// browsable VIEW of an http link must land on the viewer.
		ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
		assertEquals(CustomWebViewActivity.class.getName(), found.activityInfo.name);
	}

	@Test
	public void loadsThePageWithItsProgressAndRefresh() throws Exception {
		CustomWebViewActivity activity = open().get();
		WebView webView = activity.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals(URL, shadow.getLastLoadedUrl());

		ProgressBar bar = activity.findViewById(R.id.progressBar);
		// The chrome client is the one the activity installed: at 40 the bar holds that value and
		// the progress dialog shows, and at 100 the bar is GONE and the dialog is closed.
		shadow.getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(40, bar.getProgress());
		assertTrue(CustomWebViewActivity.getProgressDialog(activity).isShowing());
		shadow.getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, bar.getVisibility());
		assertFalse(CustomWebViewActivity.getProgressDialog(activity).isShowing());

		// The pull gesture calls the listener the screen set on its refresh layout.
		SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
		// Refreshing is switched on first so the later check proves the listener turns the spinner
		// off again.
		swipe.setRefreshing(true);
		// The registered listener lives in a private field, so it is fetched by reflection and
		// invoked as the gesture would.
		Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		// The shadow counts reload() calls, so exactly one means the listener reloaded once.
		assertEquals(1, shadow.getReloadInvocations());
		assertFalse(swipe.isRefreshing());

		// A file link is handed to the download manager.
		shadow.getDownloadListener().onDownloadStart("https://example.com/a.zip", "UA", "attachment; filename=a.zip", "application/zip", 10);
		DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		// Counts the requests enqueued with the download manager.
		assertEquals(1, shadowOf(downloads).getRequestCount());
		// A link that is no web address (a blob) is not handed on, and nothing crashes.
		shadow.getDownloadListener().onDownloadStart("blob:https://example.com/1", "UA", "", "application/zip", 10);
		// The count stays at 1, so the blob link was not enqueued.
		assertEquals(1, shadowOf(downloads).getRequestCount());
	}

	@Test
	public void menuItemsAct() {
		CustomWebViewActivity activity = open().get();
		ShadowWebView shadow = shadowOf((WebView) activity.findViewById(R.id.webView));
		// PopupMenu gives a real Menu to inflate the options menu into without an action bar;
		// items are then looked up by id.
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);

		// The source item toggles: the first selection loads the view-source: form of the page and
		// the second returns to the plain URL.
		activity.onOptionsItemSelected(menu.findItem(R.id.source));
		assertEquals("view-source:" + URL, shadow.getLastLoadedUrl());
		activity.onOptionsItemSelected(menu.findItem(R.id.source));
		assertEquals(URL, shadow.getLastLoadedUrl());

		activity.onOptionsItemSelected(menu.findItem(R.id.desktop));
		assertTrue(((WebView) activity.findViewById(R.id.webView)).getSettings().getUserAgentString().contains("Windows"));

		activity.onOptionsItemSelected(menu.findItem(R.id.console));
		assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));

		activity.onOptionsItemSelected(menu.findItem(R.id.copy_link));
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Link copied", ShadowToast.getTextOfLatestToast());

		// The dark item goes through the WebView APK, which Robolectric lacks: not tried here.
		// A second exit within two seconds closes the app; after them it only asks again.
		activity.onOptionsItemSelected(menu.findItem(R.id.exit));
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		// Advancing the paused main looper by two seconds puts the second exit outside the window,
		// so it raises the confirmation dialog instead of closing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		activity.onOptionsItemSelected(menu.findItem(R.id.exit));
		assertFalse(activity.isFinishing());
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Leave this page?", shadowOf(exit).getMessage().toString());
		// The positive button closes the screen only once its posted work has run, hence the idle
		// before the finishing check.
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutNetworkTheDialogRetries() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network reads as offline; it is set before open() so the check made while
		// the screen is built sees it.
		shadowOf(cm).setActiveNetworkInfo(null);
		ActivityController<CustomWebViewActivity> controller = open();
		CustomWebViewActivity first = controller.get();
		// The latest dialog is the offline one, and its retry button recreates the activity once
		// the looper is idled.
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_try_again).performClick();
		ShadowLooper.idleMainLooper();
		// Started over, so the network is checked again.
		assertNotSame(first, controller.get());
	}
}

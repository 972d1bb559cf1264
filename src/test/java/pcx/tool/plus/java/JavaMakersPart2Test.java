/*
 * Tests part 2 of the Java code makers: each screen turns typed fields into Java source in its
 * result view when the converter button is clicked, sometimes adds a manifest line, and runs a
 * live preview from one options menu item. The helpers share one flow. open builds the screen to
 * resumed, convert fills fields and clicks the converter, and menuItem runs the preview; the test
 * then inspects shadows for started intents, dialogs, toasts, notifications or the media player.
 * Assertions match exact substrings, which pins down the Base64 and byte-array modes and the
 * escaping of quotes, backslashes and newlines.
 */
package pcx.tool.plus.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import pcx.tool.plus.R;

/** The Java makers of part 2, each driven through its own views. */
@RunWith(RobolectricTestRunner.class)
public class JavaMakersPart2Test {

	/**
	 * Every maker's preview is reached through the menu item with this id; if the inflated menu
	 * holds no such item, findItem returns null.
	 */
	private static final int MENU_ITEM = 0x7f0d01f0;

	/**
	 * setup() takes the activity through create, start and resume, so its views and listeners
	 * exist when the helpers use them.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * The view must be a TextView (an EditText is one), or the cast throws ClassCastException; a
	 * missing id gives a NullPointerException.
	 */
	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/**
	 * Idling after the click runs anything the handler posted, so assertions read finished state.
	 */
	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Types the values into the fields (in the order given), converts, returns the result. */
	private static String convert(Activity a, Object... idsAndTexts) {
		// Arguments come in id/text pairs: convert(a, R.id.title, "Hi") types "Hi" into the title
		// field. An odd count throws ArrayIndexOutOfBoundsException, and fields not named keep
		// their earlier text.
		for (int i = 0; i < idsAndTexts.length; i += 2) {
			type(a, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
		}
		// Each maker uses the same ids for its converter button and its result view.
		click(a, R.id.converter);
		return text(a, R.id.result);
	}

	/**
	 * RoboMenu is Robolectric's in-memory menu, and the activity inflates its own options items
	 * into it.
	 */
	private static void menuItem(Activity a) {
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		a.onOptionsItemSelected(menu.findItem(MENU_ITEM));
		ShadowLooper.idleMainLooper();
	}

	/**
	 * The preview dialog's custom view must be a TextView for this cast.
	 */
	private static String dialogView(AlertDialog dialog) {
		return ((TextView) shadowOf(dialog).getView()).getText().toString();
	}

	@Test
	public void install() {
		InstallJavaMakerActivity a = open(InstallJavaMakerActivity.class);
		assertTrue(convert(a, R.id.openEdt, "/sdcard/one.apk").contains("new File(\"/sdcard/one.apk\")"));
		// The manifest view gains the install permission line as a side effect of converting.
		assertTrue(text(a, R.id.CodeAndroidManifest).contains("android.permission.REQUEST_INSTALL_PACKAGES"));
		menuItem(a);
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSTALL_PACKAGE, started.getAction());
		// The preview's install intent points at this app's own package, not at the typed path.
		assertEquals("package:" + a.getPackageName(), started.getDataString());
	}

	@Test
	public void musicPlayer() {
		MusicPlayerJavaMakerActivity a = open(MusicPlayerJavaMakerActivity.class);
		assertTrue(convert(a, R.id.rawEdt, "song").contains("MediaPlayer.create(this, R.raw.song)"));

		// pick a file, then play, pause, repeat and stop it in the preview
		click(a, R.id.file);
		// The file button starts a pick for result, and the recorded intent is reused to deliver
		// the answer.
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		Uri file = Uri.fromFile(new File("/sdcard/Music/tune.mp3"));
		// Registers a 60000 ms clip with no preparation delay for this path, so the shadow player
		// can load the picked file.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/tune.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
		menuItem(a);
		AlertDialog preview = ShadowAlertDialog.getLatestAlertDialog();
		// The preview dialog's message is the picked file's name without its folders.
		assertEquals("tune.mp3", shadowOf(preview).getMessage().toString());
		preview.findViewById(R.id.bt_play).performClick();
		// The static accessor exposes the screen's player; it is null again once stop has run.
		MediaPlayer player = MusicPlayerJavaMakerActivity.getMediaPlayer(a);
		assertTrue(player.isPlaying());
		preview.findViewById(R.id.bt_pause).performClick();
		assertFalse(player.isPlaying());
		preview.findViewById(R.id.bt_repeat).performClick();
		assertTrue(player.isLooping());
		preview.findViewById(R.id.bt_stop).performClick();
		assertNull(MusicPlayerJavaMakerActivity.getMediaPlayer(a));
		// Stopping shows a toast whose text is not checked here.
		assertNotNull(ShadowToast.getLatestToast());
		// An OK result without data keeps the picked file.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);
		menuItem(a);
		assertEquals("tune.mp3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void notificationInBase64() {
		NotificationJavaMakerActivity a = open(NotificationJavaMakerActivity.class);
		// The four fields are filled in order: channel id, target activity, title and message.
		String code = convert(a, R.id.idEdt, "news", R.id.activityEdt, "MainActivity", R.id.title, "Hello", R.id.message, "Body");
		assertTrue(code.contains("String channelId = \"news\";"));
		assertTrue(code.contains("new Intent(this, MainActivity.class)"));
		assertTrue(code.contains(".setContentTitle(\"Hello\")"));
		assertTrue(code.contains("String message = \"Body\";"));
		assertTrue(text(a, R.id.CodeAndroidManifest).contains("android.permission.POST_NOTIFICATIONS"));

		// With Base64 mode on, strings are written as decode expressions, while the activity name
		// stays a plain class reference.
		click(a, R.id.ckb_base64);
		// The channel id holds a non-ASCII letter, so the exact expected text fixes the character
		// encoding used.
		String second = convert(a, R.id.idEdt, "café", R.id.activityEdt, "HomeActivity", R.id.title, "Hi", R.id.message, "Text");
		assertTrue(second.contains("String channelId = new String(android.util.Base64.decode(\"Y2Fmw6k=\", android.util.Base64.DEFAULT));"));
		assertTrue(second.contains("new Intent(this, HomeActivity.class)"));
		assertTrue(second.contains(".setContentTitle(new String(android.util.Base64.decode(\"SGk=\", android.util.Base64.DEFAULT)))"));

		menuItem(a);
		NotificationManager manager = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		// The preview posts under id 27 with the title in plain form, not in its encoded form.
		Notification posted = shadowOf(manager).getNotification(27);
		assertEquals("Hi", posted.extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void packagesOpenInBytes() {
		PackagesOpenJavaMakerActivity a = open(PackagesOpenJavaMakerActivity.class);
		String code = convert(a, R.id.openEdt, "com.example.one", R.id.title, "Missing", R.id.message, "Install it");
		assertTrue(code.contains("getLaunchIntentForPackage(\"com.example.one\")"));
		assertTrue(code.contains(".setTitle(\"Missing\")"));
		assertTrue(code.contains(".setMessage(\"Install it\")"));

		// Byte mode writes each string as a byte array of signed Java bytes, so a multi-byte
		// character gives negative entries.
		click(a, R.id.ckb_byte);
		String second = convert(a, R.id.openEdt, "a.b", R.id.title, "é", R.id.message, "no");
		assertTrue(second.contains("getLaunchIntentForPackage(new String(new byte[]{97, 46, 98}))"));
		assertTrue(second.contains(".setTitle(new String(new byte[]{-61, -87}))"));
		assertTrue(second.contains(".setMessage(new String(new byte[]{110, 111}))"));

		menuItem(a);
		View toast = ShadowToast.getLatestToast().getView();
		// The preview shows a custom toast whose textView carries the message text.
		assertEquals("no", ((TextView) toast.findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void restart() {
		RestartJavaMakerActivity a = open(RestartJavaMakerActivity.class);
		assertTrue(convert(a, R.id.title, "Restart now?").contains(".setTitle(\"Restart now?\")"));
		// A quote, backslash and newline typed in come out as \", \\ and \n inside the generated
		// string literal.
		assertTrue(convert(a, R.id.title, "Say \"yes\"\\\n").contains(".setTitle(\"Say \\\"yes\\\"\\\\\\n\")"));

		menuItem(a);
		// The preview finishes this screen and starts its own component again.
		assertTrue(a.isFinishing());
		assertEquals(a.getIntent().getComponent(), shadowOf(a).getNextStartedActivity().getComponent());
	}

	@Test
	public void selectable() {
		SelectableJavaMakerActivity a = open(SelectableJavaMakerActivity.class);
		String code = convert(a, R.id.idEdt, "label", R.id.title, "Pick me");
		assertTrue(code.contains("findViewById(R.id.label)"));
		assertTrue(code.contains("textView.setText(\"Pick me\");"));

		menuItem(a);
		assertEquals("Pick me", dialogView(ShadowAlertDialog.getLatestAlertDialog()));
	}

	@Test
	public void shareApk() {
		ShareAPKJavaMakerActivity a = open(ShareAPKJavaMakerActivity.class);
		// Title holds the folder name, packages the file name, and message the chooser title.
		String code = convert(a, R.id.title, "apks", R.id.packages, "app.apk", R.id.message, "Send with");
		assertTrue(code.contains("new File(getExternalCacheDir(), \"apks\")"));
		assertTrue(code.contains("new File(folder, \"app.apk\")"));
		assertTrue(code.contains("Intent.createChooser(intent, \"Send with\")"));

		// The preview copies the app's package file and hands the copy's file Uri to a chooser.
		menuItem(a);
		// The chooser wraps the send intent under EXTRA_INTENT, and the file Uri sits in the inner
		// intent's EXTRA_STREAM.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		Uri sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(new File(a.getExternalCacheDir() + "apks", "app.apk").getPath(), sent.getPath());
		// A file scheme means the Uri is a plain file path rather than a content provider address.
		assertEquals("file", sent.getScheme());
		assertEquals("Send with", chooser.getStringExtra(Intent.EXTRA_TITLE));
	}

	@Test
	public void share() {
		ShareJavaMakerActivity a = open(ShareJavaMakerActivity.class);
		String code = convert(a, R.id.title, "Subject", R.id.text, "Body", R.id.message, "Send");
		assertTrue(code.contains("putExtra(Intent.EXTRA_SUBJECT, \"Subject\")"));
		assertTrue(code.contains("putExtra(Intent.EXTRA_TEXT, \"Body\")"));
		assertTrue(code.contains("createChooser(intent, \"Send\")"));

		menuItem(a);
		// The shared fields are read from the inner intent that the chooser wraps.
		Intent sent = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Subject", sent.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void textLink() {
		TextLinkJavaMakerActivity a = open(TextLinkJavaMakerActivity.class);
		// Size and colour are typed as text and copied into the code as written.
		String code = convert(a, R.id.idEdt, "link", R.id.title, "see example.com", R.id.sizeEdt, "18", R.id.colorEdt, "#ff0000ff");
		assertTrue(code.contains("findViewById(R.id.link)"));
		assertTrue(code.contains("setText(\"see example.com\")"));
		assertTrue(code.contains("setTextSize(18)"));
		assertTrue(code.contains("setLinkTextColor(Color.parseColor(\"#ff0000ff\"))"));
		menuItem(a);
		// The preview dialog's view shows the typed text.
		assertEquals("see example.com", dialogView(ShadowAlertDialog.getLatestAlertDialog()));
	}

	@Test
	public void textRunning() {
		TextRunningJavaMakerActivity a = open(TextRunningJavaMakerActivity.class);
		String code = convert(a, R.id.idEdt, "marquee", R.id.title, "News", R.id.sizeEdt, "20", R.id.colorEdt, "#ffffffff");
		assertTrue(code.contains("findViewById(R.id.marquee)"));
		assertTrue(code.contains("setText(\"News\")"));
		assertTrue(code.contains("setTextSize(20)"));
		assertTrue(code.contains("setTextColor(Color.parseColor(\"#ffffffff\"))"));
		// The running-text maker also writes marquee ellipsizing, which moves the text along.
		assertTrue(code.contains("setEllipsize(TextUtils.TruncateAt.MARQUEE)"));
		menuItem(a);
		assertEquals("News", dialogView(ShadowAlertDialog.getLatestAlertDialog()));
	}
}

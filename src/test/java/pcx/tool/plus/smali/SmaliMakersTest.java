/*
 * Drives the Smali maker screens under Robolectric and checks the Smali text each one writes from
 * typed inputs. The check helper types one row of values into named fields, presses the converter,
 * then fills each expected line pattern with that row through String.format and asserts the result
 * contains it. Shared patterns hold format specifiers such as %2$s, so a pattern built once from a
 * constant is completed later with the row. The remaining tests cover escaping, class names typed
 * with dots, menu previews that start intents or show dialogs, and the warning opened from the
 * marquee.
 */
package pcx.tool.plus.smali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The Smali makers, through their own views: typed inputs go into the Smali they write.
 */
@RunWith(RobolectricTestRunner.class)
public class SmaliMakersTest {

	/**
	 * The %s is filled by String.format with a further specifier such as %2$s, so
	 * String.format(START, "%2$s") gives a pattern that check then completes, e.g. "org/b/Home"
	 * giving Lorg/b/Home;.
	 */
	private static final String START = "invoke-virtual {p0, v0}, L%s;->startActivity(Landroid/content/Intent;)V";
	/**
	 * Has no format specifiers, so formatting with a row leaves it unchanged.
	 */
	private static final String CHOOSER = "invoke-static {v0, v1}, Landroid/content/Intent;->createChooser(Landroid/content/Intent;Ljava/lang/CharSequence;)Landroid/content/Intent;";
	/**
	 * The two %s take the positive and negative labels. v2 is set to 0x0, so both buttons are
	 * given a null click listener. The pattern ends at the negative button's call, so later
	 * arguments are not checked.
	 */
	private static final String BUTTONS = "const-string v1, \"%s\"\n\n    const/4 v2, 0x0\n\n"
			+ "    invoke-virtual {v0, v1, v2}, Landroid/app/AlertDialog$Builder;->setPositiveButton(Ljava/lang/CharSequence;Landroid/content/DialogInterface$OnClickListener;)Landroid/app/AlertDialog$Builder;\n\n"
			+ "    move-result-object v0\n\n    const-string v1, \"%s\"\n\n"
			+ "    invoke-virtual {v0, v1, v2}, Landroid/app/AlertDialog$Builder;->setNegativeButton(";
	/**
	 * The toast call shared by the restart, toast colour and toast tests.
	 */
	private static final String TOAST = "invoke-static {p0, v0, v1}, Landroid/widget/Toast;->makeText(Landroid/content/Context;Ljava/lang/CharSequence;I)Landroid/widget/Toast;";

	@Test
	public void camera() {
		Activity a = open(CameraSmaliMakerActivity.class);
		// Row values are placed by position: %1$s is the title "Snap" and %2$s is the class
		// "org/b/Home".
		check(a, new String[]{"title", "openEdt"}, new String[]{"Snap", "org/b/Home"},
				"const-string v1, \"android.media.action.STILL_IMAGE_CAMERA\"", "const-string v1, \"%1$s\"\n\n    " + CHOOSER, String.format(START, "%2$s"));
		assertTrue(text(a, "CodeAndroidManifest").contains("android.hardware.camera"));
		assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, preview(a).getAction());
		((SeekBar) view(a, "seekBar")).setProgress(30);
		assertEquals(30, CameraSmaliMakerActivity.getSeekValue((CameraSmaliMakerActivity) a), 0);
	}

	@Test
	public void dialogImage() throws Exception {
		DialogImageSmaliMakerActivity a = open(DialogImageSmaliMakerActivity.class);
		// The neutral label is checked by its own const-string line, since BUTTONS covers only the
		// positive and negative buttons.
		check(a, new String[]{"assets", "yesButton", "noButton", "neutralButton", "openEdt"},
				new String[]{"dog.jpg", "Okay", "Cancel", "Skip", "org/b/Home"},
				"invoke-virtual {p0}, L%5$s;->getAssets()Landroid/content/res/AssetManager;", "const-string v2, \"%1$s\"",
				String.format(BUTTONS, "%2$s", "%3$s"), "const-string v1, \"%4$s\"");

		// The file image picks a picture; the menu item shows it with the typed button labels.
		view(a, "file").performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// The picture is written to a real file and handed back as a file URI, unlike the content
		// URI used for the Java maker.
		File png = new File(a.getCacheDir(), "in.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		menu(a);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Okay", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Skip", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		Bitmap shown = ((BitmapDrawable) ((ImageView) shadowOf(dialog).getView()).getDrawable()).getBitmap();
		// A 40 pixel wide picture is shown at full width, unscaled.
		assertEquals(40, shown.getWidth());
	}

	@Test
	public void dialog() {
		// Every field of the dialog maker is checked in the order the Smali sets them, ending with
		// show().
		check(open(DialogSmaliMakerActivity.class), new String[]{"title", "message", "yesButton", "noButton", "neutralButton"},
				new String[]{"Rate", "Rate this app", "Sure", "Never", "Ask again"},
				"const-string v1, \"%1$s\"\n\n    invoke-virtual {v0, v1}, Landroid/app/AlertDialog$Builder;->setTitle(",
				"const-string v1, \"%2$s\"\n\n    invoke-virtual {v0, v1}, Landroid/app/AlertDialog$Builder;->setMessage(",
				String.format(BUTTONS, "%3$s", "%4$s"), "const-string v1, \"%5$s\"", "->show()Landroid/app/AlertDialog;");
	}

	@Test
	public void install() {
		Activity a = open(InstallSmaliMakerActivity.class);
		// The package name is written with a "package:" prefix in the same const-string.
		check(a, new String[]{"title", "packagesEdt", "openEdt"}, new String[]{"Setup", "org.y", "org/b/Home"},
				"const-string v1, \"android.intent.action.INSTALL_PACKAGE\"", "const-string v2, \"package:%2$s\"",
				"const-string v1, \"%1$s\"\n\n    " + CHOOSER, String.format(START, "%3$s"));
		assertTrue(text(a, "CodeAndroidManifest").contains("android.permission.REQUEST_INSTALL_PACKAGES"));
		assertEquals(Intent.ACTION_INSTALL_PACKAGE, preview(a).getAction());
	}

	@Test
	public void intentURL() {
		Activity a = open(IntentURLSmaliMakerActivity.class);
		// The URL has '?' and '=' but no '%', so String.format leaves it unchanged; a '%' in a row
		// value would break the format call.
		check(a, new String[]{"title", "urlEdt", "openEdt"}, new String[]{"Browse", "http://b.example/x?y=1", "org/b/Home"},
				"const-string v2, \"%2$s\"\n\n    invoke-static {v2}, Landroid/net/Uri;->parse(Ljava/lang/String;)Landroid/net/Uri;",
				"const-string v1, \"%1$s\"\n\n    " + CHOOSER, String.format(START, "%3$s"));
		assertTrue(text(a, "CodeAndroidManifest").contains("android.intent.category.BROWSABLE"));
		// The preview starts an intent whose data is the typed URL parsed as a Uri.
		assertEquals(Uri.parse("http://b.example/x?y=1"), preview(a).getData());
	}

	@Test
	public void restart() {
		// The class field feeds three patterns here: finish, getIntent and startActivity all use
		// L%2$s;.
		check(open(RestartSmaliMakerActivity.class), new String[]{"title", "openEdt"}, new String[]{"Bye", "org/b/Home"},
				"const-string v0, \"%1$s\"\n\n    const/4 v1, 0x0\n\n    " + TOAST, "invoke-virtual {p0}, L%2$s;->finish()V",
				"invoke-virtual {p0}, L%2$s;->getIntent()Landroid/content/Intent;", String.format(START, "%2$s"));
	}

	@Test
	public void shareAPK() {
		// The title field is a folder path and "packages" is the file name; the APK comes from
		// ApplicationInfo.sourceDir.
		check(open(ShareAPKSmaliMakerActivity.class), new String[]{"title", "packages", "message", "openEdt"},
				new String[]{"/out", "mine.apk", "Share", "org/b/Home"},
				"invoke-virtual {p0}, L%4$s;->getExternalCacheDir()Ljava/io/File;", "const-string v3, \"%1$s\"", "const-string v2, \"%2$s\"",
				"iget-object v2, v2, Landroid/content/pm/ApplicationInfo;->sourceDir:Ljava/lang/String;",
				"const-string v1, \"%3$s\"\n\n    " + CHOOSER, String.format(START, "%4$s"));
	}

	@Test
	public void shareApkPreviewSharesACopyOfTheAppsFile() {
		Activity a = open(ShareAPKSmaliMakerActivity.class);
		type(a, "title", "/apk");
		type(a, "packages", "app.apk");
		type(a, "message", "Send the app");
		Intent chooser = preview(a);
		// The chooser wraps the share intent, whose stream extra is the URI of the copied APK.
		Uri sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		// The copy goes under the external cache dir plus the typed folder, named by the packages
		// field.
		File copy = new File(a.getExternalCacheDir() + "/apk", "app.apk");
		assertEquals(Uri.fromFile(copy), sent);
		// An equal length shows the whole APK file was copied.
		assertEquals(new File(a.getApplicationInfo().sourceDir).length(), copy.length());
		assertEquals("Send the app", chooser.getStringExtra(Intent.EXTRA_TITLE));
	}

	@Test
	public void share() {
		check(open(ShareSmaliMakerActivity.class), new String[]{"title", "text", "message", "openEdt"},
				new String[]{"News", "Read this", "Share via", "org/b/Home"},
				"const-string v1, \"android.intent.extra.SUBJECT\"\n\n    const-string v2, \"%1$s\"",
				"const-string v1, \"android.intent.extra.TEXT\"\n\n    const-string v2, \"%2$s\"",
				"const-string v1, \"%3$s\"\n\n    " + CHOOSER, String.format(START, "%4$s"));
	}

	@Test
	public void toastColor() {
		check(open(ToastColorSmaliMakerActivity.class), new String[]{"title", "colorEdt"}, new String[]{"Done", "#00ff00"},
				"const-string v1, \"%1$s\"\n\n    invoke-direct {v0, v1}, Landroid/text/SpannableString;-><init>(Ljava/lang/CharSequence;)V",
				"const-string v2, \"%2$s\"\n\n    invoke-static {v2}, Landroid/graphics/Color;->parseColor(Ljava/lang/String;)I", TOAST);
	}

	@Test
	public void toast() {
		Activity a = open(ToastSmaliMakerActivity.class);
		check(a, new String[]{"title"}, new String[]{"Welcome back"}, "const-string v0, \"%1$s\"\n\n    const/4 v1, 0x0\n\n    " + TOAST,
				"invoke-virtual {v0}, Landroid/widget/Toast;->show()V");
		// A typed text is written as a Smali literal.
		type(a, "title", "say \"hi\"\\ it's\n\u00e9");
		assertTrue(convert(a).contains("const-string v0, \"say \\\"hi\\\"\\\\ it\\'s\\n\\u00e9\""));
	}

	@Test
	public void classTypedWithDotsIsADescriptor() {
		Activity a = open(RestartSmaliMakerActivity.class);
		type(a, "openEdt", "com.a.Main");
		// A class typed with dots is written as a descriptor with slashes, L and ;, so com.a.Main
		// becomes Lcom/a/Main;.
		assertTrue(convert(a).contains("invoke-virtual {p0}, Lcom/a/Main;->finish()V"));
	}

	@Test
	public void warningOpensFromTheMarquee() {
		Activity a = open(ShareAPKSmaliMakerActivity.class);
		// Tapping the marquee view opens the same warning message as the Java makers' banner.
		view(a, "QuartzLabs").performClick();
		assertEquals(a.getString(a.getResources().getIdentifier("message_warning", "string", a.getPackageName())),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** Types the row of inputs, converts, and checks the result holds every line filled with that row. */
	private static void check(Activity a, String[] ids, String[] row, String... lines) {
		// ids and row must be the same length and in matching order; only ids.length entries are
		// typed.
		for (int i = 0; i < ids.length; i++) {
			type(a, ids[i], row[i]);
		}
		// Converts once; every pattern is then checked against that one result.
		String code = convert(a);
		for (String line : lines) {
			// The cast passes row as the varargs array, so %1$s is row[0] and so on; without it
			// the whole array would be one argument.
			String expected = String.format(line, (Object[]) row);
			// On failure, both the expected line and the whole result are printed.
			assertTrue(expected + "\nin\n" + code, code.contains(expected));
		}
	}

	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static android.view.View view(Activity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	private static String text(Activity a, String id) {
		return ((TextView) view(a, id)).getText().toString();
	}

	private static void type(Activity a, String id, String text) {
		((EditText) view(a, id)).setText(text);
	}

	private static String convert(Activity a) {
		// Unlike the Java test's click, the main looper is not idled here, so the result is read
		// right after the click returns.
		view(a, "converter").performClick();
		return text(a, "result");
	}

	/** Runs the maker's menu item 0x7f0d01f0. */
	private static void menu(Activity a) {
		// A PopupMenu with no anchor is used only to get a real Menu for the activity to fill.
		Menu menu = new PopupMenu(a, null).getMenu();
		a.onCreateOptionsMenu(menu);
		a.onOptionsItemSelected(menu.findItem(0x7f0d01f0));
	}

	/** The intent the menu item starts. */
	private static Intent preview(Activity a) {
		menu(a);
		// getNextStartedActivity removes the intent from the shadow's queue and gives null if the
		// menu item started nothing.
		return shadowOf(a).getNextStartedActivity();
	}
}

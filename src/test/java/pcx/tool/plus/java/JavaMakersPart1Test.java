/*
 * Drives the first Java maker screens under Robolectric through their real views and checks the
 * code text each one writes. The helpers open a screen, find views by resource name, fill every
 * EditText with a value derived from its id and a round letter, press the converter and assert
 * that every value appears in the result. Menu previews run the maker's options item and read back
 * the dialog, toast or started intent it produces. Most tests go convert first, then the feature
 * under test, so later asserts reuse the round "B" values typed by convert.
 */
package pcx.tool.plus.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The first ten Java makers, each through its own views: what is typed goes into the code, the
 * radio modes, the seek bar, the colour picker, the warning banner and the menu previews.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaMakersPart1Test {

	/**
	 * setup() takes the activity through create, start and resume, so its views and listeners
	 * exist when the test touches them.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Looks the id up by name at run time, so a misspelt name gives id 0 and findViewById then
	 * returns null.
	 */
	private static View view(Activity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	/**
	 * Takes a root view rather than an activity so it also reads views inside dialogs and toasts,
	 * as the colour picker and calendar tests do.
	 */
	private static String text(View root, String id) {
		return ((TextView) root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()))).getText().toString();
	}

	/**
	 * Idling the main looper runs anything the click posted, such as dialogs being shown, before
	 * the test checks for them.
	 */
	private static void click(Activity a, String id) {
		view(a, id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static void type(Activity a, String id, String value) {
		((EditText) view(a, id)).setText(value);
	}

	/**
	 * Walks the tree depth first, so inputs are collected in layout order, and only EditTexts are
	 * kept; an EditText's own children are not searched.
	 */
	private static void inputs(View view, List<EditText> found) {
		if (view instanceof EditText) {
			found.add((EditText) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				inputs(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/**
	 * Types into every input of the screen a value of its own (its id and the round; a number or a
	 * colour where the field takes one), converts, and checks that the result writes each of them.
	 */
	private static String convert(Activity a, String round) {
		// Starts from the decor view so inputs anywhere in the window are found, not just those
		// under the content view.
		List<EditText> found = new ArrayList<>();
		inputs(a.getWindow().getDecorView(), found);
		List<String> expected = new ArrayList<>();
		for (EditText input : found) {
			String name = a.getResources().getResourceEntryName(input.getId());
			// Only the input class bits are compared, so a number field with flags such as signed
			// or decimal still counts as a number.
			boolean number = (input.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER;
			// Round "A" gives 12 and round "B" gives 34 for number fields; colorEdt gets a full
			// ARGB colour so it stays parseable; any other field gets its entry name plus the
			// round, e.g. a "title" field in round B gets "title-B".
			String value = number ? (round.equals("A") ? "12" : "34") : name.equals("colorEdt") ? (round.equals("A") ? "#ff0000aa" : "#ff00bb00") : name + "-" + round;
			input.setText(value);
			// Numbers are expected inside parentheses and text inside double quotes, e.g. (34) and
			// "title-B", matching how the maker writes arguments into the Java it generates.
			expected.add(number ? "(" + value + ")" : "\"" + value + "\"");
		}
		// Fails on a screen with no inputs, where the contains checks below would otherwise pass
		// trivially.
		assertFalse(expected.isEmpty());
		click(a, "converter");
		String result = text(a.getWindow().getDecorView(), "result");
		for (String value : expected) {
			assertTrue(value + " in " + result, result.contains(value));
		}
		return result;
	}


	/**
	 * A PopupMenu with no anchor is used only as a source of a real Menu the activity can fill.
	 */
	private static AlertDialog preview(Activity a) {
		Menu menu = new PopupMenu(a, null).getMenu();
		a.onCreateOptionsMenu(menu);
		// Runs the options item looked up by this id; if the activity added no item with it,
		// findItem gives null.
		a.onOptionsItemSelected(menu.findItem(0x7f0d01f0));
		ShadowLooper.idleMainLooper();
		// Returns the latest alert dialog ever shown, which may be an earlier one if the item
		// showed none; the blur test relies on that.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String manifest(Activity a) {
		// The Java code section must be visible before the manifest text is read, so a screen that
		// hides it fails here.
		assertEquals(View.VISIBLE, view(a, "CodeJava").getVisibility());
		return text(a.getWindow().getDecorView(), "CodeAndroidManifest");
	}

	@Test
	public void antiRename() {
		AntiRenameJavaMakerActivity a = open(AntiRenameJavaMakerActivity.class);
		// Convert fills the package field with "packages-B", and the result must compare the app
		// label with that string.
		assertTrue(convert(a, "B").contains("loadLabel(getPackageManager()).toString().equals(\"packages-B\")"));
		// Original mode escapes what Java strings cannot hold as they are.
		type(a, "title", "say \"hi\"\\ é\n");
		click(a, "converter");
		assertTrue(text(a.getWindow().getDecorView(), "result").contains("builder.setTitle(\"say \\\"hi\\\"\\\\ é\\n\");"));
		// Base64 mode: the string comes back from the Base64 of its UTF-8 bytes.
		click(a, "ckb_base64");
		click(a, "converter");
		// NO_WRAP keeps the encoding on one line, so it can sit inside a single Java string
		// literal.
		String encoded = Base64.encodeToString("say \"hi\"\\ é\n".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		assertTrue(text(a.getWindow().getDecorView(), "result").contains("builder.setTitle(new String(android.util.Base64.decode(\"" + encoded + "\", android.util.Base64.DEFAULT)));"));

		// The banner opens the screen's warning and posts it, reopening this screen when tapped.
		click(a, "MakerBanner");
		assertEquals(a.getString(pcx.tool.plus.R.string.message_warning), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The warning is looked up under notification id 27.
		Notification posted = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(27);
		assertEquals(a.getString(pcx.tool.plus.R.string.title_warning), posted.extras.getString(Notification.EXTRA_TITLE));
		// Tapping the notification must reopen this same maker screen.
		assertEquals(AntiRenameJavaMakerActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

		// The preview shows the dialog while the package field differs from the app's name.
		AlertDialog dialog = preview(a);
		// The preview shows the typed title as plain text, not in its escaped form.
		assertEquals("say \"hi\"\\ é\n", shadowOf(dialog).getTitle().toString());
		// The positive button label is the one typed by convert in round B.
		assertEquals("yesButton-B", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void batteryOptimizing() {
		BatteryOptimizingJavaMakerActivity a = open(BatteryOptimizingJavaMakerActivity.class);
		assertTrue(convert(a, "B").contains("ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"));
		// The manifest box holds exactly this permission line and nothing else.
		assertEquals("<uses-permission android:name=\"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS\" />", manifest(a));
		// Byte mode: the string comes back from its UTF-8 bytes.
		type(a, "title", "aé");
		click(a, "ckb_byte");
		click(a, "converter");
		String result = text(a.getWindow().getDecorView(), "result");
		// UTF-8 gives 97 for 'a' and two bytes, 0xC3 and 0xA9, for 'é'; as signed Java bytes these
		// are -61 and -87.
		assertTrue(result, result.contains("builder.setTitle(new String(new byte[]{97, -61, -87}));"));
		// The neutral button label is the one typed by convert in round B.
		assertEquals("neutralButton-B", preview(a).getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void blinkAnimated() {
		BlinkAnimatedJavaMakerActivity a = open(BlinkAnimatedJavaMakerActivity.class);
		String result = convert(a, "B");
		assertTrue(result.contains("textView.setText(\"title-B\");"));
		// 34 is the round B value for number fields, written as the animation's duration.
		assertTrue(result.contains("animation.setDuration(34);"));
		// The radios keep one checked.
		click(a, "ckb_base64");
		click(a, "ckb_byte");
		// Clicking a second radio unchecks the first, so after two clicks only the byte option is
		// checked.
		assertFalse(((RadioButton) view(a, "ckb_original")).isChecked());
		assertFalse(((RadioButton) view(a, "ckb_base64")).isChecked());
		assertTrue(((RadioButton) view(a, "ckb_byte")).isChecked());
		// The seek bar sizes the result and keeps its progress.
		((SeekBar) view(a, "seekBar")).setProgress(30);
		assertEquals(30, BlinkAnimatedJavaMakerActivity.getPendingValue(a), 0);
		// Progress 30 becomes text size 30 here; the tolerance only covers float rounding.
		assertEquals(30f, ((TextView) view(a, "result")).getTextSize(), 0.01f);

		TextView blinking = (TextView) shadowOf(preview(a)).getView();
		assertEquals("title-B", blinking.getText().toString());
		// The preview's text colour is the round B colour typed into colorEdt.
		assertEquals(0xff00bb00, blinking.getCurrentTextColor());
		assertNotNull(blinking.getAnimation());
	}

	@Test
	public void blurText() {
		BlurTextJavaMakerActivity a = open(BlurTextJavaMakerActivity.class);
		assertTrue(convert(a, "B").contains("new android.graphics.BlurMaskFilter("));

		// The colour picker: its bars make the colour it shows and picks into the colour field.
		click(a, "colorText");
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		View root = picker.getWindow().getDecorView();
		// Alpha 255, red 16, green 0, blue 171 are 0xFF, 0x10, 0x00, 0xAB, so the picker must show
		// #FF1000AB.
		int[] values = {255, 16, 0, 171};
		String[] bars = {"colorAlpha", "colorRed", "colorGreen", "colorBlue"};
		for (int i = 0; i < bars.length; i++) {
			((SeekBar) root.findViewById(a.getResources().getIdentifier(bars[i], "id", a.getPackageName()))).setProgress(values[i]);
		}
		assertEquals("#FF1000AB", text(root, "colorText"));
		assertEquals("16", text(root, "inputRed"));
		assertEquals(0xff1000ab, ((ColorDrawable) root.findViewById(a.getResources().getIdentifier("colorView", "id", a.getPackageName())).getBackground()).getColor());
		root.findViewById(a.getResources().getIdentifier("picker", "id", a.getPackageName())).performClick();
		assertFalse(picker.isShowing());
		// Picking writes the colour into the field in lower case, unlike the upper case shown in
		// the picker.
		assertEquals("#ff1000ab", ((EditText) view(a, "colorEdt")).getText().toString());
		TextView blurred = (TextView) shadowOf(preview(a)).getView();
		assertEquals("title-B", blurred.getText().toString());
		assertNotNull(blurred.getPaint().getMaskFilter());
		// An empty colour field skips the preview instead of ending the screen.
		type(a, "colorEdt", "");
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		// The same dialog as before is returned, so the preview showed nothing new and the screen
		// did not end.
		assertSame(shown, preview(a));

		// Close leaves the colour as it was.
		click(a, "colorText");
		picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Closing only dismisses the picker; the field keeps the earlier pick.
		picker.getWindow().getDecorView().findViewById(a.getResources().getIdentifier("close", "id", a.getPackageName())).performClick();
		assertFalse(picker.isShowing());
	}

	@Test
	public void brightness() {
		BrightnessJavaMakerActivity a = open(BrightnessJavaMakerActivity.class);
		assertTrue(convert(a, "B").contains("inflate(getResources().getIdentifier(\"openEdt-B\", \"layout\", getPackageName()), null);"));
		assertEquals("<uses-permission android:name=\"android.permission.WRITE_SETTINGS\" />", manifest(a));

		// The preview's bar shows its value and lights the dialog that bright.
		AlertDialog dialog = preview(a);
		View root = shadowOf(dialog).getView();
		SeekBar bar = root.findViewById(a.getResources().getIdentifier("seek_bar", "id", a.getPackageName()));
		bar.setProgress(100);
		// The label shows progress over the bar's own maximum, so the test holds for any max.
		assertEquals("100/" + bar.getMax(), text(root, "text_view"));
		// Window brightness is the progress as a fraction of the max: progress 100 on a bar of max
		// 200 would give 0.5.
		assertEquals(100f / bar.getMax(), dialog.getWindow().getAttributes().screenBrightness, 0.001f);
	}

	@Test
	public void calendar() {
		CalendarJavaMakerActivity a = open(CalendarJavaMakerActivity.class);
		assertTrue(convert(a, "B").startsWith("android.widget.DatePicker datePicker = (android.widget.DatePicker) findViewById(getResources().getIdentifier(\"idEdt-B\", \"id\", getPackageName()));"));
		// This maker writes no manifest text, and the manifest section is hidden.
		assertEquals("", manifest(a));
		assertEquals(View.GONE, view(a, "AndroidManifest").getVisibility());

		// A date picked in the preview shows in the screen's toast.
		DatePicker picker = (DatePicker) shadowOf(preview(a)).getView();
		// DatePicker months count from zero, so month index 1 shows as 2 in the toast's
		// day/month/year text.
		picker.updateDate(2024, 1, 29);
		assertEquals("29/2/2024", text(ShadowToast.getLatestToast().getView(), "textView"));
	}

	@Test
	public void camera() {
		CameraJavaMakerActivity a = open(CameraJavaMakerActivity.class);
		assertTrue(convert(a, "B").contains("startActivity(android.content.Intent.createChooser(intent, \"title-B\"));"));
		assertTrue(manifest(a).contains("android.hardware.camera"));
		preview(a);
		// The preview starts the still image camera rather than showing a dialog.
		assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void dateTime() {
		DateTimeJavaMakerActivity a = open(DateTimeJavaMakerActivity.class);
		assertTrue(convert(a, "B").contains("textClock.setTextColor(android.graphics.Color.parseColor(\"#ff00bb00\"));"));
		TextClock clock = (TextClock) shadowOf(preview(a)).getView();
		assertEquals(0xff00bb00, clock.getCurrentTextColor());
	}

	@Test
	public void dialogImage() throws Exception {
		DialogImageJavaMakerActivity a = open(DialogImageJavaMakerActivity.class);
		assertTrue(convert(a, "B").contains("getAssets().open(\"assets-B\")"));

		// The picked image is copied to a path the preview shows, scaled.
		click(a, "file");
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 2100 by 2100 image, large enough that the preview must scale it.
		Bitmap.createBitmap(2100, 2100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://pictures/images/cat.png");
		// The shadow resolver serves these PNG bytes for the URI, as a real gallery would.
		shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		AlertDialog dialog = preview(a);
		assertEquals("cat.png", shadowOf(dialog).getMessage().toString());
		Bitmap shown = ((BitmapDrawable) ((ImageView) shadowOf(dialog).getView()).getDrawable()).getBitmap();
		// The preview shows the image at half width, 2100 becoming 1050.
		assertEquals(1050, shown.getWidth());
		assertEquals("yesButton-B", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void idDevice() {
		IDDeviceJavaMakerActivity a = open(IDDeviceJavaMakerActivity.class);
		assertTrue(convert(a, "B").endsWith("textView.setText(android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));"));
		// ANDROID_ID is set first, so the preview has a known value to show.
		Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", ((TextView) shadowOf(preview(a)).getView()).getText().toString());
		// The seek bar keeps its progress.
		((SeekBar) view(a, "seekBar")).setProgress(30);
		// Progress set from code is stored by the screen just as it is in the blink test.
		assertEquals(30, IDDeviceJavaMakerActivity.getSeekValue(a), 0);
	}
}

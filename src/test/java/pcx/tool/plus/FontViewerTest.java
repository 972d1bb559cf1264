/*
 * Checks the font viewer. A font file opened by a VIEW intent must be applied to the header and to
 * all six size previews. The edit item's dialog must change the sample text on OK and keep it on
 * cancel. The manifest must route font files to this viewer. open() builds the screen from a font
 * file among the test resources.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontViewerTest {

	/**
	 * These are the six preview views, one per shown size; each must share the header's typeface
	 * and show the sample text.
	 */
	private static final int[] PREVIEWS = {R.id.font_12, R.id.font_18, R.id.font_24, R.id.font_36, R.id.font_48, R.id.font_60};

	private FontViewerActivity open() throws Exception {
		// The font is a test resource file that reaches the screen as a file: URI in the intent's
		// data.
		File font = new File(getClass().getResource("/AndroidClock.ttf").toURI());
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(font), RuntimeEnvironment.getApplication(), FontViewerActivity.class);
		return Robolectric.buildActivity(FontViewerActivity.class, intent).setup().get();
	}

	@Test
	public void previewsShowTheOpenedFont() throws Exception {
		FontViewerActivity activity = open();
		Typeface font = ((TextView) activity.findViewById(R.id.font_header)).getTypeface();
		// Robolectric's typeface keeps the file it was made from.
		assertTrue(shadowOf(font).getFontDescription().getFamilyName().endsWith("AndroidClock.ttf"));
		for (int id : PREVIEWS) {
			// assertSame requires each preview to hold the very same Typeface object as the
			// header, not merely an equal one.
			assertSame(font, ((TextView) activity.findViewById(id)).getTypeface());
		}
	}

	@Test
	public void editItemChangesTheSampleTextAndCancelKeepsIt() throws Exception {
		FontViewerActivity activity = open();
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);

		activity.onOptionsItemSelected(menu.findItem(R.id.edit_sample));
		// getDialog returns the screen's current dialog, so it is read again after each menu
		// selection.
		AlertDialog dialog = FontViewerActivity.getDialog(activity);
		((EditText) dialog.findViewById(R.id.edit)).setText("Hello 123");
		dialog.findViewById(R.id.bt_okay).performClick();
		ShadowLooper.idleMainLooper();
		// OK closes the dialog and copies the typed text to every preview.
		assertFalse(dialog.isShowing());
		for (int id : PREVIEWS) {
			assertEquals("Hello 123", ((TextView) activity.findViewById(id)).getText().toString());
		}

		activity.onOptionsItemSelected(menu.findItem(R.id.edit_sample));
		dialog = FontViewerActivity.getDialog(activity);
		((EditText) dialog.findViewById(R.id.edit)).setText("other");
		// Cancel closes the dialog without applying the text, so font_60 keeps the earlier text.
		dialog.findViewById(R.id.bt_cancel).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals("Hello 123", ((TextView) activity.findViewById(R.id.font_60)).getText().toString());
	}

	@Test
	public void fontFilesFromOtherAppsOpenInTheViewer() {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// One intent matches by its MIME type font/ttf despite the .bin name, and the other
		// matches by the .otf path with no type. Each must resolve to exactly one activity, this
		// viewer.
		Intent byType = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/a.bin"), "font/ttf");
		Intent byName = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Fonts/a.otf"));
		for (Intent intent : new Intent[]{byType, byName}) {
			List<ResolveInfo> found = pm.queryIntentActivities(intent, 0);
			assertEquals(1, found.size());
			assertEquals(FontViewerActivity.class.getName(), found.get(0).activityInfo.name);
		}
	}
}

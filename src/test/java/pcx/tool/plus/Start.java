/*
 * Builds one activity with Robolectric under native graphics and lets it settle. It then walks the
 * window's view tree, and that of any dialog still showing, printing each visible text, and
 * renders the decor view into a PNG. The screen class is resolved by reflection from a system
 * property, so it must be an Activity subclass on the test classpath, or asSubclass throws
 * ClassCastException.
 */
package pcx.tool.plus;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: launches MainActivity, or the screen named by
 * -Dscreen=CLASS, prints what it shows and saves a picture of it to target/screen.png.
 * -Dgrant=true grants the storage permissions first, as a user who agreed to the terms has.
 * Run: mvn -q test -Dtest=Start [-Dscreen=pcx.tool.plus.AboutActivity] [-Dgrant=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// Boolean.getBoolean is true only when the property reads "true", ignoring case; the grant
		// comes before the activity is built so its startup checks already see it.
		if (Boolean.getBoolean("grant")) {
			Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		Class<? extends Activity> screen = Class.forName(System.getProperty("screen", MainActivity.class.getName())).asSubclass(Activity.class);
		// setup() drives create, start, postCreate, resume and visible; idling the main looper
		// then runs whatever those callbacks posted, so delayed dialogs or list contents exist
		// before printing.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Screen: " + screen.getName());
		System.out.println("Title: " + activity.getTitle() + (activity.getActionBar() != null ? " / " + activity.getActionBar().getTitle() : ""));
		print(activity.getWindow().getDecorView(), "  ");
		// getLatestDialog may be null when nothing was created, and a dialog already dismissed is
		// skipped by the isShowing check.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog:");
			print(dialog.getWindow().getDecorView(), "  ");
		}
		View root = activity.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so a decor view that was never laid out
		// still yields a 1x1 picture instead of an exception.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// or FileOutputStream throws FileNotFoundException.
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + png.getAbsolutePath());
	}

	/**
	 * A hidden view (INVISIBLE or GONE) is skipped with its whole subtree. A ListView prints a row
	 * for each adapter position with "- " added to the indent, and its own children are not
	 * walked, so no row appears twice.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// Passing null as the convert view makes the adapter build a fresh row for each
				// position, so rows scrolled off screen are printed too.
				View row = list.getAdapter().getView(i, null, list);
				print(row, indent + "- ");
			}
			return;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}

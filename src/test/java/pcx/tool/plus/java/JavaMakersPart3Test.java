package pcx.tool.plus.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import pcx.tool.plus.R;

/**
 * The Java makers TextSize, ToastColor, Toast, Uninstall, Vibrator, Video, WallpaperTransparent
 * and WebView, each through its own views: typed inputs go into the code, and the RGB picker,
 * copy, clear, share, saved and the menu item do their jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaMakersPart3Test {

	/** Types the values into the fields with the given ids, converts and returns the result. */
	static String convert(Activity activity, int[] ids, String... values) {
		for (int i = 0; i < ids.length; i++) {
			((EditText) activity.findViewById(ids[i])).setText(values[i]);
		}
		activity.findViewById(R.id.converter).performClick();
		return text(activity, R.id.result);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void menuItem(Activity activity) {
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		assertTrue(activity.onOptionsItemSelected(menu.findItem(0x7f0d01f0)));
		ShadowLooper.idleMainLooper();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void textSizeWritesIdAndSizeAndItsPreviewSetsTheSize() {
		TextSizeJavaMakerActivity a = open(TextSizeJavaMakerActivity.class);
		int[] ids = {R.id.txtEdt, R.id.seekEdt};
		assertEquals("TextView textView = (TextView) findViewById(R.id.title);\ntextView.setTextSize(18);", convert(a, ids, "title", "18"));

		menuItem(a);
		AlertDialog preview = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) preview.findViewById(R.id.seek_bar)).setProgress(25);
		assertEquals(25 * a.getResources().getDisplayMetrics().scaledDensity, ((TextView) preview.findViewById(R.id.text_view)).getTextSize(), 0.01);
		assertEquals("25", text(a, R.id.seekEdt));
	}

	@Test
	public void toastColorWritesTitleAndColourAndItsPickerFillsTheColour() {
		ToastColorJavaMakerActivity a = open(ToastColorJavaMakerActivity.class);
		int[] ids = {R.id.title, R.id.colorEdt};
		String code = convert(a, ids, "Hello", "#ff0000");
		assertTrue(code, code.contains("toastText.setText(\"Hello\");\ntoastText.setTextColor(Color.parseColor(\"#ff0000\"));"));
		code = convert(a, ids, "Bye", "#00ff00");
		assertTrue(code, code.contains("(\"Bye\")") && code.contains("(\"#00ff00\")") && code.endsWith("toast.show();"));

		a.findViewById(R.id.colorText).performClick();
		AlertDialog picker = ToastColorJavaMakerActivity.getPickerDialog(a);
		assertTrue(picker.isShowing());
		((SeekBar) picker.findViewById(R.id.colorRed)).setProgress(255);
		((SeekBar) picker.findViewById(R.id.colorGreen)).setProgress(128);
		picker.findViewById(R.id.inputBlue).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(ask).getView()).setText("16");
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(16, ((SeekBar) picker.findViewById(R.id.colorBlue)).getProgress());
		assertEquals("#FF8010", ((TextView) picker.findViewById(R.id.colorText)).getText().toString());
		picker.findViewById(R.id.picker).performClick();
		assertEquals("#ff8010", text(a, R.id.colorEdt));
		assertFalse(picker.isShowing());

		menuItem(a);
		TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.textView);
		assertEquals("Bye", shown.getText().toString());
		assertEquals(0xffff8010, shown.getCurrentTextColor());
	}

	@Test
	public void toastWritesTheTitleInEachRadioMode() {
		ToastJavaMakerActivity a = open(ToastJavaMakerActivity.class);
		int[] ids = {R.id.title};
		assertEquals("Toast.makeText(getApplicationContext(), \"Hi \\\"you\\\"\", Toast.LENGTH_SHORT).show();", convert(a, ids, "Hi \"you\""));

		a.findViewById(R.id.ckb_base64).performClick();
		assertTrue(convert(a, ids, "Hé").contains("(), new String(android.util.Base64.decode(\"SMOp\", android.util.Base64.DEFAULT)), Toast"));
		a.findViewById(R.id.ckb_byte).performClick();
		assertTrue(convert(a, ids, "Hé").contains("(), new String(new byte[]{72, -61, -87}), Toast"));
		a.findViewById(R.id.ckb_original).performClick();
		assertTrue(convert(a, ids, "Hé").contains("(), \"Hé\", Toast"));

		menuItem(a);
		assertEquals("Hé", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void uninstallWritesThePackageAndPermissionCopiesAndClears() {
		UninstallJavaMakerActivity a = open(UninstallJavaMakerActivity.class);
		int[] ids = {R.id.openEdt};
		assertEquals("Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse(\"package:\" + \"com.example.one\"));\nstartActivity(intent);", convert(a, ids, "com.example.one"));
		String code = convert(a, ids, "org.sample.two");
		assertTrue(code.contains("\"org.sample.two\""));
		assertEquals("<uses-permission android:name=\"android.permission.REQUEST_DELETE_PACKAGES\" />", text(a, R.id.CodeAndroidManifest));

		a.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(code, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		a.findViewById(R.id.clear).performClick();
		assertEquals("", text(a, R.id.openEdt) + text(a, R.id.result) + text(a, R.id.CodeAndroidManifest));

		menuItem(a);
		Intent delete = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:" + a.getPackageName(), delete.getDataString());
	}

	@Test
	public void vibratorWritesTheDurationAndSharesTheResult() {
		VibratorJavaMakerActivity a = open(VibratorJavaMakerActivity.class);
		int[] ids = {R.id.durationEdt};
		assertEquals("Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);\nvibrator.vibrate(500);", convert(a, ids, "500"));
		String code = convert(a, ids, "1200");
		assertTrue(code.endsWith("vibrate(1200);"));
		assertEquals("<uses-permission android:name=\"android.permission.VIBRATE\" />", text(a, R.id.CodeAndroidManifest));

		a.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(code, send.getStringExtra(Intent.EXTRA_TEXT));

		menuItem(a);
		assertEquals(1200, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void videoWritesTheTitleAndSavesTheResult() throws Exception {
		VideoJavaMakerActivity a = open(VideoJavaMakerActivity.class);
		int[] ids = {R.id.title};
		assertEquals("Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);\nstartActivityForResult(Intent.createChooser(intent, \"Record\"), 500);", convert(a, ids, "Record"));
		String code = convert(a, ids, "Film it");
		assertTrue(code.contains("(intent, \"Film it\")"));

		a.findViewById(R.id.saved).performClick();
		File saved = new File(a.getExternalFilesDir(null), "VideoJavaMakerActivity.txt");
		assertEquals(code, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(saved.getPath(), shadowOf(dialog).getMessage().toString());
		assertEquals(dialog, VideoJavaMakerActivity.getDialog(a));

		menuItem(a);
		assertEquals(500, shadowOf(a).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void wallpaperTransparentWritesTheId() {
		WallpaperTransparentJavaMakerActivity a = open(WallpaperTransparentJavaMakerActivity.class);
		int[] ids = {R.id.idEdt};
		assertEquals("View layout = findViewById(R.id.root);\nlayout.setBackground(WallpaperManager.getInstance(this).getDrawable());", convert(a, ids, "root"));
	}

	@Test
	public void webViewWritesIdUrlAndPermissionAndPreviewsTheUrl() {
		WebViewJavaMakerActivity a = open(WebViewJavaMakerActivity.class);
		int[] ids = {R.id.idEdt, R.id.urlEdt};
		String code = convert(a, ids, "web", "https://example.com/");
		assertEquals("WebView webView = (WebView) findViewById(R.id.web);\nwebView.getSettings().setJavaScriptEnabled(true);\n"
				+ "webView.setWebViewClient(new WebViewClient());\nwebView.loadUrl(\"https://example.com/\");", code);
		code = convert(a, ids, "browser", "https://example.org/a");
		assertTrue(code.contains("R.id.browser);") && code.contains("loadUrl(\"https://example.org/a\");"));
		assertEquals("<uses-permission android:name=\"android.permission.INTERNET\" />", text(a, R.id.CodeAndroidManifest));

		menuItem(a);
		View view = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals("https://example.org/a", shadowOf((WebView) view).getLastLoadedUrl());
	}

	@Test
	public void theCodeOfEveryMakerCompiles() throws Exception {
		ToastJavaMakerActivity toast = open(ToastJavaMakerActivity.class);
		toast.findViewById(R.id.ckb_byte).performClick();
		UninstallJavaMakerActivity uninstall = open(UninstallJavaMakerActivity.class);
		uninstall.findViewById(R.id.ckb_base64).performClick();
		String[] snippets = {
				convert(open(TextSizeJavaMakerActivity.class), new int[]{R.id.txtEdt, R.id.seekEdt}, "title", "18"),
				convert(open(ToastColorJavaMakerActivity.class), new int[]{R.id.title, R.id.colorEdt}, "Say \"hi\"\\\n\tnow", "#ff0000"),
				convert(toast, new int[]{R.id.title}, "Hé \"x\""),
				convert(uninstall, new int[]{R.id.openEdt}, "com.example.app"),
				convert(open(VibratorJavaMakerActivity.class), new int[]{R.id.durationEdt}, "500"),
				convert(open(VideoJavaMakerActivity.class), new int[]{R.id.title}, "Rec"),
				convert(open(WallpaperTransparentJavaMakerActivity.class), new int[]{R.id.idEdt}, "root"),
				convert(open(WebViewJavaMakerActivity.class), new int[]{R.id.idEdt, R.id.urlEdt}, "web", "https://example.com/?q=\\u0022"),
		};
		StringBuilder source = new StringBuilder("import android.app.*; import android.content.*; import android.graphics.Color; import android.net.Uri;"
				+ " import android.os.Vibrator; import android.provider.MediaStore; import android.view.View; import android.webkit.*; import android.widget.*;\n"
				+ "public class Snippets extends Activity {\n static class R { static class id { static final int title = 1, root = 2, web = 3; } }\n");
		for (int i = 0; i < snippets.length; i++) {
			source.append(" void snippet").append(i).append("() {\n").append(snippets[i]).append("\n }\n");
		}
		final String code = source.append("}\n").toString();
		JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Snippets.java"), JavaFileObject.Kind.SOURCE) {
			@Override
			public CharSequence getCharContent(boolean ignoreEncodingErrors) {
				return code;
			}
		};
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		String out = Files.createTempDirectory("snippets").toString();
		boolean compiled = ToolProvider.getSystemJavaCompiler().getTask(null, null, diagnostics,
				Arrays.asList("-classpath", System.getProperty("java.class.path"), "-d", out, "-proc:none", "-nowarn"), null, Collections.singletonList(file)).call();
		assertTrue(code + diagnostics.getDiagnostics(), compiled);
	}
}

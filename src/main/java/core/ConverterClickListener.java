package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
import android.util.Base64;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;
// issue 7

/**
 * The makers' converter button: builds the screen's code from its inputs into its result views.
 */
public class ConverterClickListener implements View.OnClickListener {

	private final Activity activity;

	private ConverterClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	// issue 6
	public ConverterClickListener(TextSizeJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(ToastColorJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }
	public ConverterClickListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	/**
	 * The code of the makers above: the Java statements into the result and the manifest lines
	 * into the manifest view where the screen has one. With an input left empty the result asks
	 * for it (the screen's warning message). False for other screens.
	 */
	private boolean issue6Convert() {
		String[] in;
		String code;
		String manifest = "";
		TextView manifestView = null;
		if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity a = (TextSizeJavaMakerActivity) activity;
			in = issue6Inputs(TextSizeJavaMakerActivity.getTextEdit(a), TextSizeJavaMakerActivity.getSeekEdit(a));
			code = "TextView textView = (TextView) findViewById(R.id." + in[0] + ");\n"
					+ "textView.setTextSize(" + in[1] + ");";
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity a = (ToastColorJavaMakerActivity) activity;
			in = issue6Inputs(ToastColorJavaMakerActivity.getTitleEdit(a), ToastColorJavaMakerActivity.getColorEdit(a));
			code = "TextView toastText = new TextView(getApplicationContext());\n"
					+ "toastText.setText(" + issue6Literal(in[0]) + ");\n"
					+ "toastText.setTextColor(Color.parseColor(" + issue6Literal(in[1]) + "));\n"
					+ "toastText.setBackgroundColor(Color.WHITE);\n"
					+ "toastText.setPadding(32, 16, 32, 16);\n"
					+ "Toast toast = new Toast(getApplicationContext());\n"
					+ "toast.setView(toastText);\n"
					+ "toast.setDuration(Toast.LENGTH_SHORT);\n"
					+ "toast.show();";
		} else if (activity instanceof ToastJavaMakerActivity) {
			in = issue6Inputs(ToastJavaMakerActivity.getTitleEdit((ToastJavaMakerActivity) activity));
			code = "Toast.makeText(getApplicationContext(), " + issue6Literal(in[0]) + ", Toast.LENGTH_SHORT).show();";
		} else if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity a = (UninstallJavaMakerActivity) activity;
			in = issue6Inputs(UninstallJavaMakerActivity.getOpenEdit(a));
			code = "Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse(\"package:\" + " + issue6Literal(in[0]) + "));\n"
					+ "startActivity(intent);";
			manifest = "<uses-permission android:name=\"android.permission.REQUEST_DELETE_PACKAGES\" />";
			manifestView = UninstallJavaMakerActivity.getManifestCodeText(a);
		} else if (activity instanceof VibratorJavaMakerActivity) {
			VibratorJavaMakerActivity a = (VibratorJavaMakerActivity) activity;
			in = issue6Inputs(VibratorJavaMakerActivity.getDurationEdit(a));
			code = "Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);\n"
					+ "vibrator.vibrate(" + in[0] + ");";
			manifest = "<uses-permission android:name=\"android.permission.VIBRATE\" />";
			manifestView = VibratorJavaMakerActivity.getManifestCodeText(a);
		} else if (activity instanceof VideoJavaMakerActivity) {
			in = issue6Inputs(VideoJavaMakerActivity.getTitleInput((VideoJavaMakerActivity) activity));
			code = "Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);\n"
					+ "startActivityForResult(Intent.createChooser(intent, " + issue6Literal(in[0]) + "), 500);";
		} else if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			in = issue6Inputs(WallpaperTransparentJavaMakerActivity.getIdEditText((WallpaperTransparentJavaMakerActivity) activity));
			code = "View layout = findViewById(R.id." + in[0] + ");\n"
					+ "layout.setBackground(WallpaperManager.getInstance(this).getDrawable());";
		} else if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity a = (WebViewJavaMakerActivity) activity;
			in = issue6Inputs(WebViewJavaMakerActivity.getIdEdit(a), WebViewJavaMakerActivity.getUrlEdit(a));
			code = "WebView webView = (WebView) findViewById(R.id." + in[0] + ");\n"
					+ "webView.getSettings().setJavaScriptEnabled(true);\n"
					+ "webView.setWebViewClient(new WebViewClient());\n"
					+ "webView.loadUrl(" + issue6Literal(in[1]) + ");";
			manifest = "<uses-permission android:name=\"android.permission.INTERNET\" />";
			manifestView = WebViewJavaMakerActivity.getCodeAndroidManifestText(a);
		} else {
			return false;
		}
		for (String text : in) {
			if (text.trim().isEmpty()) {
				code = activity.getString(pcx.tool.plus.R.string.message_warning);
				manifest = "";
			}
		}
		MakerViews.result(activity).setText(code);
		if (manifestView != null) {
			manifestView.setText(manifest);
		}
		return true;
	}

	private static String[] issue6Inputs(EditText... fields) {
		String[] texts = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			texts[i] = fields[i].getText().toString();
		}
		return texts;
	}

	/** A typed string as Java source, written as the screen's checked radio says (original without radios). */
	private String issue6Literal(String text) {
		RadioButton[] radios = MakerViews.radios(activity);
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		if (radios != null && radios[1].isChecked()) {
			return "new String(android.util.Base64.decode(\"" + Base64.encodeToString(bytes, Base64.NO_WRAP) + "\", android.util.Base64.DEFAULT))";
		}
		StringBuilder source = new StringBuilder();
		if (radios != null && radios[2].isChecked()) {
			source.append("new String(new byte[]{");
			for (int i = 0; i < bytes.length; i++) {
				source.append(i == 0 ? "" : ", ").append(bytes[i]);
			}
			return source.append("})").toString();
		}
		source.append('"');
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				source.append('\\').append(c);
			} else if (c < ' ') {
				source.append(String.format("\\%03o", (int) c));
			} else {
				source.append(c);
			}
		}
		return source.append('"').toString();
	}

	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		// issue 6
		if (issue6Convert()) {
			return;
		}
		// issue 7
	}
}

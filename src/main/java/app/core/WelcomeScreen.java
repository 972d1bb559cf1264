/*
 * Runs on every call: copies a bundled audio asset to a file and plays it with MediaPlayer, then
 * checks a flag in preferences named after the package. While that flag is missing or true, it
 * shows a WebView dialog that cannot be cancelled and a short toast on a gradient background, then
 * writes the flag as false. Each call overwrites the static context and dialog fields.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import pcx.tool.plus.R;

public class WelcomeScreen {
	
	static Context appContext;
	private static AlertDialog.Builder builder;
    private static AlertDialog dialog;
    private static WebView webView;
    private static WebSettings webSettings;
	private static MediaPlayer mediaPlayer = new MediaPlayer();
	
public static void show(final Context context){
	    appContext = context;
	    // Decoded before the try block so the toast further down can use it.
	    String toastText = new String(Base64.decode("UEFLS0FUIENJVFkgU1RVRElP",0));
		try {
			// Copy the bundled asset into the app's data directory, then play it from there
			InputStream in = appContext.getAssets().open(new String(Base64.decode("UENTRGV2ZWxvcGVyLm1wMw==",0)));
			OutputStream os = new FileOutputStream(new StringBuffer().append(new String(Base64.decode("L2RhdGEvZGF0YS8=",0))).append(appContext.getPackageName()).append(new String(Base64.decode("L1BDU0RldmVsb3Blci5tcDM=",0))).toString());
			byte[] buff = new byte[1024];
			int len = -1;
			// read returns -1 at end of stream, and each write uses the real count len. A
			// 2500-byte asset is written as 1024, 1024 and 452 bytes, with no padding.
			while ((len = in.read(buff)) != -1)
				os.write(buff, 0, len);
			in.close();
			os.flush();
			os.close();
			mediaPlayer = MediaPlayer.create(appContext, Uri.parse(new StringBuffer().append(new String(Base64.decode("L2RhdGEvZGF0YS8=",0))).append(appContext.getPackageName()).append(new String(Base64.decode("L1BDU0RldmVsb3Blci5tcDM=",0))).toString()));
	         mediaPlayer.start();
 
		} catch (Exception e) {
			e.printStackTrace();
		}
	    SharedPreferences sp = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
	    // A missing key defaults to true, so a fresh install counts as a first run.
	    boolean firstRun = sp.getBoolean("Zmlyc3RydW4", true);
	    if (firstRun) {
	    try{
            builder = new AlertDialog.Builder(appContext);
            webView = new WebView(appContext);
            webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.loadUrl(new String(Base64.decode("ZmlsZTovLy9hbmRyb2lkX2Fzc2V0L3dlbGNvbWUuaHRtbA==",0)));
            builder.setView(webView);
            builder.setNeutralButton(R.string.more, new NeutralButtonListener());
            builder.setPositiveButton(R.string.ohagreewithokayrelax, new PositiveButtonListener());
            dialog = builder.create();
            GradientDrawable dialogBackground = new GradientDrawable();
            // Density is cut to an int before the radius is scaled: 2.75 gives 2 and a 20 px
            // radius, while 0.75 gives 0 and square corners.
            int density = (int)  appContext.getResources().getDisplayMetrics().density;
            dialogBackground.setColor(android.graphics.Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
            dialogBackground.setCornerRadius(density* 10);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Alert;
            // Colour 0 is fully transparent, so only the rounded drawable set below shows around
            // the content.
            dialog.getWindow().getDecorView().setBackgroundColor(0);
            dialog.getWindow().setBackgroundDrawable(dialogBackground);
            dialog.setCanceledOnTouchOutside(false);
            // Back and outside taps are both blocked, so only the dialog's buttons can close it.
            dialog.setCancelable(false);
            dialog.show();
            new GradientDrawable();
            int toastDensity = (int)  appContext.getResources().getDisplayMetrics().density;
            int startColor = android.graphics.Color.parseColor(new String(Base64.decode("I2ZmZmYwMDAw",0)));
            int endColor = android.graphics.Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm",0)));
            // With RIGHT_LEFT, startColor is drawn at the right edge and endColor at the left.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
            gradientDrawable.setCornerRadius(toastDensity* 10);
            Toast toast = Toast.makeText(appContext, toastText, Toast.LENGTH_SHORT);
            View view = toast.getView();
            TextView toastMessage = (TextView)view.findViewById(android.R.id.message);
            toastMessage.setTextColor(android.graphics.Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
            toastMessage.setGravity(Gravity.CENTER);
            toastMessage.setTextSize(15);
            view.setBackgroundDrawable(gradientDrawable);
            toast.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // This is written after the try/catch, so the flag becomes false even when the dialog or
        // toast fails, and neither is attempted again. commit writes synchronously.
        sp.edit().putBoolean("Zmlyc3RydW4", false).commit();
	    }
	}
	
}

/*
 * Shows a message in a toast built from the custom_toast layout rather than the platform's default
 * look; each call builds a new view and toast, so nothing is kept between calls.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import pcx.tool.plus.R;

/**
 * Shows a message in the app's toast layout.
 */
public class ToastHelper {

	/**
	 * Only the static show method is used; no instance is ever made.
	 */
	private ToastHelper() {
	}

	/**
	 * The duration goes straight to Toast.setDuration, so pass Toast.LENGTH_SHORT or LENGTH_LONG;
	 * the elevation is applied to the inflated root view.
	 */
	public static void show(Context context, String message, int duration, int elevation) {
		View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
		view.setElevation(elevation);
		view.findViewById(R.id.border_content).setBackgroundColor(Color.WHITE);
		((TextView) view.findViewById(R.id.textView)).setText(message);
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(view);
		toast.show();
	}
}

package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toasts for the converter and the web page viewer; the callers show them.
 */
public class ToastHelper2 {

	public static Toast makeText(Context context, String text, int duration) {
		return Toast.makeText(context, text, duration);
	}

	/**
	 * Gives the same toast as makeText; neither method shows it.
	 */
	public static Toast makeToast(Context context, String text, int duration) {
		return makeText(context, text, duration);
	}
}

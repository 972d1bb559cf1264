package app.core;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's encrypt button: the milliseconds since 1970 in the input
 * become the local date and time in the result.
 */
public class EncryptClickListener9 implements View.OnClickListener {

	/** The form of the date, read back by DecryptClickListener9. */
	static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

	private final MillisTimeActivity activity;

	public EncryptClickListener9(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Trimming lets spaces around the number through, which Long.parseLong would reject. It is
		// saved before parsing reads it back.
		MillisTimeActivity.setPendingText(activity, MillisTimeActivity.getInputText(activity).getText().toString().trim());
		try {
			// A negative value is a date before 1970. A value outside long's range throws and is
			// caught below.
			Date date = new Date(Long.parseLong(MillisTimeActivity.getPendingText(activity)));
			// The default time zone gives local time. Locale.US keeps the digits ASCII whatever
			// the app's language.
			MillisTimeActivity.getResultEdit(activity).setText(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date));
		} catch (NumberFormatException e) {
			// Not a number: the result stays as it was.
			e.printStackTrace();
		}
	}
}

package app.core;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's decrypt button: a local date and time in the input, in the
 * form the encrypt button writes, becomes its milliseconds since 1970 in the result.
 */
public class DecryptClickListener9 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public DecryptClickListener9(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The trimmed input is stored on the activity before parsing, so it is kept even when
		// parsing fails.
		MillisTimeActivity.setPendingText(activity, MillisTimeActivity.getInputText(activity).getText().toString().trim());
		try {
			// Locale.US keeps parsing independent of the device language; the default time zone
			// makes the time local.
			SimpleDateFormat format = new SimpleDateFormat(EncryptClickListener9.DATE_FORMAT, Locale.US);
			// parse reads only a leading match, so text after a valid date is ignored.
			long millis = format.parse(MillisTimeActivity.getPendingText(activity)).getTime();
			MillisTimeActivity.getResultEdit(activity).setText(String.valueOf(millis));
		} catch (ParseException e) {
			// Not a date in that form: the result stays as it was.
			e.printStackTrace();
		}
	}
}

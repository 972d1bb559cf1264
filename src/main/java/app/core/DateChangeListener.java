package app.core;

import android.widget.DatePicker;

import java.util.GregorianCalendar;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's date picker: the picked day, at local midnight, goes into the
 * input as milliseconds since 1970.
 */
public class DateChangeListener implements DatePicker.OnDateChangedListener {

	private final MillisTimeActivity activity;

	public DateChangeListener(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// monthOfYear is zero-based, as GregorianCalendar expects, so it passes unchanged;
		// midnight is taken in the device's default time zone.
		long millis = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTimeInMillis();
		MillisTimeActivity.getInputText(activity).setText(String.valueOf(millis));
	}
}

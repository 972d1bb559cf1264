package core;

import android.widget.DatePicker;

import pcx.tool.plus.java.CalendarJavaMakerActivity;

/**
 * The date picker of the calendar preview: shows the picked date in the screen's toast.
 */
public class DateChangedListener implements DatePicker.OnDateChangedListener {

	private final CalendarJavaMakerActivity activity;

	public DateChangedListener(CalendarJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePicker counts months from zero, so monthOfYear 2 shows as 3. The order is
		// day/month/year.
		activity.showCustomToast(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, 10);
	}
}

package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's converter button; the work is ConverterClickListener's.
 */
public class ConvertClickListener2 extends ConverterClickListener {

	/**
	 * The click reaches ConverterClickListener's dateTime builder by type check.
	 */
	public ConvertClickListener2(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}

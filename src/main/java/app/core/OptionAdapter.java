package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import pcx.tool.plus.ConverterActivity;

/**
 * The converter's spinner rows. The dark theme already draws their text light, so the rows are
 * the plain list items.
 */
public class OptionAdapter extends ArrayAdapter<String> {

	/**
	 * The order of options sets the positions that OptionSelectListener.convert maps to its
	 * conversions.
	 */
	public OptionAdapter(Context context, ConverterActivity activity, int resource, int textViewResourceId, List<String> options) {
		super(context, resource, textViewResourceId, options);
	}
}

package core;

import android.content.Context;

/**
 * The locale wrapper under the name some screens import.
 */
public class LocaleContextHelper extends app.core.LocaleContextWrapper {

	/**
	 * All locale behaviour comes from LocaleContextWrapper; this class only adds the name.
	 */
	public LocaleContextHelper(Context base) {
		super(base);
	}
}

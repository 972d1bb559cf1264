package support;

import android.content.Context;

/**
 * The locale wrapper under the name some screens import.
 */
public class LocaleHelper extends app.core.LocaleContextWrapper {

	public LocaleHelper(Context base) {
		// Adds nothing to the wrapper; the base context is passed straight through.
		super(base);
	}
}

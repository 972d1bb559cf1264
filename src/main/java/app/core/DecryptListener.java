package app.core;

import pcx.tool.plus.tools.ReverseActivity;

/**
 * The reverse screen's decrypt button: reversing undoes itself, so it does what encrypt does.
 */
public class DecryptListener extends EncryptListener {

	public DecryptListener(ReverseActivity activity) {
		// Reversing twice gives the input back, so encrypt's logic serves here unchanged.
		super(activity);
	}
}

package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's encrypt button: the input's UTF-8 bytes as an array, e.g. [104, 105].
 */
public class EncryptClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public EncryptClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		byte[] bytes = ArraysActivity.getInputField(activity).getText().toString().getBytes(StandardCharsets.UTF_8);
		// Arrays.toString prints signed bytes, so non-ASCII text shows negatives: "é" gives [-61,
		// -87]. Empty input gives [].
		ArraysActivity.getResultField(activity).setText(Arrays.toString(bytes));
	}
}

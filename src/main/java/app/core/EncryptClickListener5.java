package app.core;

import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's encrypt button: the input's UTF-8 bytes in Base64, on one line.
 */
public class EncryptClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public EncryptClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		byte[] bytes = Base64Activity.getInputEdit(activity).getText().toString().getBytes(StandardCharsets.UTF_8);
		// NO_WRAP leaves out the line breaks that DEFAULT puts every 76 characters: "hi" gives
		// aGk=.
		Base64Activity.getResultEdit(activity).setText(Base64.encodeToString(bytes, Base64.NO_WRAP));
	}
}

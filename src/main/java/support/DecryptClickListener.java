package support;

import android.app.Activity;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The decrypt button of the URL and uppercase screens: the input, URL-decoded (UTF-8) or in small
 * letters, goes into the result.
 */
public class DecryptClickListener implements View.OnClickListener {

	private final Activity activity;

	public DecryptClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof URLActivity) {
			URLActivity a = (URLActivity) activity;
			try {
				// Besides %-escapes, the decoder turns '+' into a space: "a%20b+c" becomes "a b
				// c".
				URLActivity.getResultText(a).setText(URLDecoder.decode(URLActivity.getInputText(a).getText().toString(), "UTF-8"));
			} catch (UnsupportedEncodingException | IllegalArgumentException e) {
				// A broken %-escape: the result stays as it was.
				e.printStackTrace();
			}
		} else if (activity instanceof UppercaseActivity) {
			UppercaseActivity a = (UppercaseActivity) activity;
			// No locale is given, so lowercasing follows the device's default locale.
			UppercaseActivity.getResult(a).setText(UppercaseActivity.getInput(a).getText().toString().toLowerCase());
		}
	}
}

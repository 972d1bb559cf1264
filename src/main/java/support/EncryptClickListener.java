/*
 * Handles the encrypt button of two screens: it checks which activity it was built with, reads
 * that screen's input, and writes the URL-encoded (UTF-8) or upper-cased text into the same
 * screen's result field. With any other activity, a click does nothing.
 */
package support;

import android.app.Activity;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pcx.tool.plus.tools.URLActivity;
import pcx.tool.plus.tools.UppercaseActivity;

/**
 * The encrypt button of the URL and uppercase screens: the input, URL-encoded (UTF-8) or in
 * capitals, goes into the result.
 */
public class EncryptClickListener implements View.OnClickListener {

	private final Activity activity;

	public EncryptClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof URLActivity) {
			URLActivity a = (URLActivity) activity;
			try {
				// The result replaces the previous result text rather than adding to it. For
				// example, the input "a b&c" becomes "a+b%26c".
				URLActivity.getResultText(a).setText(URLEncoder.encode(URLActivity.getInputText(a).getText().toString(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (activity instanceof UppercaseActivity) {
			UppercaseActivity a = (UppercaseActivity) activity;
			UppercaseActivity.getResult(a).setText(UppercaseActivity.getInput(a).getText().toString().toUpperCase());
		}
	}
}

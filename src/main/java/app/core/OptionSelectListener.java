package app.core;

import android.view.View;
import android.widget.AdapterView;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.CRC32;

import core.ByteFormatter;
import pcx.tool.plus.ConverterActivity;
import android.widget.Toast;

/**
 * Converts the converter's input into its output with the option chosen in the spinner. The
 * position is the index of the option in the screen's list.
 */
public class OptionSelectListener implements AdapterView.OnItemSelectedListener {

	// Positions 0 to 6 and 8 to 14 of the list.
	private static final String[] DIGESTS = {"MD5", "SHA", "SHA-1", "SHA-224", "SHA-256", "SHA-384", "SHA-512"};
	private static final String[] CHARSETS = {"UTF-8", "UTF-16", "UTF-16LE", "UTF-16BE", "US-ASCII", "ISO-8859-1", "CP1251"};

	private static final String[] SMALL = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
			"eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
	/**
	 * Indexed by the tens digit. 0 and 1 stay empty because hundreds takes numbers under 20 from
	 * SMALL.
	 */
	private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
	/**
	 * One entry per group of three digits from the right. Quintillion covers long's top, about 9.2
	 * quintillion.
	 */
	private static final String[] SCALES = {"", " thousand", " million", " billion", " trillion", " quadrillion", " quintillion"};

	private final ConverterActivity activity;

	public OptionSelectListener(ConverterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Saved on the activity first, then read back for the conversion.
		ConverterActivity.setPendingText(activity, ConverterActivity.getInputText(activity).getText().toString());
		String text = ConverterActivity.getPendingText(activity);
		// Nothing typed yet: the screen's banner already asks for input.
		if (text.isEmpty()) {
			ConverterActivity.getOutputView(activity).setText("");
			return;
		}
		try {
			// Any exception is caught: a bad number, or a digest or charset the platform lacks.
			ConverterActivity.getOutputView(activity).setText(convert(position, text));
		} catch (Exception e) {
			// Text where a number is needed: no output, and the screen's warning.
			ConverterActivity.getOutputView(activity).setText("");
			ToastHelper2.makeText(activity.getApplicationContext(), activity.getResources().getString(activity.getResourceId("message_warning", "string")), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	private String convert(int position, String text) throws Exception {
		// Positions 0 to 6 hash the UTF-8 bytes with DIGESTS[position].
		if (position < 7) {
			return new String(ByteFormatter.format(MessageDigest.getInstance(DIGESTS[position]).digest(text.getBytes("UTF-8"))));
		}
		if (position == 7) {
			CRC32 crc = new CRC32();
			crc.update(text.getBytes("UTF-8"));
			// Padded to eight lower-case hex digits, so a small checksum keeps its leading zeros.
			return String.format("%08x", crc.getValue());
		}
		if (position < 15) {
			// Positions 8 to 14 map to CHARSETS[0..6]. UTF-16 writes a byte-order mark first: "a"
			// gives [-2, -1, 0, 97].
			return Arrays.toString(text.getBytes(CHARSETS[position - 8]));
		}
		if (position < 20) {
			// Positions 15 to 19 are radix kinds 0 to 4. A value outside int range throws and
			// shows the warning.
			return radix(position - 15, Integer.parseInt(text.trim()));
		}
		// Positions 20 to 24 are the same kinds on the bits: 1 as kind 4 gives 0x3F800000.
		if (position < 25) {
			// The float's IEEE 754 bits.
			return radix(position - 20, Float.floatToIntBits(Float.parseFloat(text.trim())));
		}
		if (position == 25) {
			// Long.MIN_VALUE parses and gets words, since words never negates the whole number.
			return words(Long.parseLong(text.trim()));
		}
		// Every position from 26 on formats the value as a double.
		return activity.formatNumber(Double.parseDouble(text.trim()));
	}

	/**
	 * kind: 0 binary, 1 octal, 2 hexadecimal, 3 hexadecimal after 0x, 4 eight hexadecimal digits
	 * after 0x.
	 */
	private static String radix(int kind, int value) {
		// Negative values print as two's complement: -1 gives 32 ones in binary and FFFFFFFF in
		// hex.
		switch (kind) {
			case 0:
				return Integer.toBinaryString(value);
			case 1:
				return Integer.toOctalString(value);
			case 2:
				return Integer.toHexString(value).toUpperCase();
			case 3:
				return "0x" + Integer.toHexString(value).toUpperCase();
			default:
				// %08X pads to eight upper-case digits: 255 gives 0x000000FF.
				return String.format("0x%08X", value);
		}
	}

	/**
	 * English words, three digits at a time; the remainders stay signed, so Long.MIN_VALUE works
	 * too.
	 */
	private static String words(long number) {
		if (number == 0) {
			return SMALL[0];
		}
		boolean negative = number < 0;
		String result = "";
		// Division truncates towards zero, so a negative number stays negative until it reaches 0.
		for (int scale = 0; number != 0; scale++, number /= 1000) {
			// The remainder keeps the sign of number. Math.abs of a value under 1000 cannot
			// overflow, unlike Math.abs(Long.MIN_VALUE).
			int group = (int) Math.abs(number % 1000);
			if (group != 0) {
				// Zero groups are skipped: 1000001 gives "one million one".
				result = hundreds(group) + SCALES[scale] + (result.isEmpty() ? "" : " " + result);
			}
		}
		return negative ? "minus " + result : result;
	}

	private static String hundreds(int number) {
		// number is 1 to 999 here, so number / 100 indexes SMALL within 0 to 9.
		String result = number >= 100 ? SMALL[number / 100] + " hundred" : "";
		number %= 100;
		if (number == 0) {
			return result;
		}
		// 42 gives forty-two, 40 gives forty, and 13 comes straight from SMALL.
		String rest = number < 20 ? SMALL[number] : TENS[number / 10] + (number % 10 == 0 ? "" : "-" + SMALL[number % 10]);
		return result.isEmpty() ? rest : result + " " + rest;
	}
}

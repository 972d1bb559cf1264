package core;

import org.apache.commons.codec.binary.Hex;

/**
 * Writes bytes as hexadecimal digits, two a byte.
 */
public class ByteFormatter {

	public static char[] format(byte[] bytes) {
		// Digits are lower case: {0x0f, (byte) 0xa0} gives "0fa0", so n bytes give 2n chars.
		return Hex.encodeHex(bytes);
	}
}

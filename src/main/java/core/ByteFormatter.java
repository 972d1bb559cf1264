package core;

/**
 * Writes bytes as hexadecimal digits, two a byte.
 */
public class ByteFormatter {

	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	public static char[] format(byte[] bytes) {
		char[] hex = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			hex[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
			hex[2 * i + 1] = DIGITS[bytes[i] & 0xf];
		}
		return hex;
	}
}

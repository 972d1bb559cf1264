/*
 * Opens each part-2 screen with Robolectric, types into the input, clicks encrypt or decrypt and
 * reads the result field, comparing against values computed with JDK classes: java.time,
 * Normalizer, Cipher and Base64. tap never clears the result, so each "result stays" check
 * compares against the value the preceding tap left. Menu items are chosen through a RoboMenu
 * filled by the activity's onCreateOptionsMenu. The RSA test reads the activity's private key
 * field by reflection to decrypt independently.
 */
package pcx.tool.plus.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;
import android.widget.DatePicker;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import javax.crypto.Cipher;

import pcx.tool.plus.R;

/**
 * The encoder/decoder tools of part 2, each driven through its own views: type, encrypt, check
 * against a computation of the test's own, decrypt back; the field buttons and swap once.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsPart2Test {

	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static EditText field(Activity activity, int id) {
		return (EditText) activity.findViewById(id);
	}

	/** Types the text into the input, taps the button and gives the result. */
	private static String tap(Activity activity, int button, String input) {
		// No looper idling follows the click, so this expects the screen to write its result
		// during performClick.
		field(activity, R.id.input).setText(input);
		activity.findViewById(button).performClick();
		return field(activity, R.id.result).getText().toString();
	}

	private static Menu menu(Activity activity) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	/** Checks the encoding of the input and gives the decoding of that encoding. */
	private static String roundTrip(Activity activity, String input, String encoding) {
		// The decoding is returned rather than asserted so callers can expect a different text,
		// such as uppercased Morse.
		assertEquals(encoding, tap(activity, R.id.encrypt, input));
		return tap(activity, R.id.decrypt, encoding);
	}

	@Test
	public void millisTime() {
		MillisTimeActivity activity = open(MillisTimeActivity.class);
		// Formatting in the system default zone keeps the expectation right on any machine's time
		// zone.
		DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault());
		assertEquals(format.format(Instant.ofEpochMilli(0)), tap(activity, R.id.encrypt, "0"));
		String date = format.format(Instant.ofEpochMilli(1700000000123L));
		assertEquals("1700000000123", roundTrip(activity, "1700000000123", date));
		// Neither a number nor a date: the result stays.
		assertEquals("1700000000123", tap(activity, R.id.decrypt, "yesterday"));
		assertEquals("1700000000123", tap(activity, R.id.encrypt, "12 o'clock"));

		activity.onOptionsItemSelected(menu(activity).findItem(R.id.pick_date));
		DatePicker picker = (DatePicker) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		// updateDate counts months from 0, so 0 is January; the input then holds local midnight of
		// that day in epoch milliseconds.
		picker.updateDate(2020, 0, 15);
		long midnight = LocalDate.of(2020, 1, 15).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		assertEquals(String.valueOf(midnight), field(activity, R.id.input).getText().toString());
	}

	@Test
	public void morse() {
		MorseActivity activity = open(MorseActivity.class);
		// Letters are separated by spaces and words by " / "; decoding gives uppercase.
		assertEquals("... --- ...", tap(activity, R.id.encrypt, "sos"));
		assertEquals("HI YOU, 73", roundTrip(activity, "Hi you, 73", ".... .. / -.-- --- ..- --..-- / --... ...--"));
		// Codes that are not Morse stay as they are.
		assertEquals("E?x", tap(activity, R.id.decrypt, ". ..--.. x"));
	}

	@Test
	public void rsa() throws Exception {
		RSAActivity activity = open(RSAActivity.class);
		// Nothing encrypted yet, so no key: decrypt leaves the result.
		field(activity, R.id.result).setText("kept");
		// Before any encryption there is no key pair, so decrypt must leave "kept".
		assertEquals("kept", tap(activity, R.id.decrypt, "00ff"));
		for (String text : new String[] {"hello", "wörld"}) {
			String hex = tap(activity, R.id.encrypt, text);
			// 512 hex digits are 256 bytes, one ciphertext block of the key the activity
			// generated.
			assertTrue(hex, hex.matches("[0-9a-f]{512}"));
			// privateKey is read after encrypt, which the test relies on to create the key.
			Field key = RSAActivity.class.getDeclaredField("privateKey");
			key.setAccessible(true);
			Cipher cipher = Cipher.getInstance("RSA");
			cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) key.get(activity));
			byte[] bytes = new byte[256];
			for (int i = 0; i < bytes.length; i++) {
				// Each pair of hex digits becomes one byte, turning the 512 digits into 256 bytes.
				bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			assertEquals(text, new String(cipher.doFinal(bytes), StandardCharsets.UTF_8));
			// The hex from the encrypt tap is still in the input, so decrypt works on it.
			activity.findViewById(R.id.decrypt).performClick();
			assertEquals(text, field(activity, R.id.result).getText().toString());
		}
		// Longer than one RSA block: the result stays.
		assertEquals("wörld", tap(activity, R.id.encrypt, new String(new char[300]).replace('\0', 'x')));
	}

	@Test
	public void reverse() {
		ReverseActivity activity = open(ReverseActivity.class);
		assertEquals("olleh", tap(activity, R.id.encrypt, "hello"));
		// Reversing is its own inverse, so decrypting "321 cba" gives "abc 123".
		assertEquals("abc 123", roundTrip(activity, "abc 123", "321 cba"));

		// Copy, paste and clear on both fields, and swap.
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		EditText input = field(activity, R.id.input);
		EditText result = field(activity, R.id.result);
		input.setText("in");
		result.setText("out");
		// Copy and paste go through the system clipboard, so the pasting field receives whatever
		// the other field last copied.
		activity.findViewById(R.id.copyInput).performClick();
		assertEquals("in", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		activity.findViewById(R.id.pasteResult).performClick();
		assertEquals("in", result.getText().toString());
		result.setText("out");
		activity.findViewById(R.id.copyResult).performClick();
		activity.findViewById(R.id.pasteInput).performClick();
		assertEquals("out", input.getText().toString());
		input.setText("in");
		activity.onOptionsItemSelected(menu(activity).findItem(R.id.swap));
		assertEquals("out", input.getText().toString());
		assertEquals("in", result.getText().toString());
		activity.findViewById(R.id.clearInput).performClick();
		assertEquals("", input.getText().toString());
		activity.findViewById(R.id.clearResult).performClick();
		assertEquals("", result.getText().toString());
	}

	@Test
	public void stringFog() {
		StringFogActivity activity = open(StringFogActivity.class);
		for (String text : new String[] {"hello", "Ünïcode ✓"}) {
			// The expectation is the UTF-8 bytes XORed with the repeating 9-byte key "StringFog",
			// then Base64; for example, 'h' 0x68 XOR 'S' 0x53 is 0x3B.
			byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
			byte[] key = "StringFog".getBytes(StandardCharsets.UTF_8);
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] ^= key[i % key.length];
			}
			assertEquals(text, roundTrip(activity, text, Base64.getEncoder().encodeToString(bytes)));
		}
		// Not Base64: the result stays.
		assertEquals("Ünïcode ✓", tap(activity, R.id.decrypt, "a"));
	}

	@Test
	public void superscript() {
		SuperscriptActivity activity = open(SuperscriptActivity.class);
		for (String text : new String[] {"hello 2024", "Android x+1"}) {
			String superscript = tap(activity, R.id.encrypt, text);
			// NFKC folds superscript forms back to plain letters and digits, and the loop requires
			// each changed character to take one UTF-16 unit, which is why neither text has a q.
			assertEquals(text, Normalizer.normalize(superscript, Normalizer.Form.NFKC));
			for (int i = 0; i < text.length(); i++) {
				assertEquals(Character.isLetterOrDigit(text.charAt(i)), text.charAt(i) != superscript.charAt(i));
			}
			assertEquals(text, tap(activity, R.id.decrypt, superscript));
		}
		// q's form lies outside the BMP; capital S has none and stays.
		assertEquals("ꟴ𐞥S", tap(activity, R.id.encrypt, "QqS"));
		assertEquals("QqS", tap(activity, R.id.decrypt, "ꟴ𐞥S"));
	}

	@Test
	public void url() {
		URLActivity activity = open(URLActivity.class);
		// Form-style encoding turns a space into '+' and escapes &, = and /; é becomes its UTF-8
		// bytes %C3%A9.
		assertEquals("a+b%26c%3Dd%2F%C3%A9", tap(activity, R.id.encrypt, "a b&c=d/é"));
		assertEquals("x?y=1#z", roundTrip(activity, "x?y=1#z", "x%3Fy%3D1%23z"));
		// A broken escape: the result stays.
		assertEquals("x?y=1#z", tap(activity, R.id.decrypt, "%zz"));
	}

	@Test
	public void uppercase() {
		UppercaseActivity activity = open(UppercaseActivity.class);
		assertEquals("HELLO WORLD 1", tap(activity, R.id.encrypt, "Hello World 1"));
		// Decoding lowercases, so "GRÜN 2" gives "grün 2".
		assertEquals("grün 2", roundTrip(activity, "grün 2", "GRÜN 2"));
	}

	/**
	 * Walks the output: each original character must appear in order, followed by a run of
	 * combining marks U+0300 to U+036F whose count lies in [least, most], or 0 after a space. The
	 * final length check rejects any trailing characters.
	 */
	private static void zalgo(Activity activity, int least, int most) {
		for (String text : new String[] {"hi there", "Zalgo!"}) {
			String zalgo = tap(activity, R.id.encrypt, text);
			int at = 0;
			for (char character : text.toCharArray()) {
				assertEquals(character, zalgo.charAt(at++));
				int marks = 0;
				while (at < zalgo.length() && zalgo.charAt(at) >= 0x300 && zalgo.charAt(at) <= 0x36f) {
					at++;
					marks++;
				}
				int[] range = character == ' ' ? new int[] {0, 0} : new int[] {least, most};
				assertTrue(marks + " marks", marks >= range[0] && marks <= range[1]);
			}
			assertEquals(zalgo.length(), at);
			assertEquals(text, tap(activity, R.id.decrypt, zalgo));
		}
		// Text without marks decrypts to itself.
		assertEquals("plain", tap(activity, R.id.decrypt, "plain"));
	}

	@Test
	public void zalgoBig() {
		// The big variant adds 10 to 20 marks per character and the normal one 2 to 5.
		zalgo(open(ZalgoBigActivity.class), 10, 20);
	}

	@Test
	public void zalgoNormal() {
		zalgo(open(ZalgoNormalActivity.class), 2, 5);
	}
}

/*
 * Drives the part-1 encoder/decoder screens under Robolectric: views are found by resource name,
 * text is typed, clicks are followed by idling the main looper, and outputs are compared with
 * values the test computes itself. check builds one activity and runs roundTrip and then, when a
 * bad input is given, unreadable on that same activity, so the unreadable case starts from
 * whatever the round trip left. Menu items are chosen through a fresh RoboMenu filled by the
 * activity's own onCreateOptionsMenu. AES expectations come from the aes helper, and the file test
 * writes and reads real files under the activity's files directory.
 */
package pcx.tool.plus.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoder/decoder tools of part 1, each through its own views: encodings are checked against
 * values worked out independently of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsPart1Test {

	/**
	 * Menu item id handed to menu() to trade the texts of the two fields; the same id serves every
	 * screen in this file.
	 */
	private static final int SWAP = 0x7f0d01fb;

	/**
	 * Ids are looked up by name at run time in the app's package, so the helpers take plain
	 * strings such as "input" or "result".
	 */
	private static View view(Activity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	private static String text(Activity a, String id) {
		return ((TextView) view(a, id)).getText().toString();
	}

	private static void type(Activity a, String id, String text) {
		((EditText) view(a, id)).setText(text);
	}

	private static void click(Activity a, String id) {
		// Idling the main looper runs work the click posted, so outputs and dialogs are in place
		// before the caller asserts.
		view(a, id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static void menu(Activity a, int item) {
		// A new RoboMenu is filled for each selection, so any state an item keeps must live in the
		// activity; the assertion requires the activity to report the item as handled.
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		assertTrue(a.onOptionsItemSelected(menu.findItem(item)));
	}

	private static void pick(AlertDialog dialog, String item) {
		ListView list = dialog.getListView();
		// Matches on each adapter item's toString and clicks the first match; when nothing
		// matches, the AssertionError names the missing choice.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i).toString().equals(item)) {
				shadowOf(dialog).clickOnItem(i);
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		throw new AssertionError(item + " not offered");
	}

	private static String toastText() {
		// Only the most recent toast is read, so this is called right after the action that shows
		// it.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(pcx.tool.plus.R.id.textView)).getText().toString();
	}

	private static byte[] aes(int mode, String password, byte[] data) throws Exception {
		// The key is the 32-byte SHA-256 of the UTF-8 password, which makes AES-256; with ECB and
		// PKCS5 padding, "hello" (5 bytes) fills one 16-byte block, whose Base64 is 24 characters.
		byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"));
		return cipher.doFinal(data);
	}

	/** The show-passwords item hides the password, and shows it again. */
	private static void showPasswords(Activity a, String field) {
		// The first selection switches the field to password input and the second switches it
		// back, so this relies on the field starting visible.
		menu(a, 0x7f0d01ff);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) view(a, field)).getInputType());
		menu(a, 0x7f0d01ff);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL, ((EditText) view(a, field)).getInputType());
	}

	/** Encodes the input, swaps the fields and decodes the encoding. */
	private static void roundTrip(Activity a, String out, String plain, String encoded, String decoded) {
		type(a, "input", plain);
		click(a, "encrypt");
		assertEquals(encoded, text(a, out));
		// After the swap the encoding sits in the input and the plain text in the output, which
		// decrypt then overwrites.
		menu(a, SWAP);
		assertEquals(encoded, text(a, "input"));
		assertEquals(plain, text(a, out));
		click(a, "decrypt");
		assertEquals(decoded, text(a, out));
		// a second swap trades the texts back
		menu(a, SWAP);
		assertEquals(decoded, text(a, "input"));
		assertEquals(encoded, text(a, out));
	}

	/** An input the decoder cannot read: no crash, and the result is left as expected. */
	private static void unreadable(Activity a, String out, String input, String result) {
		type(a, "input", input);
		// Presetting the output to "kept" shows whether decrypt left it alone or wrote something,
		// such as the empty Base32 result.
		type(a, out, "kept");
		click(a, "decrypt");
		assertEquals(result, text(a, out));
	}

	private static void check(Class<? extends Activity> screen, String plain, String encoded, String decoded, String bad, String afterBad) {
		// setup() takes the activity through create, start and resume, so views and click
		// listeners exist before typing.
		Activity a = Robolectric.buildActivity(screen).setup().get();
		roundTrip(a, "result", plain, encoded, decoded);
		if (bad != null) {
			unreadable(a, "result", bad, afterBad);
		}
	}

	@Test
	public void base64() {
		check(Base64Activity.class, "hello", "aGVsbG8=", "hello", "a", "kept");
	}

	@Test
	public void base32() {
		// characters outside the Base32 alphabet are passed over
		check(Base32Activity.class, "hello", "NBSWY3DP", "hello", "!!!!", "");
	}

	@Test
	public void base16() {
		// Base16 output is uppercase, while the hexadecimal screen below writes lowercase; "ZZ"
		// and "6g" hold non-hex digits.
		check(Base16Activity.class, "hello", "68656C6C6F", "hello", "ZZ", "kept");
	}

	@Test
	public void hexadecimal() {
		check(HexadecimalActivity.class, "hello", "68656c6c6f", "hello", "6g", "kept");
	}

	@Test
	public void arraysListTheUtf8Bytes() {
		// "hé" is UTF-8 bytes 0x68, 0xC3, 0xA9, which as signed Java bytes print as 104, -61, -87.
		check(ArraysActivity.class, "hé", "[104, -61, -87]", "hé", "[104, x]", "kept");
	}

	@Test
	public void lowercaseAndBackToUppercase() {
		// Decoding gives uppercase, so "HeLLo" comes back as "HELLO"; the null bad input skips the
		// unreadable step.
		check(LowercaseActivity.class, "HeLLo", "hello", "HELLO", null, null);
	}

	@Test
	public void aesWithTheTypedOrARandomPassword() throws Exception {
		AESActivity a = Robolectric.buildActivity(AESActivity.class).setup().get();
		click(a, "random");
		// A random password is 16 characters, each an uppercase letter or a digit.
		assertTrue(text(a, "password").matches("[A-Z0-9]{16}"));

		type(a, "password", "pw");
		String encoded = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, "pw", "hello".getBytes(StandardCharsets.UTF_8)));
		// The encoder's output ends with a newline, so the expected Base64 carries one too.
		roundTrip(a, "result", "hello", encoded + "\n", "hello");
		// the show-passwords item keeps its own state, apart from the swap's
		menu(a, SWAP);
		showPasswords(a, "password");
		// too short for a cipher block
		unreadable(a, "result", "aGVsbG8=", "kept");
	}

	@Test
	public void colorPickedWrittenAsJavaOrSmaliAndBack() {
		ColorActivity a = Robolectric.buildActivity(ColorActivity.class).setup().get();
		// This item opens the dialog that ColorActivity.getPickerDialog returns.
		menu(a, 0x7f0d01fa);
		AlertDialog picker = ColorActivity.getPickerDialog(a);
		assertTrue(picker.isShowing());
		String[] bars = {"colorAlpha", "colorRed", "colorGreen", "colorBlue"};
		// Alpha 255, red 16, green 0, blue 171 are FF, 10, 00, AB in hex, giving "#FF1000AB".
		int[] values = {255, 16, 0, 171};
		for (int i = 0; i < bars.length; i++) {
			((SeekBar) picker.findViewById(a.getResourceId(bars[i], "id"))).setProgress(values[i]);
		}
		assertEquals("#FF1000AB", ((TextView) picker.findViewById(a.getResourceId("colorText", "id"))).getText().toString());
		assertEquals("16", ((TextView) picker.findViewById(a.getResourceId("inputRed", "id"))).getText().toString());
		picker.findViewById(a.getResourceId("picker", "id")).performClick();
		assertFalse(picker.isShowing());
		assertEquals("#ff1000ab", text(a, "input"));

		// The Java form is lowercase 0x hex; the smali form is the same bits as a signed int:
		// 0xff1000ab is 0x100000000 minus 0xefff55, hence "-0xefff55".
		String[] formats = {"0xff1000ab", "-0xefff55"};
		int[] names = {pcx.tool.plus.R.string.java_color, pcx.tool.plus.R.string.smali_color};
		for (int i = 0; i < formats.length; i++) {
			click(a, "encrypt");
			// Item i of the format dialog matches formats[i] and names[i].
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
			assertEquals(formats[i], text(a, "output"));
			assertEquals(a.getString(names[i]), toastText());
		}
		menu(a, SWAP);
		click(a, "decrypt");
		assertEquals("#ff1000ab", text(a, "output"));
		unreadable(a, "output", "#zz", "kept");
	}

	@Test
	public void fileEncryptedAndDecryptedWithItsPassword() throws Exception {
		FileActivity a = Robolectric.buildActivity(FileActivity.class).setup().get();
		// The note goes into the files directory so the internal-storage choice lists it.
		File note = new File(a.getFilesDir(), "note.txt");
		Files.write(note.toPath(), "secret".getBytes(StandardCharsets.UTF_8));

		click(a, "encoderFile");
		AlertDialog storage = ShadowAlertDialog.getLatestAlertDialog();
		pick(storage, a.getString(pcx.tool.plus.R.string.internal_storage));
		// The positive button confirms the storage choice, which then shows a second dialog
		// listing files.
		storage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		pick(ShadowAlertDialog.getLatestAlertDialog(), "note.txt");
		assertEquals(note.getPath(), text(a, "encoderText"));
		click(a, "randomEncoder");
		String password = text(a, "encoderPassword");
		assertTrue(password.matches("[A-Z0-9]{16}"));
		click(a, "encoder");
		File encrypted = new File(note.getPath() + ".enc");
		// The encrypted file holds raw cipher bytes without Base64 and sits beside the source with
		// ".enc" appended.
		assertArrayEquals(aes(Cipher.ENCRYPT_MODE, password, "secret".getBytes(StandardCharsets.UTF_8)), Files.readAllBytes(encrypted.toPath()));
		assertEquals(encrypted.getPath(), toastText());

		type(a, "decoderText", encrypted.getPath());
		type(a, "decoderPassword", password);
		click(a, "decoder");
		// Decryption writes next to its input with ".dec" appended.
		assertEquals("secret", new String(Files.readAllBytes(new File(encrypted.getPath() + ".dec").toPath()), StandardCharsets.UTF_8));

		// a wrong password neither crashes nor touches the encrypted file
		click(a, "randomDecoder");
		click(a, "decoder");
		assertTrue(encrypted.exists());

		// Swapping trades the encoder and decoder paths; a second swap restores them.
		menu(a, SWAP);
		assertEquals(encrypted.getPath(), text(a, "encoderText"));
		assertEquals(note.getPath(), text(a, "decoderText"));
		showPasswords(a, "decoderPassword");
		menu(a, SWAP);
		assertEquals(note.getPath(), text(a, "encoderText"));
		assertEquals(encrypted.getPath(), text(a, "decoderText"));
	}
}

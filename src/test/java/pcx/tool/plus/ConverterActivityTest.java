/*
 * Checks the converter screen. Text in the input is converted into the output each time the
 * spinner's option changes, and menu items and tagged buttons swap, copy, cut, paste and clear the
 * two fields. The @Before hook builds the screen and caches its three views, which every test and
 * the convert helper share. Expected outputs are worked values, one per kind of option.
 */
package pcx.tool.plus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterActivityTest {

	private ConverterActivity activity;
	private EditText input;
	private EditText output;
	private Spinner spinner;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(ConverterActivity.class).setup().get();
		input = activity.findViewById(R.id.input);
		output = activity.findViewById(R.id.result);
		spinner = activity.findViewById(R.id.spinner);
	}

	/**
	 * Returns the output after the given option runs on the text. The looper is idled after each
	 * selection so the selection callback runs before the output is read.
	 */
	private String convert(String text, int option) {
		input.setText(text);
		// Another option first: choosing the selected one again is no change for a spinner.
		spinner.setSelection(option == 0 ? 1 : 0);
		ShadowLooper.idleMainLooper();
		spinner.setSelection(option);
		ShadowLooper.idleMainLooper();
		return output.getText().toString();
	}

	@Test
	public void mainMenuRowOpensTheConverter() {
		Intent next = shadowOf(MainMenuRows.tap(15)).getNextStartedActivity();
		assertEquals(ConverterActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void eachKindOfOption() {
		// Each row holds the option index, the input and the expected output. For example, option
		// 15 turns decimal 10 into binary 1010, and option 18 turns 255 into 0xFF while option 19
		// pads it to eight hex digits. Option 22 gives the float bits of 1.5, 3FC00000, and option
		// 8 lists the UTF-8 bytes of "aé" as signed values 97, -61, -87.
		String[][] cases = {
				{"4", "abc", "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"},
				{"7", "abc", "352441c2"},
				{"8", "aé", "[97, -61, -87]"},
				{"15", "10", "1010"},
				{"16", "8", "10"},
				{"18", "255", "0xFF"},
				{"19", "255", "0x000000FF"},
				{"20", "1", "111111100000000000000000000000"},
				{"21", "1", "7740000000"},
				{"22", "1.5", "3FC00000"},
				{"23", "1.5", "0x3FC00000"},
				{"24", "-0", "0x80000000"},
				{"25", "-1215", "minus one thousand two hundred fifteen"},
				{"26", "1234", "1.2K"},
		};
		for (String[] c : cases) {
			// The message names the option and the input, so a failing row can be identified.
			assertEquals(c[0] + " " + c[1], c[2], convert(c[1], Integer.parseInt(c[0])));
		}
	}

	@Test
	public void inputANumberOptionCannotReadGivesNoOutputAndTheWarning() {
		// Input the chosen option cannot parse leaves the output empty and shows the warning
		// toast. The input 1.5 for option 15 and an empty input for option 0 also give an empty
		// output.
		assertEquals("", convert("12abc", 17));
		assertEquals(activity.getString(R.string.message_warning), ShadowToast.getTextOfLatestToast());
		assertEquals("", convert("1.5", 15));
		assertEquals("", convert("", 0));
	}

	@Test
	public void swapCopyCutAndPaste() {
		input.setText("in");
		output.setText("out");
		// A PopupMenu supplies a real Menu to inflate the options into, so items can be found by
		// resource id.
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(R.id.swap));
		assertEquals("out", input.getText().toString());
		assertEquals("in", output.getText().toString());
		// A swap moves the hints as well as the texts, so the input now shows the output's hint.
		assertEquals("Output", input.getHint().toString());
		// a second swap trades the texts back, a third swaps them again
		activity.onOptionsItemSelected(menu.findItem(R.id.swap));
		assertEquals("in", input.getText().toString());
		assertEquals("out", output.getText().toString());
		// The third swap leaves the input "out" and the output "in", which the copy below relies
		// on.
		activity.onOptionsItemSelected(menu.findItem(R.id.swap));

		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// CopyOutput puts the output "in" on the clipboard and shows it in a dialog.
		activity.findViewById(R.id.linearLayout).findViewWithTag("CopyOutput").performClick();
		assertEquals("in", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("in", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		View root = activity.findViewById(R.id.linearLayout);
		// Cutting empties the input "out", and PasteOutput then writes "out" into the output, so
		// the cut replaced the copied "in" on the clipboard.
		root.findViewWithTag("CutInput").performClick();
		assertEquals("", input.getText().toString());
		root.findViewWithTag("PasteOutput").performClick();
		assertEquals("out", output.getText().toString());
		root.findViewWithTag("ClearOutput").performClick();
		assertEquals("", output.getText().toString());
	}

	@Test
	public void warningBannerShowsTheWarningAndPostsIt() {
		// The banner click shows the warning dialog and also posts a notification with id 27 whose
		// title is "Warning".
		activity.findViewById(R.id.PCDeveloper).performClick();
		assertEquals(activity.getString(R.string.message_warning), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("Warning", shadowOf(nm).getNotification(27).extras.getString("android.title"));
	}
}

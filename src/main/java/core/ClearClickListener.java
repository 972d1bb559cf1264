/*
 * Clears a maker screen when its clear button is pressed: onClick empties every text view that
 * fields() returns for the screen's runtime type, then empties the result view MakerViews gives
 * for that screen. fields() is one instanceof chain, 28 Java maker screens followed by 10 Smali
 * ones; each branch lists the screen's inputs and, where it has one, the manifest view that
 * ConverterClickListener writes into. A screen that matches no branch gets an empty array, so only
 * its result is cleared. A new maker screen needs a branch here, or its inputs stay filled after a
 * clear.
 */
package core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;
import pcx.tool.plus.java.NotificationJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.RestartJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ShareAPKJavaMakerActivity;
import pcx.tool.plus.java.ShareJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;
import pcx.tool.plus.smali.CameraSmaliMakerActivity;
import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;
import pcx.tool.plus.smali.DialogSmaliMakerActivity;
import pcx.tool.plus.smali.InstallSmaliMakerActivity;
import pcx.tool.plus.smali.IntentURLSmaliMakerActivity;
import pcx.tool.plus.smali.RestartSmaliMakerActivity;
import pcx.tool.plus.smali.ShareAPKSmaliMakerActivity;
import pcx.tool.plus.smali.ShareSmaliMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;
import pcx.tool.plus.smali.ToastSmaliMakerActivity;

/**
 * The makers' clear button: empties the inputs, the manifest view and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	/**
	 * Kept as a plain Activity so that one listener class serves every maker; fields() recovers
	 * the concrete screen type with instanceof on each click.
	 */
	private final Activity activity;

	/**
	 * Accepts any Activity without checking it; a screen outside the chain below still works, but
	 * only its result view gets cleared.
	 */
	public ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Each listed view gets an empty string; the order does not matter, and radios, seek bars
		// or other widgets that are not listed keep their state.
		for (TextView field : fields()) {
			field.setText("");
		}
		// Runs even when fields() returned an empty array; MakerViews.result must give a non-null
		// view for every screen this listener is attached to, or this call throws a
		// NullPointerException.
		MakerViews.result(activity).setText("");
	}

	/** The screen's inputs and, where it has one, its manifest view. */
	private TextView[] fields() {
		// Each branch returns as soon as its instanceof matches, so the first matching branch
		// alone decides what gets cleared; no branch falls through to the next.
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			return new TextView[]{AntiRenameJavaMakerActivity.getTitleEdit(a), AntiRenameJavaMakerActivity.getMessageEdit(a), AntiRenameJavaMakerActivity.getPackagesEdit(a), AntiRenameJavaMakerActivity.getIdEdit(a), AntiRenameJavaMakerActivity.getYesButtonEdit(a), AntiRenameJavaMakerActivity.getNoButtonEdit(a)};
		}
		// Seven views; the last is the manifest code view, so a clear also blanks any manifest
		// text shown there.
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			return new TextView[]{BatteryOptimizingJavaMakerActivity.getTitleEdit(a), BatteryOptimizingJavaMakerActivity.getMessageEdit(a), BatteryOptimizingJavaMakerActivity.getIdEdit(a), BatteryOptimizingJavaMakerActivity.getYesEdit(a), BatteryOptimizingJavaMakerActivity.getNoEdit(a), BatteryOptimizingJavaMakerActivity.getNeutralEdit(a), BatteryOptimizingJavaMakerActivity.getCodeAndroidManifestText(a)};
		}
		// Both size-named views, SizeEdt and SizeInput, are listed, so each of them is emptied.
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			return new TextView[]{BlinkAnimatedJavaMakerActivity.getSizeEdt(a), BlinkAnimatedJavaMakerActivity.getColorEdt(a), BlinkAnimatedJavaMakerActivity.getDurationEdt(a), BlinkAnimatedJavaMakerActivity.getIdInput(a), BlinkAnimatedJavaMakerActivity.getSizeInput(a)};
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			return new TextView[]{BlurTextJavaMakerActivity.getTitleEdit(a), BlurTextJavaMakerActivity.getSizeEdit(a), BlurTextJavaMakerActivity.getColorEdit(a), BlurTextJavaMakerActivity.getIdEdit(a)};
		}
		// The seek text view is emptied like the typed inputs; the manifest code view is the
		// fourth entry.
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			return new TextView[]{BrightnessJavaMakerActivity.getOpenEditText(a), BrightnessJavaMakerActivity.getTxtEditText(a), BrightnessJavaMakerActivity.getSeekEditText(a), BrightnessJavaMakerActivity.getCodeAndroidManifestText(a)};
		}
		// The code manifest view cleared here is the same one that ConverterClickListener.calendar
		// passes to MakerHelper.showCode.
		if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity a = (CalendarJavaMakerActivity) activity;
			return new TextView[]{CalendarJavaMakerActivity.getIdEditText(a), CalendarJavaMakerActivity.getCodeAndroidManifestText(a)};
		}
		// Title and code manifest view, the two that ConverterClickListener.camera reads from and
		// writes to.
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity a = (CameraJavaMakerActivity) activity;
			return new TextView[]{CameraJavaMakerActivity.getTitleEdit(a), CameraJavaMakerActivity.getCodeManifestText(a)};
		}
		// Three inputs and no manifest view.
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			return new TextView[]{DateTimeJavaMakerActivity.getIdEdit(a), DateTimeJavaMakerActivity.getSizeEdit(a), DateTimeJavaMakerActivity.getColorEdit(a)};
		}
		// The asset name and the three button labels that dialogImage reads; the base64 and byte
		// radios are not listed, so the chosen mode survives a clear.
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			return new TextView[]{DialogImageJavaMakerActivity.getAssetsInput(a), DialogImageJavaMakerActivity.getPositiveLabel(a), DialogImageJavaMakerActivity.getNegativeLabel(a), DialogImageJavaMakerActivity.getNeutralLabel(a)};
		}
		if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity a = (IDDeviceJavaMakerActivity) activity;
			return new TextView[]{IDDeviceJavaMakerActivity.getIdEditText(a)};
		}
		// The manifest code view receives the FileProvider text from convertInstall, so after a
		// clear it stays blank until the next convert.
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			return new TextView[]{InstallJavaMakerActivity.getOpenEdit(a), InstallJavaMakerActivity.getManifestCodeText(a)};
		}
		// A single input; nothing else is listed for this screen.
		if (activity instanceof MusicPlayerJavaMakerActivity) {
			MusicPlayerJavaMakerActivity a = (MusicPlayerJavaMakerActivity) activity;
			return new TextView[]{MusicPlayerJavaMakerActivity.getRawEdit(a)};
		}
		// Includes the code manifest view as the fifth entry.
		if (activity instanceof NotificationJavaMakerActivity) {
			NotificationJavaMakerActivity a = (NotificationJavaMakerActivity) activity;
			return new TextView[]{NotificationJavaMakerActivity.getIdEdt(a), NotificationJavaMakerActivity.getActivityEdt(a), NotificationJavaMakerActivity.getTitleEdit(a), NotificationJavaMakerActivity.getMessage(a), NotificationJavaMakerActivity.getCodeAndroidManifest(a)};
		}
		// Title, package name and message, the three inputs that convertPackagesOpen reads.
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			return new TextView[]{PackagesOpenJavaMakerActivity.getTitleInput(a), PackagesOpenJavaMakerActivity.getOpenInput(a), PackagesOpenJavaMakerActivity.getMessageInput(a)};
		}
		if (activity instanceof RestartJavaMakerActivity) {
			RestartJavaMakerActivity a = (RestartJavaMakerActivity) activity;
			return new TextView[]{RestartJavaMakerActivity.getTitleInput(a)};
		}
		// The text and the id that convertSelectable puts into its generated code.
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			return new TextView[]{SelectableJavaMakerActivity.getTitleEdit(a), SelectableJavaMakerActivity.getIdEdit(a)};
		}
		// Three inputs and no manifest view.
		if (activity instanceof ShareAPKJavaMakerActivity) {
			ShareAPKJavaMakerActivity a = (ShareAPKJavaMakerActivity) activity;
			return new TextView[]{ShareAPKJavaMakerActivity.getTitleInput(a), ShareAPKJavaMakerActivity.getPackagesInput(a), ShareAPKJavaMakerActivity.getMessageInput(a)};
		}
		if (activity instanceof ShareJavaMakerActivity) {
			ShareJavaMakerActivity a = (ShareJavaMakerActivity) activity;
			return new TextView[]{ShareJavaMakerActivity.getTitle(a), ShareJavaMakerActivity.getText(a), ShareJavaMakerActivity.getMessage(a)};
		}
		// The same four kinds of input as the running-text maker below: title, id, size and
		// colour.
		if (activity instanceof TextLinkJavaMakerActivity) {
			TextLinkJavaMakerActivity a = (TextLinkJavaMakerActivity) activity;
			return new TextView[]{TextLinkJavaMakerActivity.getTitleEdit(a), TextLinkJavaMakerActivity.getIdEdit(a), TextLinkJavaMakerActivity.getSizeEdit(a), TextLinkJavaMakerActivity.getColorEdit(a)};
		}
		if (activity instanceof TextRunningJavaMakerActivity) {
			TextRunningJavaMakerActivity a = (TextRunningJavaMakerActivity) activity;
			return new TextView[]{TextRunningJavaMakerActivity.getTitleEdit(a), TextRunningJavaMakerActivity.getIdEdit(a), TextRunningJavaMakerActivity.getSizeEdit(a), TextRunningJavaMakerActivity.getColorEdit(a)};
		}
		// These two are in[0] and in[1] in convertJava's branch for this screen.
		if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity a = (TextSizeJavaMakerActivity) activity;
			return new TextView[]{TextSizeJavaMakerActivity.getTextEdit(a), TextSizeJavaMakerActivity.getSeekEdit(a)};
		}
		// Title and colour, the two inputs convertJava reads for this screen.
		if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity a = (ToastColorJavaMakerActivity) activity;
			return new TextView[]{ToastColorJavaMakerActivity.getTitleEdit(a), ToastColorJavaMakerActivity.getColorEdit(a)};
		}
		// Its single title is the one string convertJava writes into the generated toast.
		if (activity instanceof ToastJavaMakerActivity) {
			ToastJavaMakerActivity a = (ToastJavaMakerActivity) activity;
			return new TextView[]{ToastJavaMakerActivity.getTitleEdit(a)};
		}
		// The manifest code view cleared here is the manifestView that convertJava fills with the
		// delete-packages permission.
		if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity a = (UninstallJavaMakerActivity) activity;
			return new TextView[]{UninstallJavaMakerActivity.getOpenEdit(a), UninstallJavaMakerActivity.getManifestCodeText(a)};
		}
		// Likewise, convertJava writes the vibrate permission into this manifest code view.
		if (activity instanceof VibratorJavaMakerActivity) {
			VibratorJavaMakerActivity a = (VibratorJavaMakerActivity) activity;
			return new TextView[]{VibratorJavaMakerActivity.getDurationEdit(a), VibratorJavaMakerActivity.getManifestCodeText(a)};
		}
		if (activity instanceof VideoJavaMakerActivity) {
			VideoJavaMakerActivity a = (VideoJavaMakerActivity) activity;
			return new TextView[]{VideoJavaMakerActivity.getTitleInput(a)};
		}
		// Only the id that convertJava inserts unquoted into R.id.
		if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			WallpaperTransparentJavaMakerActivity a = (WallpaperTransparentJavaMakerActivity) activity;
			return new TextView[]{WallpaperTransparentJavaMakerActivity.getIdEditText(a)};
		}
		// The third view is where convertJava puts the internet permission line.
		if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity a = (WebViewJavaMakerActivity) activity;
			return new TextView[]{WebViewJavaMakerActivity.getIdEdit(a), WebViewJavaMakerActivity.getUrlEdit(a), WebViewJavaMakerActivity.getCodeAndroidManifestText(a)};
		}
		// The open field holds the class name; left empty, the next convert turns it into the
		// descriptor L; through type().
		if (activity instanceof CameraSmaliMakerActivity) {
			CameraSmaliMakerActivity a = (CameraSmaliMakerActivity) activity;
			return new TextView[]{CameraSmaliMakerActivity.getTitleEdit(a), CameraSmaliMakerActivity.getOpenEdit(a), CameraSmaliMakerActivity.getCodeAndroidManifest(a)};
		}
		// Five views, the open field among them, which names the class that receives the getAssets
		// call in the generated code.
		if (activity instanceof DialogImageSmaliMakerActivity) {
			DialogImageSmaliMakerActivity a = (DialogImageSmaliMakerActivity) activity;
			return new TextView[]{DialogImageSmaliMakerActivity.getAssetsEdit(a), DialogImageSmaliMakerActivity.getYesEdit(a), DialogImageSmaliMakerActivity.getNoEdit(a), DialogImageSmaliMakerActivity.getNeutralEdit(a), DialogImageSmaliMakerActivity.getOpenEdit(a)};
		}
		// No class-name field is listed, matching smaliDialog, which calls methods only on the
		// dialog builder.
		if (activity instanceof DialogSmaliMakerActivity) {
			DialogSmaliMakerActivity a = (DialogSmaliMakerActivity) activity;
			return new TextView[]{DialogSmaliMakerActivity.getTitleInput(a), DialogSmaliMakerActivity.getMessageInput(a), DialogSmaliMakerActivity.getYesButtonInput(a), DialogSmaliMakerActivity.getNoButtonInput(a), DialogSmaliMakerActivity.getNeutralButtonInput(a)};
		}
		// Title, packages, class name and the manifest view that smaliInstall fills.
		if (activity instanceof InstallSmaliMakerActivity) {
			InstallSmaliMakerActivity a = (InstallSmaliMakerActivity) activity;
			return new TextView[]{InstallSmaliMakerActivity.getTitleEdit(a), InstallSmaliMakerActivity.getPackagesEdit(a), InstallSmaliMakerActivity.getOpenEdit(a), InstallSmaliMakerActivity.getCodeManifestText(a)};
		}
		// The URL, the title, the class name and the manifest view that receives the queries
		// block.
		if (activity instanceof IntentURLSmaliMakerActivity) {
			IntentURLSmaliMakerActivity a = (IntentURLSmaliMakerActivity) activity;
			return new TextView[]{IntentURLSmaliMakerActivity.getTitleEdit(a), IntentURLSmaliMakerActivity.getUrlEdit(a), IntentURLSmaliMakerActivity.getOpenEdit(a), IntentURLSmaliMakerActivity.getCodeManifestText(a)};
		}
		// The file-path field here is what smaliRestart turns into the class descriptor.
		if (activity instanceof RestartSmaliMakerActivity) {
			RestartSmaliMakerActivity a = (RestartSmaliMakerActivity) activity;
			return new TextView[]{RestartSmaliMakerActivity.getTitleEdit(a), RestartSmaliMakerActivity.getFilePathEdit(a)};
		}
		// Four inputs; the open field names the class used for the cache-dir, app-info and
		// startActivity calls.
		if (activity instanceof ShareAPKSmaliMakerActivity) {
			ShareAPKSmaliMakerActivity a = (ShareAPKSmaliMakerActivity) activity;
			return new TextView[]{ShareAPKSmaliMakerActivity.getTitleEdit(a), ShareAPKSmaliMakerActivity.getPackagesEdit(a), ShareAPKSmaliMakerActivity.getMessageEdit(a), ShareAPKSmaliMakerActivity.getOpenEdit(a)};
		}
		// The share maker's four fields use Field-named getters, unlike the other branches.
		if (activity instanceof ShareSmaliMakerActivity) {
			ShareSmaliMakerActivity a = (ShareSmaliMakerActivity) activity;
			return new TextView[]{ShareSmaliMakerActivity.getTitleField(a), ShareSmaliMakerActivity.getTextField(a), ShareSmaliMakerActivity.getMessageField(a), ShareSmaliMakerActivity.getOpenField(a)};
		}
		// Title and colour, the two strings smaliToastColor places in const-string lines.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			ToastColorSmaliMakerActivity a = (ToastColorSmaliMakerActivity) activity;
			return new TextView[]{ToastColorSmaliMakerActivity.getTitleEdit(a), ToastColorSmaliMakerActivity.getColorEdit(a)};
		}
		// A single title, placed in v0 by smaliToast.
		if (activity instanceof ToastSmaliMakerActivity) {
			ToastSmaliMakerActivity a = (ToastSmaliMakerActivity) activity;
			return new TextView[]{ToastSmaliMakerActivity.getTitleEdit(a)};
		}
		// A screen in no branch above ends up here; the empty array leaves the loop in onClick
		// doing nothing.
		return new TextView[0];
	}
}

/*
 * Builds an about screen whose rows open external pages, show bundled pages in dialogs, or run
 * app-level actions from the options menu. onCreate inflates the layout, bindViews resolves every
 * row by resource name into fields, and setupUi then styles those rows, so the fields must be
 * bound before any styling runs. Four click handlers share one pattern: each reads the clicked
 * view's String tag, picks a case, and starts an activity or shows a dialog. Dialogs reuse the
 * shared dialogBuilder, dialog and webView fields, and each use overwrites the last. Resource
 * lookups go through getResourceId against the locale-wrapped base context set in
 * attachBaseContext, and orientation is re-applied from preferences at creation and on every
 * start.
 */
package pcx.tool.plus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppInitializer;
import app.core.VersionLongClickListener;
import app.core.ClearConfirmClickListener;
import app.core.ClearApkClickListener;
import app.core.BatteryPermissionClickListener;
import app.core.BatteryConfirmClickListener;
import app.core.LocaleContextWrapper;

public class AboutActivity extends Activity {

	/**
	 * Row views bound by bindViews from resource names and styled in setupUi; each stays null
	 * until bindViews runs, and the tag-based click handlers never read these fields.
	 */
	private LinearLayout stoneLeafChannelLayout;
	private LinearLayout circleImageViewLayout;
	private LinearLayout facebookLayout;
	private LinearLayout tastyToastLayout;
	private LinearLayout antiSplitLayout;
	private LinearLayout sketchubLayout;
	private LinearLayout animatedGradientTextViewLayout;
	private LinearLayout toastyLayout;
	private LinearLayout blueOwlLayout;
	private LinearLayout yazilimEkibiLayout;
	private LinearLayout apkModifierLayout;
	private LinearLayout pcxToolPlusLayout;
	private LinearLayout stoneLeafDiscussLayout;
	private LinearLayout filePickerLayout;
	private LinearLayout studioLayout;
	private LinearLayout officialChannelLayout;
	private LinearLayout riverFoxLayout;
	/**
	 * Private "mode" preferences, opened in bindViews and read once in setupUi to choose between
	 * the wallpaper and a fixed background color.
	 */
	private SharedPreferences modePreferences;
	private LinearLayout twitterLayout;
	/**
	 * Shared builder that every dialog-producing case replaces with a new Builder, so no settings
	 * carry over from one dialog to the next.
	 */
	private android.app.AlertDialog.Builder dialogBuilder;
	private LinearLayout githubLayout;
	private LinearLayout novaLayout;
	private LinearLayout changelogLayout;
	private LinearLayout communityLayout;
	private LinearLayout privacyPolicyLayout;
	private LinearLayout termConditionsLayout;
	private LinearLayout androidDevelopmentLayout;
	private LinearLayout apkParserLayout;
	private LinearLayout quietCrafterLayout;
	
	private LinearLayout androidDevelopmentDiscussLayout;
	private LinearLayout contactLayout;
	private LinearLayout stoneLeafLayout;
	/**
	 * Most recently created dialog; each new dialog replaces this reference.
	 */
	private AlertDialog dialog;
	private LinearLayout novaChannelLayout;
	private LinearLayout versionLayout;
	/**
	 * Settings and view of the WebView created for the latest page dialog; both are replaced
	 * whenever one of the page dialogs opens.
	 */
	private WebSettings webSettings;
	private WebView webView;
	private LinearLayout youtubeLayout;
	private LinearLayout headerLayout;
	private LinearLayout channelLayout;
	private LinearLayout overscrollDecorLayout;
	/**
	 * Root container whose background setupUi sets to either the wallpaper or a solid color.
	 */
	private LinearLayout linearLayout;
	private LinearLayout instagramLayout;
	private LinearLayout teamLayout;
	/**
	 * Scroll container whose scroll bars setupUi hides.
	 */
	private ScrollView scrollView;
	
	// Applies the orientation chosen in the default preferences.
	private void applyOrientation() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Any value other than "0", "1" or "2", including the "false" default used when the key is
		// absent, matches no branch, so the activity keeps whatever orientation was requested
		// before. For example a stored "1" locks portrait, while a stored "3" changes nothing.
		String orientation = sharedPreferences.getString("orientation", "false");
		if ("0".equals(orientation)) {
			// SCREEN_ORIENTATION_BEHIND makes this activity follow the orientation of the activity
			// beneath it in the stack.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Styles the views that bindViews resolved, so it must run after bindViews; any field still
	 * null at that point makes the matching call throw. It also applies orientation, shows a
	 * startup toast and configures the action bar.
	 */
	private void setupUi() {
		applyOrientation();
		
		// The second argument becomes the toast's elevation: showCustomToast casts 5.0 to 5 pixels
		// for both of its layered backgrounds.
		showCustomToast(getResources().getString(getResourceId("app_copyright_v2", "string")), 5);
		// getActionBar returns null when the theme provides no action bar, so this screen needs a
		// theme that has one.
		getActionBar().setTitle(getResources().getString(getResourceId("about", "string")));
		// Shows the up arrow; pressing it reaches onNavigateUp, which finishes this activity.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Both the preference key and the expected value are Base64-decoded at runtime; the check
		// is plain case-sensitive string equality, so only an exact match selects the wallpaper
		// branch.
		if (modePreferences.getString(new String(android.util.Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", android.util.Base64.DEFAULT)))) {
			// WallpaperManager.getDrawable returns the current system wallpaper as a drawable,
			// which then becomes the root background.
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(wallpaperDrawable);
		} else {
			// Fallback background: a Base64-decoded color string parsed by Color.parseColor, which
			// throws IllegalArgumentException if the text is not a valid color.
			linearLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
		}
		removeScollBar(scrollView);
		// Five section containers get the same card style: fill "#ff101d24", 20 px corners and a 6
		// px "#ff0077ff" border; radii and stroke are raw pixels, not scaled by density.
		applyBorderedBackground(teamLayout, "#ff101d24", 20, 6, "#ff0077ff");
		applyBorderedBackground(githubLayout, "#ff101d24", 20, 6, "#ff0077ff");
		applyBorderedBackground(headerLayout, "#ff101d24", 20, 6, "#ff0077ff");
		applyBorderedBackground(channelLayout, "#ff101d24", 20, 6, "#ff0077ff");
		applyBorderedBackground(communityLayout, "#ff101d24", 20, 6, "#ff0077ff");
		// Clickable rows get the same fill with a white press ripple instead of a border, which
		// keeps rows visually distinct from the bordered sections.
		applyRippleBackground(versionLayout, "#ff101d24", "#ffffffff");
		// Only the version row also reacts to a long press; the listener receives this activity.
		versionLayout.setOnLongClickListener(new VersionLongClickListener(AboutActivity.this));
		applyRippleBackground(changelogLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(contactLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(termConditionsLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(privacyPolicyLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(sketchubLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(facebookLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(instagramLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(twitterLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(youtubeLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(circleImageViewLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(tastyToastLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(filePickerLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(animatedGradientTextViewLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(overscrollDecorLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(apkParserLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(toastyLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(studioLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(quietCrafterLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(stoneLeafLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(novaLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(riverFoxLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(blueOwlLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(officialChannelLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(pcxToolPlusLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(antiSplitLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(androidDevelopmentLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(androidDevelopmentDiscussLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(stoneLeafChannelLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(stoneLeafDiscussLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(novaChannelLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(apkModifierLayout, "#ff101d24", "#ffffffff");
		applyRippleBackground(yazilimEkibiLayout, "#ff101d24", "#ffffffff");
	}

	/**
	 * Resolves each view by resource name through getResourceId and casts it; the cast throws
	 * ClassCastException if a layout element is not the expected type. An unknown name yields id
	 * 0, which matches no view and leaves that field null. setContentView must have run first,
	 * because findViewById searches only the current content view.
	 */
	private void bindViews(Bundle savedInstanceState) {
		teamLayout = (LinearLayout) findViewById(getResourceId("team", "id"));
		novaLayout = (LinearLayout) findViewById(getResourceId("NOVA", "id"));
		githubLayout = (LinearLayout) findViewById(getResourceId("github", "id"));
		headerLayout = (LinearLayout) findViewById(getResourceId("header", "id"));
		toastyLayout = (LinearLayout) findViewById(getResourceId("toasty", "id"));
		channelLayout = (LinearLayout) findViewById(getResourceId("channel", "id"));
		versionLayout = (LinearLayout) findViewById(getResourceId("version", "id"));
		contactLayout = (LinearLayout) findViewById(getResourceId("contact", "id"));
		twitterLayout = (LinearLayout) findViewById(getResourceId("twitter", "id"));
		youtubeLayout = (LinearLayout) findViewById(getResourceId("youtube", "id"));
		riverFoxLayout = (LinearLayout) findViewById(getResourceId("RiverFox", "id"));
		blueOwlLayout = (LinearLayout) findViewById(getResourceId("BlueOwl", "id"));
		sketchubLayout = (LinearLayout) findViewById(getResourceId("sketchub", "id"));
		facebookLayout = (LinearLayout) findViewById(getResourceId("facebook", "id"));
		novaChannelLayout = (LinearLayout) findViewById(getResourceId("NovaChannel", "id"));
		communityLayout = (LinearLayout) findViewById(getResourceId("community", "id"));
		instagramLayout = (LinearLayout) findViewById(getResourceId("instagram", "id"));
		changelogLayout = (LinearLayout) findViewById(getResourceId("changelog", "id"));
		antiSplitLayout = (LinearLayout) findViewById(getResourceId("AntiSplit", "id"));
		stoneLeafLayout = (LinearLayout) findViewById(getResourceId("StoneLeaf", "id"));
		apkParserLayout = (LinearLayout) findViewById(getResourceId("apk_parser", "id"));
		stoneLeafChannelLayout = (LinearLayout) findViewById(getResourceId("StoneLeafChannel", "id"));
		stoneLeafDiscussLayout = (LinearLayout) findViewById(getResourceId("SL_Discuss", "id"));
		scrollView = (ScrollView) findViewById(getResourceId("scrollView", "id"));
		filePickerLayout = (LinearLayout) findViewById(getResourceId("file_picker", "id"));
		tastyToastLayout = (LinearLayout) findViewById(getResourceId("tasty_toast", "id"));
		apkModifierLayout = (LinearLayout) findViewById(getResourceId("ApkModifier", "id"));
		pcxToolPlusLayout = (LinearLayout) findViewById(getResourceId("PCXToolPlus", "id"));
		yazilimEkibiLayout = (LinearLayout) findViewById(getResourceId("Yazilimekibi", "id"));
		linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
		quietCrafterLayout = (LinearLayout) findViewById(getResourceId("QUIET_CRAFTER", "id"));
		// Opened here alongside the views because setupUi reads it right after; MODE_PRIVATE
		// limits the file to this app.
		modePreferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		privacyPolicyLayout = (LinearLayout) findViewById(getResourceId("privacy_policy", "id"));
		termConditionsLayout = (LinearLayout) findViewById(getResourceId("term_conditions", "id"));
		overscrollDecorLayout = (LinearLayout) findViewById(getResourceId("overscroll_decor", "id"));
		studioLayout = (LinearLayout) findViewById(getResourceId("PakkatCityStudio", "id"));
		circleImageViewLayout = (LinearLayout) findViewById(getResourceId("circle_image_view", "id"));
		androidDevelopmentLayout = (LinearLayout) findViewById(getResourceId("AndroidDevelopment", "id"));
		officialChannelLayout = (LinearLayout) findViewById(getResourceId("PakkatCityOfficial", "id"));
		androidDevelopmentDiscussLayout = (LinearLayout) findViewById(getResourceId("AndroidDevelopment_Discuss", "id"));
		animatedGradientTextViewLayout = (LinearLayout) findViewById(getResourceId("animated_gradient_text_view", "id"));
	}

	/**
	 * Click handler for channel rows; a public void method taking one View is the form a layout
	 * onClick attribute requires. The tag must be a String or the cast throws ClassCastException;
	 * a null tag or a tag with no matching case does nothing. Each case builds an intent from a
	 * Base64-decoded action, category and data URI and starts it, and startActivity throws
	 * ActivityNotFoundException when no installed app can handle it.
	 */
	public void Channel(View view) {
		final String channelTag = (String) view.getTag();
		if (channelTag != null) {
			switch (channelTag) {
				// Case labels must equal the tag strings set on the views exactly; a tag renamed
				// in the layout without updating its label leaves that row doing nothing when
				// clicked.
				case "PakkatCityOfficial":
					Intent officialChannelIntent = new Intent();
					// The action and category constants are identical in every case of all four
					// handlers; only the decoded data URI differs per row.
					officialChannelIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					officialChannelIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					// Uri.parse does not validate its input, so a malformed decoded string still
					// produces a Uri, and any problem appears only when startActivity runs.
					officialChannelIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL1Bha2thdENpdHlPZmZpY2lhbA==", android.util.Base64.DEFAULT))));
					startActivity(officialChannelIntent);
					// break keeps a match from falling through into the next case and starting a
					// second intent.
					break;
				case "PCXToolPlus":
					Intent pcxToolPlusIntent = new Intent();
					pcxToolPlusIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					pcxToolPlusIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					pcxToolPlusIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL1BDWF9Ub29sX1BsdXM=", android.util.Base64.DEFAULT))));
					startActivity(pcxToolPlusIntent);
					break;
				case "AntiSplit":
					Intent antiSplitIntent = new Intent();
					antiSplitIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					antiSplitIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					antiSplitIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL0FudGlTcGxpdE9mZmljaWFs", android.util.Base64.DEFAULT))));
					startActivity(antiSplitIntent);
					break;
				case "AndroidDevelopment":
					Intent androidDevelopmentIntent = new Intent();
					androidDevelopmentIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					androidDevelopmentIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					androidDevelopmentIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL2FpZGV0dXRvcmlhbA==", android.util.Base64.DEFAULT))));
					startActivity(androidDevelopmentIntent);
					break;
				case "AndroidDevelopment_Discuss":
					Intent androidDevelopmentDiscussIntent = new Intent();
					androidDevelopmentDiscussIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					androidDevelopmentDiscussIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					androidDevelopmentDiscussIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL2FpZGV0dXRvcmlhbF9kZw==", android.util.Base64.DEFAULT))));
					startActivity(androidDevelopmentDiscussIntent);
					break;
				case "StoneLeafChannel":
					Intent stoneLeafChannelIntent = new Intent();
					stoneLeafChannelIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					stoneLeafChannelIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					stoneLeafChannelIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL1RoYXJha01vZHM=", android.util.Base64.DEFAULT))));
					startActivity(stoneLeafChannelIntent);
					break;
				case "SL_Discuss":
					Intent stoneLeafDiscussIntent = new Intent();
					stoneLeafDiscussIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					stoneLeafDiscussIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					stoneLeafDiscussIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lLystUnpRcjhoc3E1MDBPVEkx", android.util.Base64.DEFAULT))));
					startActivity(stoneLeafDiscussIntent);
					break;
				case "NovaChannel":
					Intent novaChannelIntent = new Intent();
					novaChannelIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					novaChannelIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					novaChannelIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL2dhemV4bW9kZGVy", android.util.Base64.DEFAULT))));
					startActivity(novaChannelIntent);
					break;
				case "ApkModifier":
					Intent apkModifierIntent = new Intent();
					apkModifierIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					apkModifierIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					apkModifierIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL0ExOWFwa21vZGlmaWVy", android.util.Base64.DEFAULT))));
					startActivity(apkModifierIntent);
					break;
				case "Yazilimekibi":
					Intent yazilimEkibiIntent = new Intent();
					yazilimEkibiIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					yazilimEkibiIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					yazilimEkibiIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL1lhemlsaW1la2liaQ==", android.util.Base64.DEFAULT))));
					startActivity(yazilimEkibiIntent);
					break;
			}
		}
	}

	/**
	 * Same tag dispatch as Channel, for the library rows: a String tag selects one case that
	 * starts an intent with the shared decoded action and category plus a per-case decoded URI;
	 * null or unmatched tags do nothing.
	 */
	public void Github(View view) {
		final String githubTag = (String) view.getTag();
		if (githubTag != null) {
			switch (githubTag) {
				// Tag values here differ from the resource names used in bindViews, for example
				// "FilePicker" versus "file_picker", so the tag, not the view id, decides the
				// case.
				case "FilePicker":
					Intent filePickerIntent = new Intent();
					filePickerIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					filePickerIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					filePickerIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL1R1dG9yaWFsc0FuZHJvaWQvRmlsZVBpY2tlcg==", android.util.Base64.DEFAULT))));
					startActivity(filePickerIntent);
					break;
				case "Toasty":
					Intent toastyIntent = new Intent();
					toastyIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					toastyIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					toastyIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL0dyZW5kZXJHL1RvYXN0eQ==", android.util.Base64.DEFAULT))));
					startActivity(toastyIntent);
					break;
				case "TastyToast":
					Intent tastyToastIntent = new Intent();
					tastyToastIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					tastyToastIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					tastyToastIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL3lhZGF2LXJhaHVsL1Rhc3R5VG9hc3Q=", android.util.Base64.DEFAULT))));
					startActivity(tastyToastIntent);
					break;
				case "ApkParser":
					Intent apkParserIntent = new Intent();
					apkParserIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					apkParserIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					apkParserIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL2hzaWFmYW4vYXBrLXBhcnNlcg==", android.util.Base64.DEFAULT))));
					startActivity(apkParserIntent);
					break;
				case "OverscrollDecor":
					Intent overscrollDecorIntent = new Intent();
					overscrollDecorIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					overscrollDecorIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					overscrollDecorIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL0V2ZXJ5dGhpbmdNZS9vdmVyc2Nyb2xsLWRlY29y", android.util.Base64.DEFAULT))));
					startActivity(overscrollDecorIntent);
					break;
				case "AnimatedGradientTextView":
					Intent animatedGradientTextViewIntent = new Intent();
					animatedGradientTextViewIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					animatedGradientTextViewIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					animatedGradientTextViewIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL2F1cmVsZHVzc2F1Z2UvQW5pbWF0ZWRHcmFkaWVudFRleHRWaWV3", android.util.Base64.DEFAULT))));
					startActivity(animatedGradientTextViewIntent);
					break;
				case "CircleImageView":
					Intent circleImageViewIntent = new Intent();
					circleImageViewIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					circleImageViewIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					circleImageViewIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly9naXRodWIuY29tL2hkb2RlbmhvZi9DaXJjbGVJbWFnZVZpZXc=", android.util.Base64.DEFAULT))));
					startActivity(circleImageViewIntent);
					break;
			}
		}
	}

	/**
	 * Handles the community rows: most cases start external intents like Channel, three show a
	 * bundled page inside a dialog, and one only shows a toast. Null or unmatched tags do nothing.
	 */
	public void Community(View view) {
		final String communityTag = (String) view.getTag();
		if (communityTag != null) {
			switch (communityTag) {
				case "Sketchub":
					Intent sketchubIntent = new Intent();
					sketchubIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					sketchubIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					sketchubIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly93ZWIuc2tldGNodWIuaW4vdS9QYWtrYXRDaXR5U3R1ZGlv", android.util.Base64.DEFAULT))));
					startActivity(sketchubIntent);
					break;
				case "Changelog":
					// Each page dialog starts from a fresh Builder stored in the shared field, so
					// an earlier dialog's title or buttons never leak into this one.
					dialogBuilder = new AlertDialog.Builder(this);
					// This setTitle overload takes a string resource id directly, so the id from
					// getResourceId is passed without resolving it to text first.
					dialogBuilder.setTitle(getResourceId("title_welcome", "string"));
					webView = new WebView(this);
					webSettings = webView.getSettings();
					// JavaScript is enabled for the page loaded below, whose URL is a
					// Base64-decoded constant.
					webSettings.setJavaScriptEnabled(true);
					webView.loadUrl(new String(android.util.Base64.decode("ZmlsZTovLy9hbmRyb2lkX2Fzc2V0L2NoYW5nZWxvZy5odG1s", android.util.Base64.DEFAULT)));
					dialogBuilder.setView(webView);
					// A null listener still shows the button, and pressing it just dismisses the
					// dialog; given the two cancel settings below, this button is the only way to
					// close it.
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					// create builds the dialog without showing it, which lets the window be styled
					// before show.
					dialog = dialogBuilder.create();
					GradientDrawable changeLogDrawable = new GradientDrawable();
					// Density is truncated to an int, so the 10-unit radius scales in whole steps:
					// density 2.75 gives 2 and a 20 px radius, density 1.5 gives 1 and a 10 px
					// radius.
					int changeLogDensity = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
					changeLogDrawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
					changeLogDrawable.setCornerRadius(10 * changeLogDensity);
					// The animation style is set on the window attributes before show so that it
					// is in place when the dialog appears.
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					// Installs the rounded white drawable built above as the window background.
					dialog.getWindow().setBackgroundDrawable(changeLogDrawable);
					// Neither an outside touch nor the back key closes the dialog; only its button
					// does.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					break;
				case "Version":
					// This tag shows a toast instead of starting anything, with the same elevation
					// of 5 used at startup.
					showCustomToast(getResources().getString(getResourceId("version_update", "string")), 5);
					break;
				case "Facebook":
					Intent facebookIntent = new Intent();
					facebookIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					facebookIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					facebookIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly93d3cuZmFjZWJvb2suY29tL3Byb2dyYW1tZXIuYXBsaWthc2kuNQ==", android.util.Base64.DEFAULT))));
					startActivity(facebookIntent);
					break;
				case "Instagram":
					Intent instagramIntent = new Intent();
					instagramIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					instagramIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					instagramIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly93d3cuaW5zdGFncmFtLmNvbS9wYWtrYXRfY2l0eV9zdHVkaW8=", android.util.Base64.DEFAULT))));
					startActivity(instagramIntent);
					break;
				case "Contact":
					Intent contactIntent = new Intent();
					contactIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					contactIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					contactIntent.setData(Uri.parse(new String(android.util.Base64.decode("bWFpbHRvOnBha2thdGNpdHlzdHVkaW9AZ21haWwuY29t", android.util.Base64.DEFAULT))));
					startActivity(contactIntent);
					break;
				case "Twitter":
					Intent twitterIntent = new Intent();
					twitterIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					twitterIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					twitterIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90d2l0dGVyLmNvbS9QYWtrYXRDaXR5", android.util.Base64.DEFAULT))));
					startActivity(twitterIntent);
					break;
				case "Youtube":
					Intent youtubeIntent = new Intent();
					youtubeIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					youtubeIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					youtubeIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly95b3V0dWJlLmNvbS9jaGFubmVsL1VDV3p0NWtnUXBFTWVfaHZlVlV0UXlfdw==", android.util.Base64.DEFAULT))));
					startActivity(youtubeIntent);
					break;
				// Same dialog construction as the Changelog case with a different title resource
				// and a different Base64-decoded page URL; the shared webView, webSettings and
				// dialog fields are overwritten.
				case "PrivacyPolicy":
					dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(getResourceId("privacy_policy", "string"));
					webView = new WebView(this);
					webSettings = webView.getSettings();
					webSettings.setJavaScriptEnabled(true);
					webView.loadUrl(new String(android.util.Base64.decode("ZmlsZTovLy9hbmRyb2lkX2Fzc2V0L3ByaXZhY3lfcG9saWN5Lmh0bWw=", android.util.Base64.DEFAULT)));
					dialogBuilder.setView(webView);
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					dialog = dialogBuilder.create();
					GradientDrawable privacyPolicyDrawable = new GradientDrawable();
					int privacyPolicyDensity = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
					privacyPolicyDrawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
					// Same truncated-density arithmetic: density 3.0 gives a 30 px radius.
					privacyPolicyDrawable.setCornerRadius(10 * privacyPolicyDensity);
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(privacyPolicyDrawable);
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					break;
				// Third page dialog, built with the same steps as the other two and a different
				// title and decoded URL.
				case "TermConditions":
					dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(getResourceId("term_conditions", "string"));
					webView = new WebView(this);
					webSettings = webView.getSettings();
					webSettings.setJavaScriptEnabled(true);
					webView.loadUrl(new String(android.util.Base64.decode("ZmlsZTovLy9hbmRyb2lkX2Fzc2V0L3Rlcm1fY29uZGl0aW9ucy5odG1s", android.util.Base64.DEFAULT)));
					dialogBuilder.setView(webView);
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					dialog = dialogBuilder.create();
					GradientDrawable termConditionsDrawable = new GradientDrawable();
					int termConditionsDensity = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
					termConditionsDrawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
					termConditionsDrawable.setCornerRadius(10 * termConditionsDensity);
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(termConditionsDrawable);
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					break;
			} 
		}
	}

	/**
	 * Handles the team rows with the same tag dispatch and the same decoded action and category as
	 * Channel; each case differs only in its decoded data URI.
	 */
	public void Team(View view) {
		final String teamTag = (String) view.getTag();
		if (teamTag != null) {
			switch (teamTag) {
				case "RiverFox":
					Intent riverFoxIntent = new Intent();
					riverFoxIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					riverFoxIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					riverFoxIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL2lkaW90aWNfc3BpZGV5", android.util.Base64.DEFAULT))));
					startActivity(riverFoxIntent);
					break;
				case "StoneLeaf":
					Intent stoneLeafIntent = new Intent();
					stoneLeafIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					stoneLeafIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					stoneLeafIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL1RoYXJha19Nb2Rz", android.util.Base64.DEFAULT))));
					startActivity(stoneLeafIntent);
					break;
				case "BlueOwl":
					Intent blueOwlIntent = new Intent();
					blueOwlIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					blueOwlIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					blueOwlIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL0Flcm9uMTk=", android.util.Base64.DEFAULT))));
					startActivity(blueOwlIntent);
					break;
				case "PakkatCityStudio":
					Intent studioIntent = new Intent();
					studioIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					studioIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					studioIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL1Bha2thdENpdHlTdHVkaW8=", android.util.Base64.DEFAULT))));
					startActivity(studioIntent);
					break;
				case "QUIET_CRAFTER":
					Intent quietCrafterIntent = new Intent();
					quietCrafterIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					quietCrafterIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					quietCrafterIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL01hc2tlZF9Nb2RkZXI=", android.util.Base64.DEFAULT))));
					startActivity(quietCrafterIntent);
					break;
				// The tag "NOVA" is upper-case while the Channel handler uses "NovaChannel"; a
				// switch on String is case-sensitive, so the exact spelling in the layout matters.
				case "NOVA":
					Intent novaIntent = new Intent();
					novaIntent.setAction(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc=", android.util.Base64.DEFAULT)));
					novaIntent.addCategory(new String(android.util.Base64.decode("YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuQlJPV1NBQkxF", android.util.Base64.DEFAULT)));
					novaIntent.setData(Uri.parse(new String(android.util.Base64.decode("aHR0cHM6Ly90Lm1lL2Fwa3BlbmV0cmF0b3I=", android.util.Base64.DEFAULT))));
					startActivity(novaIntent);
					break;
			} 
		}
	}

	@Override
	protected void attachBaseContext(Context context) {
		// Swaps in a context wrapped for the locale that LocaleContextWrapper reports;
		// getResourceId reads resources through getBaseContext, so every name lookup in this
		// activity uses that wrapped context.
		super.attachBaseContext(LocaleContextWrapper.wrap(context, LocaleContextWrapper.getLocale(context)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Called ahead of super.onCreate, with this activity and a fixed string argument.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout must be inflated before bindViews, because findViewById searches only the
		// current content view.
		setContentView(getResourceId("activity_about", "layout"));
		
		bindViews(savedInstanceState);
		
		// setupUi runs last since it styles the fields that bindViews just filled.
		setupUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated items show; onOptionsItemSelected handles their
		// clicks.
		getMenuInflater().inflate(2131820547, menu);
		return true;
	}

	@Override
	public boolean onNavigateUp() {
		// finish closes this activity rather than navigating to a parent, and returning true marks
		// the up action as handled.
		finish();
		return true;
	}

	@Override
	protected void onStart() {
		// Re-reads the preference every time the activity becomes visible, so a value changed on
		// another screen takes effect on return; on first launch this repeats the call made in
		// setupUi.
		applyOrientation();
		super.onStart();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item returns true to consume the click; any other id goes to the
		// superclass.
		switch (item.getItemId()) {

			case R.id.uninstall: 
				// The data URI is a Base64-decoded prefix followed by this app's own package name,
				// so the request always targets this app.
				startActivity(new Intent("android.intent.action.DELETE", Uri.parse(new StringBuffer().append(new String(android.util.Base64.decode("cGFja2FnZTo=", android.util.Base64.DEFAULT))).append(getPackageName()).toString())));
				return true;
			case R.id.settings: 
				Intent intent = new Intent();
				// Opens the system app-details page, using the same decoded prefix plus this app's
				// package name.
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.parse(new StringBuffer().append(new String(android.util.Base64.decode("cGFja2FnZTo=", android.util.Base64.DEFAULT))).append(getPackageName()).toString()));
				startActivity(intent);
				return true;
			case R.id.radio_info: 
				Intent intent_ = new Intent();
				// Targets a component by explicit class name in the system settings package; if
				// the device lacks it or does not export it, startActivity throws
				// ActivityNotFoundException or SecurityException.
				intent_.setClassName("com.android.settings", "com.android.settings.RadioInfo");
				startActivity(intent_);
				return true;
			case R.id.battery: 
				// Confirmation dialog with three buttons: the neutral and positive buttons run
				// listener objects that receive this activity, and the negative one has a null
				// listener and only dismisses.
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_battery", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_battery", "string")));
				dialogBuilder.setNeutralButton(getResources().getString(getResourceId("button_permission", "string")), new BatteryPermissionClickListener(this));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_yes", "string")), new BatteryConfirmClickListener(this));
				dialogBuilder.setNegativeButton(getResources().getString(getResourceId("button_no", "string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable dialogDrawable = new GradientDrawable();
				int dialogDensity = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
				dialogDrawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
				dialogDrawable.setCornerRadius(10 * dialogDensity);
				// Same window styling as the page dialogs; the radius is 10 times the truncated
				// density.
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				// getButton returns a usable button only after show has built the dialog's views,
				// so the colors are applied after show; called earlier it would return null.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
				// The neutral button color is a Base64-decoded string parsed at runtime.
				dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMDA4MDAw", android.util.Base64.DEFAULT))));
				return true;
			case R.id.clear_data: 
				// Same construction as the battery dialog, but the positive and neutral buttons
				// use the clear-confirm and clear-APK listeners.
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_clear", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_clear", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_yes", "string")), new ClearConfirmClickListener(this));
				dialogBuilder.setNegativeButton(getResources().getString(getResourceId("button_no", "string")), null);
				dialogBuilder.setNeutralButton(getResources().getString(getResourceId("apk", "string")), new ClearApkClickListener(this));
				dialog = dialogBuilder.create();
				GradientDrawable dialogDrawable_ = new GradientDrawable();
				int dialogDensity_ = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
				dialogDrawable_.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
				dialogDrawable_.setCornerRadius(10 * dialogDensity_);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable_);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				// As in the battery dialog, the colors go on after show because only then do the
				// buttons exist.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
				dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMDA4MDAw", android.util.Base64.DEFAULT))));
				return true;
			default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Hides both scroll bars; scrolling itself still works.
	 */
	public void removeScollBar(View view) {
		view.setVerticalScrollBarEnabled(false);
		view.setHorizontalScrollBarEnabled(false);
	}

	/**
	 * Fills a view with a solid color and equal rounded corners. The radius is in pixels, cast to
	 * float; the eight-entry array holds an x and a y radius per corner, and because all eight are
	 * the same value the corner order has no effect. For example a radius of 8 gives 8 px corners
	 * at every density.
	 */
	public void applyRoundedBackground(View view, String color, double radius) {
		Double RadiusTopLeft = Double.valueOf(radius);
		Double RadiusTopRight = Double.valueOf(radius);
		Double RadiusBottomLeft = Double.valueOf(radius);
		Double RadiusBottomRight = Double.valueOf(radius);
		GradientDrawable gradientDrawable = new GradientDrawable();
		// parseColor accepts "#RRGGBB" and "#AARRGGBB" forms and throws IllegalArgumentException
		// for anything else.
		gradientDrawable.setColor(Color.parseColor(color));
		gradientDrawable.setCornerRadii(new float[]{RadiusTopLeft.floatValue(),RadiusTopLeft.floatValue(),RadiusTopRight.floatValue(),RadiusTopRight.floatValue(),RadiusBottomLeft.floatValue(),RadiusBottomLeft.floatValue(),RadiusBottomRight.floatValue(),RadiusBottomRight.floatValue()});
		view.setBackground(gradientDrawable);
	}

	/**
	 * Same rounded fill as applyRoundedBackground, plus a border drawn with the given color.
	 */
	public void applyBorderedBackground(View view, String color, double radius, double stroke_width, String stroke_color) {
		Double RadiusTopLeft = Double.valueOf(radius);
		Double RadiusTopRight = Double.valueOf(radius);
		Double RadiusBottomLeft = Double.valueOf(radius);
		Double RadiusBottomRight = Double.valueOf(radius);
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(color));
		gradientDrawable.setCornerRadii(new float[]{RadiusTopLeft.floatValue(),RadiusTopLeft.floatValue(),RadiusTopRight.floatValue(),RadiusTopRight.floatValue(),RadiusBottomLeft.floatValue(),RadiusBottomLeft.floatValue(),RadiusBottomRight.floatValue(),RadiusBottomRight.floatValue()});
		// Stroke width is truncated to whole pixels: 6.0 gives 6, 2.9 would give 2.
		gradientDrawable.setStroke((int)stroke_width, Color.parseColor(stroke_color));
		view.setBackground(gradientDrawable);
	}

	/**
	 * Builds a ripple over a solid fill so the view shows feedback when pressed.
	 */
	public void applyRippleBackground(View view, String color, String ripple_color) {
		GradientDrawable contentDrawable = new GradientDrawable();
		contentDrawable.setColor(Color.parseColor(color));
		int rippleColor = Color.parseColor(ripple_color);
		// A ColorStateList with a single empty state set matches every state, so the ripple always
		// uses rippleColor; with a null mask the ripple is bounded by the content drawable.
		RippleDrawable rippleDrawable = new RippleDrawable(
				new ColorStateList(
						new int[][]{
							new int[]{}
						},
						new int[]{
							rippleColor
						}
				), contentDrawable, null);
		view.setBackground(rippleDrawable);

	}

	@Deprecated
	public void showCustomToast(String text, double elevation) {
		// Builds a toast from a custom layout: an outer blue and an inner white container with the
		// same 8 px radius, a tinted icon and the given text. Elevation is truncated to whole
		// pixels, so 5.0 gives 5.
		View view = getLayoutInflater().inflate(getResourceId("custom_toast", "layout"), null);
		LinearLayout borderLayout = (LinearLayout)view.findViewById(getResourceId("border", "id"));
		applyRoundedBackground(borderLayout, "#ff0077ff", 8);
		borderLayout.setElevation((int) elevation);
		LinearLayout borderContentLayout = (LinearLayout)view.findViewById(getResourceId("border_content", "id"));
		applyRoundedBackground(borderContentLayout, "#ffffffff", 8);
		borderContentLayout.setElevation((int) elevation);
		ImageView imageView = (ImageView)view.findViewById(getResourceId("imageView", "id"));
		// The icon is looked up by name, then tinted below with a Base64-decoded color.
		imageView.setImageResource(getResourceId("md_ic_about", "drawable"));
		imageView.setColorFilter(Color.parseColor(new String(android.util.Base64.decode("I2ZmMDA3N2Zm", android.util.Base64.DEFAULT))));
		TextView textView = (TextView)view.findViewById(getResourceId("textView", "id"));
		textView.setText(text);
		// The empty text is unused because setView replaces the whole content.
		Toast customToast = Toast.makeText(AboutActivity.this, "", Toast.LENGTH_SHORT);
		customToast.setView(view);
		customToast.show();
	}

	// Looks up a resource id by name and type in this app's package.
	public int getResourceId(String pVariableName, String pResourcename) {
		// getIdentifier returns 0 when no resource of that name and type exists; callers pass the
		// result on without checking it.
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}


}

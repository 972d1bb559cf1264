/*
 * Hosts the main tool menu: onCreate inflates the layout and binds views, then on API 23 and above
 * builds a terms dialog whose saved skip flag decides whether setup runs at once. setup fills the
 * list from named resources, wires pull-to-refresh, picks the background from the "mode"
 * preferences and may show a warning dialog based on the app label. The action bar's home button
 * switches between a wallpaper background and a solid colour, saves the choice and plays a
 * circular reveal. Resources are resolved by name at runtime through getResId, and static
 * accessors let other classes reach the private setup, the check flag and views.
 */
package pcx.tool.plus;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.core.AppInitializer;
import core.ListViewHelper;
import core.RefreshListener;
import core.ExitClickListener;
import core.SkipCheckListener;
import core.AgreeClickListener;
import core.DisagreeClickListener;
import core.MenuAdapter;
import app.core.WelcomeScreen;
import core.MenuItemModel;
import core.ThemeHelper;
import app.core.LocaleContextWrapper;
import android.content.pm.PackageManager;

public class MainActivity extends Activity {

    private List<MenuItemModel> menuItems;
    private MenuAdapter adapter;
    private RelativeLayout rootLayout;
    private SharedPreferences prefs;
    /**
     * True while the solid colour background is shown and false while the wallpaper is shown.
     * setup sets it from the stored preference, and the home button flips it.
     */
    private boolean nightMode = false;
    private Vibrator vibrator;
    private ListView listView;
    private SwipeRefreshLayout swipeRefresh;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private WebSettings webSettings;

    /**
     * Static bridges that give code outside this class access to private setup, the saved check
     * flag, the refresh layout and, further down, the list view.
     */
    public static void initActivity(MainActivity activity) {
        activity.setup();
    }

    public static void setItemChecked(MainActivity activity, boolean value) {
        activity.saveCheckState(value);
    }

    public static SwipeRefreshLayout getSwipeRefresh(MainActivity activity) {
        return activity.swipeRefresh;
    }

    /**
     * Writes the flag that isItemChecked reads back from the "CheckItem" file under the key
     * "item". apply() saves it asynchronously.
     */
    private void saveCheckState(boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences("CheckItem", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("item", value);
        editor.apply();
    }

    /**
     * Maps the stored "orientation" preference: "0" follows the activity behind, "1" locks
     * portrait and "2" locks landscape. Any other value, including the default "false", leaves the
     * requested orientation unchanged.
     */
    private void applyOrientation() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        String orientation = sharedPreferences.getString("orientation", "false");

        if ("0".equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        else if ("1".equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else if ("2".equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Needs bindViews to have run first, because it uses listView, swipeRefresh, rootLayout and
     * prefs.
     */
    private void setup() {
        applyOrientation();

        loadMenuItems();
        removeScollBar(listView);
        adapter = new MenuAdapter(MainActivity.this, menuItems);
        listView.setAdapter(adapter);
        ListViewHelper.styleList(listView);

        // The refresh spinner colour comes from a Base64-decoded colour string that
        // Color.parseColor must accept, or it throws IllegalArgumentException.
        swipeRefresh.setColorSchemeColors(Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", Base64.DEFAULT))));
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        ThemeHelper.applyTheme(this);

        // If the stored value under the decoded key equals the decoded constant, the wallpaper
        // becomes the background and nightMode is false. Any other value, or a missing key
        // (default ""), gives the solid colour and nightMode true.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
            nightMode = false;
            Drawable drawable = WallpaperManager.getInstance(MainActivity.this).getDrawable();
            rootLayout.setBackgroundDrawable(drawable);
        } else {
            nightMode = true;
            rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
        }

        WelcomeScreen.show(this);
        getActionBar().setTitle(getResources().getString(getResId("source_code_java", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Applies the same background choice a second time after the welcome screen and action bar
        // set-up, this time without touching nightMode.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
            Drawable drawable = WallpaperManager.getInstance(MainActivity.this).getDrawable();
            rootLayout.setBackgroundDrawable(drawable);
        } else {
            rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
        }

        // Notice Dialog
        dialogBuilder = new AlertDialog.Builder(this);

        // The warning dialog appears only when the app's label differs from the decoded constant.
        // Its positive button goes to ExitClickListener, and its negative button just dismisses
        // it.
        if (!getApplicationInfo().loadLabel(getPackageManager()).toString().equals(new String(Base64.decode("UEMtWCBUb29sIFBsdXM=", Base64.DEFAULT)))) {
            dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
            dialogBuilder.setMessage(getResources().getString(getResId("message_packages", "string")));
            dialogBuilder.setPositiveButton(getResources().getString(getResId("title_exit", "string")), new ExitClickListener(this));
            dialogBuilder.setNegativeButton(getResources().getString(getResId("button_no", "string")), null);
            dialog = dialogBuilder.create();

            GradientDrawable gradientDrawable = new GradientDrawable();
            // Density is truncated to an int, so a density of 2.75 gives 2 and a corner radius of
            // 20 px, and a density of 0.75 gives 0 and square corners.
            int dpTopixels = (int) getApplicationContext().getResources().getDisplayMetrics().density;
            gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
            gradientDrawable.setCornerRadius(dpTopixels * 10);
            dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
            dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(gradientDrawable);
            // With both cancel paths off, the dialog can only be closed through its buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // Button views can be looked up once the dialog is shown, so the red text is set after
            // show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        }
    }

    /**
     * Builds the sixteen list entries in display order. Each one pairs a drawable and a string
     * resolved by name, and a missing name resolves to id 0.
     */
    private void loadMenuItems() {
        menuItems = new ArrayList<MenuItemModel>();
        menuItems.add(new MenuItemModel(getResId("ic_java", "drawable"), getResources().getString(getResId("source_code_java", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_smali", "drawable"), getResources().getString(getResId("source_code_smali", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_webview", "drawable"), getResources().getString(getResId("source_code_website", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_tools", "drawable"), getResources().getString(getResId("encoder_decoder_tools", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_temperature_unit", "drawable"), getResources().getString(getResId("temperature_unit", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_font_downloader", "drawable"), getResources().getString(getResId("font_downloader", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_strings_protector", "drawable"), getResources().getString(getResId("strings_protector", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_direct_message", "drawable"), getResources().getString(getResId("direct_message", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_text_to_speech", "drawable"), getResources().getString(getResId("text_to_speech", "string"))));
        menuItems.add(new MenuItemModel(getResId("layers", "drawable"), getResources().getString(getResId("current_activity", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_codes_snippet", "drawable"), getResources().getString(getResId("codes_snippet", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_manifest", "drawable"), getResources().getString(getResId("read_manifest", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_text_repeater", "drawable"), getResources().getString(getResId("text_repeater", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_root_checker", "drawable"), getResources().getString(getResId("root_checker", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_ads_regex", "drawable"), getResources().getString(getResId("ads_regex", "string"))));
        menuItems.add(new MenuItemModel(getResId("ic_converter", "drawable"), getResources().getString(getResId("converter", "string"))));
    }

    private boolean isItemChecked() {
        SharedPreferences sharedPreferences = getSharedPreferences("CheckItem", MODE_PRIVATE);
        return sharedPreferences.getBoolean("item", false);
    }

    public static ListView getListView(MainActivity activity) {
        return activity.listView;
    }

    /**
     * savedInstanceState is not used. The lookups need setContentView to have run first, or
     * findViewById returns null.
     */
    private void bindViews(Bundle savedInstanceState) {
        listView = (ListView) findViewById(getResId("listView", "id"));
        prefs = getSharedPreferences("mode", MODE_PRIVATE);
        rootLayout = (RelativeLayout) findViewById(getResId("relativeLayout", "id"));
        swipeRefresh = (SwipeRefreshLayout) findViewById(getResId("swipeRefreshLayout", "id"));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String language = LocaleContextWrapper.getSavedLanguage(newBase);
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, language));
    }

    public void circularTransition(View view) {
        // The reveal is centred on the view and grows from radius 0 to half its larger side. For a
        // 1080×1920 view, the centre is (540, 960) and the end radius is 960.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2, 0, Math.max(view.getWidth(), view.getHeight()) / 2);
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set.
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        setContentView(getResId("activity_main", "layout"));
        bindViews(savedInstanceState);

        // On API 23 and above, setup waits behind the terms dialog unless both storage permissions
        // are already granted, in which case it runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                dialogBuilder = new AlertDialog.Builder(this);
                View layoutView = getLayoutInflater().inflate(getResId("dialog_privacy_policy", "layout"), null);
                dialogBuilder.setView(layoutView);
                dialogBuilder.setTitle(getResources().getString(getResId("term_conditions", "string")));

                WebView webView = (WebView) layoutView.findViewById(getResId("webView", "id"));
                webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // JavaScript is enabled for the page loaded from a Base64-decoded address.
                webView.loadUrl(new String(Base64.decode("ZmlsZTovLy9hbmRyb2lkX2Fzc2V0L3Rlcm1fY29uZGl0aW9ucy5odG1s", Base64.DEFAULT)));

                ((CheckBox) layoutView.findViewById(getResId("skip", "id"))).setOnCheckedChangeListener(new SkipCheckListener(this));

                // Agree, disagree and the skip checkbox are handled by separate listener classes
                // that receive this activity.
                dialogBuilder.setPositiveButton(getResources().getString(getResId("button_agree", "string")), new AgreeClickListener(this));
                dialogBuilder.setNegativeButton(getResources().getString(getResId("button_disagree", "string")), new DisagreeClickListener(this));

                dialog = dialogBuilder.create();

                GradientDrawable gradientDrawable = new GradientDrawable();
                int dpTopixels = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
                gradientDrawable.setCornerRadius(dpTopixels * 10);
                dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(gradientDrawable);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);

                // The dialog is always built and shown first. A saved skip flag hides it right
                // afterwards and runs setup.
                if (isItemChecked()) {
                    dialog.hide();
                    setup();
                } else dialog.show();
            } else setup();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Unlike the rest of the class, the options menu resolves its layout by name, while the
        // item ids below are compile-time R.id constants.
        getMenuInflater().inflate(getResId("PakkatCity", "menu"), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Menu item ids of the options menu
        if (id == R.id.settings) {
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
            return true;
        } else if (id == R.id.about) {
            startActivity(new Intent(getApplicationContext(), AboutActivity.class));
            return true;
        } else if (id == R.id.device_info) {
            startActivity(new Intent(getApplicationContext(), DeviceInfoActivity.class));
            return true;
        } else if (id == R.id.feedback) {
            startActivity(new Intent(getApplicationContext(), FeedbackActivity.class));
            return true;
        } else if (id == android.R.id.home) {
            if (nightMode) {
                // Stores the value setup treats as the wallpaper case, so the next setup also
                // shows the wallpaper. commit() writes synchronously before the switch.
                prefs.edit().putString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT))).commit();
                nightMode = false;
                Drawable drawable = WallpaperManager.getInstance(MainActivity.this).getDrawable();
                rootLayout.setBackgroundDrawable(drawable);
                circularTransition(rootLayout);

                Toast toast = new Toast(this);
                toast.setView(getLayoutInflater().inflate(getResId("activity_mode_transparent", "layout"), null));
                toast.show();
            } else {
                // Stores a different decoded value, so the next setup falls to the solid colour
                // branch.
                prefs.edit().putString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), new String(Base64.decode("ZmFsc2U=", Base64.DEFAULT))).commit();
                nightMode = true;
                circularTransition(rootLayout);
                rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));

                Toast toast = new Toast(getApplicationContext());
                toast.setView(getLayoutInflater().inflate(getResId("activity_mode_night", "layout"), null));
                toast.show();
            }

            // Vibrates for 200 ms after either branch. This uses the Vibrator fetched in setup, so
            // it relies on setup having run.
            vibrator.vibrate(200);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with request code 1000 runs setup. Other codes only reach the superclass.
        if (requestCode == 1000) setup();
    }

    @Override
    protected void onStart() {
        // Reapplies the stored orientation each time the activity starts, so a change made in
        // settings takes effect on return.
        applyOrientation();
        super.onStart();
    }

    public void removeScollBar(View view) {
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Looks up a resource id by name and type in this package. It returns 0 when nothing matches,
     * so renaming a resource breaks the lookup without a compile error.
     */
    public int getResId(String pVariableName, String pResourcename) {
        return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
    }
}

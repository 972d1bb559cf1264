/*
 * Shows the URI from the launching intent in a WebView, with an options menu for page source, an
 * injected debugging console, link copying, printing, a desktop user agent, forced dark rendering
 * and an exit prompt. attachBaseContext applies a stored language before anything else. onCreate
 * then finds the views with findViews and only afterwards calls checkNetwork, which configures the
 * WebView, attaches the client, chrome, download and refresh helpers and loads the page. Resources
 * are looked up by name through getResourceId, so a missing name yields id 0 instead of a compile
 * error. The helper objects receive this activity, and the static accessors expose its private
 * views, progress dialog and exit flag to such code.
 */
package pcx.tool.plus;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.webkit.WebSettingsCompat;

import app.core.AppInitializer;
import app.core.ToastHelper2;
import app.core.RetryClickListener;
import app.core.PageWebViewClient;
import app.core.PageChromeClient;
import app.core.PageDownloadListener;
import app.core.RefreshListener;
import app.core.ExitConfirmListener;
import app.core.DelayedExitTask;
import app.core.LocaleContextWrapper;
import android.content.pm.ActivityInfo;

/**
 * The intent data must be non-null, because checkNetwork and several menu actions call
 * getIntent().getData().toString() without a check.
 */
public class CustomWebViewActivity extends Activity {
    //ATTRIBUTES
    private PrintJob printJob;
    /**
     * Assigned in findViews; checkNetwork, the menu and the back handling all dereference it, so
     * findViews must run first.
     */
    private WebView webView;
    /**
     * Only looked up and exposed through getProgressBar; nothing in this class changes it.
     */
    private ProgressBar progressBar;
    /**
     * Built and styled in checkNetwork but never shown there; other code reaches it through
     * getProgressDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Raised when the exit item is chosen; if it is still true on the next choice, finishAffinity
     * closes the task's activities. setExitPending lets outside code change it.
     */
    private boolean exitPending = false;
    /**
     * Shared by the no-network dialog and the exit dialog; each one overwrites the previous
     * reference.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private SwipeRefreshLayout swipeRefreshLayout;
    //METHODS
    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping before super means every later resource lookup, including getResourceId through
        // getBaseContext, resolves strings in the language returned by getLanguage.
        super.attachBaseContext(LocaleContextWrapper.wrap(context,LocaleContextWrapper.getLanguage(context)));
    }
    public void circularTransition(View view){
        // The reveal is centred on the view's measured midpoint and grows from radius 0 to half
        // the larger side. For a 1080x1920 view the centre is (540, 960) and the final radius is
        // 960.
        Animator animator = ViewAnimationUtils
                .createCircularReveal(view,view.getMeasuredWidth()/2
                        ,view.getMeasuredHeight()/2,0
                        ,Math.max(view.getWidth(),view.getHeight())/2);
        view.setVisibility(View.VISIBLE);
        animator.start();
    }
    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first, and leaves the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so whatever it sets up is in place before the
        // activity's own creation logic.
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("activity_custom_webView","layout"));
        findViews(savedInstanceState);
        // Must follow findViews, since it dereferences webView and swipeRefreshLayout.
        checkNetwork();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(getResourceId("webview","menu"), menu);
        // The menu is found by name at runtime, while onOptionsItemSelected compares against the
        // R.id constants, so the two have to refer to the same items.
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on ACTION_DOWN. Unlike onBackPressed, it falls back to finish()
        // instead of super when there is no history.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggle between the page and its source
        if (item.getItemId() == R.id.source) {
            // The item's checked flag is the only record of the mode. Unchecked reloads the intent
            // URI, and checked loads the same URI behind the view-source: scheme.
            if (item.isChecked()) {
                item.setChecked(false);
                webView.loadUrl(getIntent().getData().toString());
            } else {
                item.setChecked(true);
                webView.loadUrl("view-source:" + getIntent().getData().toString());
            }
            return true;
        // Inject the eruda developer console
        } else if (item.getItemId() == R.id.console) {
            // The script is fetched from a public CDN, so the console only appears when the
            // network is reachable and the page lets scripts be appended to its body.
            webView.loadUrl("javascript:(function () { " +
                    "var script = document.createElement('script'); " +
                    "script.src=\"//cdn.jsdelivr.net/npm/eruda\";" +
                    " document.body.appendChild(script); " +
                    "script.onload = function () { eruda.init() } " +
                    "})();");
            return true;
        // Copy the page link
        } else if (item.getItemId() == R.id.copy_link) {
            // Copies the URI the activity was started with, not the URL the WebView shows after
            // any navigation.
            Uri uri = getIntent().getData();
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
            ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), uri.toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper2.makeToast(getApplicationContext(),getResources().getString(getResourceId("copy_link_successfully","string")), Toast.LENGTH_SHORT).show();
            return true;
        // Print the page
        } else if (item.getItemId() == R.id.print) {
            printPage(webView);
            return true;
        // Toggle desktop user agent
        } else if (item.getItemId() == R.id.desktop) {
            // Both branches set the same overview and wide-viewport flags and differ only in the
            // user agent string. Each then reloads the intent URI, so pages navigated to since
            // then are left.
            if (item.isChecked()) {
                item.setChecked(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setUserAgentString("Mozilla/5.0 (Android) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
                webView.loadUrl(getIntent().getData().toString());
            } else {
                item.setChecked(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
                webView.loadUrl(getIntent().getData().toString());
            }
            return true;
        // Exit confirmation
        }else if (item.getItemId() == R.id.exit) {
            builder = new AlertDialog.Builder(CustomWebViewActivity.this);
            builder.setIcon(getResourceId("md_ic_exit","drawable"));
            builder.setTitle(getResources().getString(getResourceId("title_exit","string")));
            builder.setMessage(getResources().getString(getResourceId("message_exit","string")));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(getResourceId("button_yes","string")), new ExitConfirmListener(this));
            builder.setNegativeButton(getResources().getString(getResourceId("button_no","string")), null);
            dialog = builder.create();
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The density is truncated to an int, so 2.75 gives q = 2 and a 20 px corner radius,
            // while 0.75 gives q = 0 and square corners.
            int q=(int)(getApplicationContext().getResources().getDisplayMetrics().density);
            gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
            gradientDrawable.setCornerRadius(10*q);
            dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
            // The decor view's own background is cleared so that the rounded drawable set next is
            // what shows at the corners.
            dialog.getWindow().getDecorView().setBackgroundColor(0);
            dialog.getWindow().setBackgroundDrawable(gradientDrawable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // The button only exists after show(), so the colour has to be set after that call.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
            if (exitPending) {
                finishAffinity();
            }
            exitPending = true;
            showToast(getResources().getString(getResourceId("message_toast","string")));
            // The task gets this activity and runs 2000 ms after this choice, on the main thread's
            // looper.
            new Handler().postDelayed(
                    new DelayedExitTask(this),
                    2000);
            return true;
        // Toggle forced dark rendering
        } else if (item.getItemId() == R.id.dark) {
            if (item.isChecked()) {
                item.setChecked(false);
                // The reveal animation starts before the force-dark mode is switched, so the view
                // is redrawn in the new mode while it is being revealed.
                circularTransition(webView);
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            } else {
                item.setChecked(true);
                circularTransition(webView);
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onStart() {
        // Runs on every start, not just on creation, so an orientation preference changed
        // elsewhere is applied when the user returns.
        applyOrientation();
        super.onStart();
    }
    @Deprecated
    public void showToast(String message) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int q=(int)(getApplicationContext().getResources().getDisplayMetrics().density);
        // The two colours form a right-to-left gradient behind the toast text, with the same
        // density-scaled corners as the dialogs.
        int color1 = Color.parseColor(new String(Base64.decode("I2ZmZmYwMDAw", 0)));
        int color2 = Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", 0)));
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {color1 , color2});
        gradientDrawable.setCornerRadius(10*q);
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        View view = toast.getView();
        // A text toast can come without a view (as under Robolectric): shown plain then.
        if (view == null) { toast.show(); return; }
        TextView tv = (view.findViewById(android.R.id.message));
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        // A single-argument setTextSize is read as scaled pixels, so this is 15 sp.
        tv.setTextSize(15);
        view.setBackgroundDrawable(gradientDrawable);
        toast.show();
    }
    //PRIVATE METHODS
    private void applyOrientation()
    {
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // The default "false" matches none of the branches below, and neither does any other value
        // besides "0", "1" and "2", so the current orientation request is then left as it is.
        String orientation = prefs.getString("orientation", "false");
        if ("0".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    private void checkNetwork() {
        applyOrientation();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null network, or one that is not connected or not available, brings up the retry
        // dialog. Setup and loading below still go ahead, with the dialog covering the page.
        if (activeNetwork == null || !activeNetwork.isConnected() || !activeNetwork.isAvailable()) {
            builder = new AlertDialog.Builder(this);
            final View customLayout = getLayoutInflater().inflate(getResourceId("dialog_network","layout"), null);
            builder.setView(customLayout);
            Button bt = customLayout.findViewById(getResourceId("bt_try_again","id"));
            bt.setOnClickListener(new RetryClickListener(this));
            dialog = builder.create();
            // Wrap-content sizing and a transparent window background let the inflated layout
            // supply the dialog's visible shape.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
        // Styled like the exit dialog: white rounded background, shared animation, and not
        // cancelable by touch or back.
        progressDialog = new ProgressDialog(CustomWebViewActivity.this);
        progressDialog.setMessage(getResources().getString(getResourceId("loading","string")));
        GradientDrawable gradientDrawable = new GradientDrawable();
        int q=(int)(getApplicationContext().getResources().getDisplayMetrics().density);
        gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        gradientDrawable.setCornerRadius(10*q);
        progressDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
        progressDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        progressDialog.getWindow().setBackgroundDrawable(gradientDrawable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // Pages loaded from file URLs may not read other files or other origins, even though
            // plain file access is enabled further down.
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); //5mb
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // Cached copies are used even when expired, and the network is used only when nothing is
        // cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(true);
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new PageChromeClient(this));
        webView.setDownloadListener(new PageDownloadListener(this));
        // Loaded only after the helper clients and listeners are attached, so they see this first
        // load.
        webView.loadUrl(getIntent().getData().toString());
        // CookieManager.getInstance is shared by the app's WebViews, so turning off cookie
        // acceptance here affects them all.
        CookieManager.getInstance().setAcceptCookie(false);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", 0))));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
    private void findViews(Bundle savedInstanceState) {
        webView = findViewById(getResourceId("webView","id"));
        progressBar = findViewById(getResourceId("progressBar","id"));
        swipeRefreshLayout = findViewById(getResourceId("swipeRefreshLayout","id"));
    }
    private void printPage(WebView webView) {
        PrintManager printManager =
                (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The current URL is appended directly after the prefix. Java string concatenation turns a
        // null URL into the text "null".
        String jobName = "Memo_page" + webView.getUrl();
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        assert printManager != null;
        printJob = printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().build());
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int getResourceId(String name, String type) {
        // getIdentifier returns 0 when no resource matches the name and type, and the callers pass
        // that value on unchecked.
        return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
    }
    //ACCESSORS
    public static ProgressBar getProgressBar(CustomWebViewActivity activity) {
        return activity.progressBar;
    }
    public static WebView getWebView(CustomWebViewActivity activity) {
        return activity.webView;
    }
    public static ProgressDialog getProgressDialog(CustomWebViewActivity activity) {
        return activity.progressDialog;
    }
    public static void setExitPending(CustomWebViewActivity activity, boolean val) {
        // This is the only way outside code can clear or set the flag that decides whether the
        // next exit choice finishes the task.
        activity.exitPending = val;
    }
    public static SwipeRefreshLayout getSwipeRefreshLayout(CustomWebViewActivity activity){ return activity.swipeRefreshLayout; }
}

package pcx.tool.plus.smali;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener23;
import app.core.SavedClickListener30;
import app.core.CopyClickListener31;
import app.core.ClearClickListener31;
import app.core.ShareClickListener30;
import app.core.SeekBarChangeListener14;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class InstallSmaliMakerActivity extends Activity {
// =========================================================================
// DEKLARASI VARIABEL
// =========================================================================

// AlertDialog.Builder: Builder untuk membuat AlertDialog (objek yang bisa diisi, ditombol, lalu di-show)
private AlertDialog.Builder dialogBuilder;

// AlertDialog: dialog yang dibuat dari builder (objek AlertDialog yang siap di-show / di-dismiss)
private AlertDialog dialog;

// LinearLayout: container layout utama (kita akan ganti background di sini)
private LinearLayout rootLayout;

// EditText: input packages (packagesEdt)
private EditText packagesEdit;

// EditText: input tambahan (openEdt)
private EditText openEdit;

// Button: tombol untuk memicu konversi dari edit -> hasil
private Button converterButton;

// Button: tombol simpan
private Button savedButton;

// Button: tombol untuk salin hasil ke clipboard / dialog
private Button copyButton;

// Button: tombol untuk menghapus
private Button clearButton;

// Button: tombol untuk share teks (share function)
private Button shareButton;

// EditText: tempat user memasukkan judul
private EditText titleEdit;

// SeekBar: komponen geser (slider) untuk mengatur nilai numerik
private SeekBar seekBar;

// TextView beserta untuk menampilkan peringatan (mirip label/text)
private TextView warningText;

// TextView: label untuk AndroidManifest (text)
private TextView manifestText;

// TextView: area kode manifest (jika ada)
private TextView codeManifestText;

// TextView: area hasil kode Smali
private TextView codeSmaliText;

// TextView: area hasil konversi
private TextView resultText;

// SharedPreferences: untuk menyimpan, memuat dan mengatur pilihan dari user
private SharedPreferences prefs;

// double: nilai numerik yang dibaca lewat getSeekValue
private double seekValue = 0;

// =========================================================================
// GETTER & SETTER STATIC
// =========================================================================

// ambil TextView hasil konversi
public static TextView getResultText(final InstallSmaliMakerActivity activity) {
// These static accessors let the click and seek listeners in app.core reach private state. Every
// view field stays null until bindViews has run in onCreate.
return activity.resultText;
}

// ambil EditText packages
public static EditText getPackagesEdit(final InstallSmaliMakerActivity activity) {
return activity.packagesEdit;
}

// ambil AlertDialog.Builder
public static AlertDialog.Builder getDialogBuilder(final InstallSmaliMakerActivity activity) {
return activity.dialogBuilder;
}

// ambil nilai simpan seekValue
public static double getSeekValue(final InstallSmaliMakerActivity activity) {
// seekValue starts at 0; the seek bar's listener stores it through setSeekValue.
return activity.seekValue;
}

public static void setSeekValue(final InstallSmaliMakerActivity activity, final double seekValue) {
activity.seekValue = seekValue;
}

// set dialogBuilder dari luar objek activity
public static void setDialogBuilder(final InstallSmaliMakerActivity activity, final AlertDialog.Builder builder) {
// The listeners may replace the builder and dialog here. Warning() and copyResultText() overwrite
// both fields with new instances on each call.
activity.dialogBuilder = builder;
}

// ambil EditText judul
public static EditText getTitleEdit(final InstallSmaliMakerActivity activity) {
return activity.titleEdit;
}

// set objek AlertDialog dari luar
public static void setDialog(final InstallSmaliMakerActivity activity, final AlertDialog dialog) {
activity.dialog = dialog;
}

// ambil EditText openEdit
public static EditText getOpenEdit(final InstallSmaliMakerActivity activity) {
return activity.openEdit;
}

// ambil objek AlertDialog
public static AlertDialog getDialog(final InstallSmaliMakerActivity activity) {
return activity.dialog;
}

// ambil TextView kode Smali
public static TextView getCodeSmaliText(final InstallSmaliMakerActivity activity) {
return activity.codeSmaliText;
}

// ambil TextView AndroidManifest
public static TextView getManifestText(final InstallSmaliMakerActivity activity) {
return activity.manifestText;
}

// ambil TextView codeAndroidManifest
public static TextView getCodeManifestText(final InstallSmaliMakerActivity activity) {
return activity.codeManifestText;
}

// =========================================================================
// METHOD INTERNAL / UTIL
// =========================================================================

// method yang menyesuaikan orientasi (portrait/landscape) berdasarkan preferensi
private void applyOrientation() {
String orientation = PreferenceManager
.getDefaultSharedPreferences(this)
.getString("orientation", "false");
// The default "false" matches none of the branches, so with no stored preference the orientation
// is left as it is.
if ("0".equals(orientation)) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND );
} else if ("1".equals(orientation)) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
} else if ("2".equals(orientation)) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
}
}

// method yang menginisialisasi UI elemen (styling, listeners, dll)
private void initUi() {
// Terapkan orientasi sesuai preferensi
applyOrientation();

// set judul di ActionBar dari resource string
getActionBar().setTitle(getResources().getString(getResourceId("install_maker", "string")));

// Tampilkan panah Up (Home As Up) di ActionBar
getActionBar().setDisplayHomeAsUpEnabled(true);

// Konfigurasi TextView warningText (ukuran teks, marquee, isi peringatan, warna, selected)
warningText.setTextSize(20);// ukuran teks
// The marquee only scrolls while the view is selected, which is why setSelected(true) follows.
warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);// aktifkan marquee horizontal
warningText.setText(getResources().getString(getResourceId("message_warning", "string")));// teks peringatan
warningText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));// warna teks
warningText.setSelected(true);// diperlukan untuk marquee berjalan (aktifkan)

// Atur background linearLayout berdasarkan preferensi (gambar wallpaper atau warna flat)
if (prefs.getString((new String(android.util.Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT))), "").equals((new String(android.util.Base64.decode("dHJ1ZQ==", android.util.Base64.DEFAULT))))) {
// Jika cocok -> set background ke wallpaper (WallpaperManager)
android.app.WallpaperManager wpm = WallpaperManager.getInstance(this);
// The wallpaper is read again on every initUi call. The background is only chosen once, in
// onCreate.
android.graphics.drawable.Drawable wallpaperDrawable = wpm.getDrawable();
rootLayout.setBackgroundDrawable(wallpaperDrawable);
} else {
// Jika tidak -> set background warna solid
rootLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
}

// Terapkan gaya ripple ke tombol-tombol (converter, saved, copy, clear, share)
applyButtonStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
applyButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
applyButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
applyButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
applyButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

// Pasang listener klik untuk tiap tombol (menggunakan class listener eksternal)
converterButton.setOnClickListener(new ConverterClickListener23(this));
savedButton.setOnClickListener(new SavedClickListener30(this));
copyButton.setOnClickListener(new CopyClickListener31(this));
clearButton.setOnClickListener(new ClearClickListener31(this));
shareButton.setOnClickListener(new ShareClickListener30(this));

// Pasang listener perubahan seekBar
seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener14(this));
}

// Method untuk menampilkan notifikasi peringatan menggunakan NotificationManager
private void showWarningNotification() {
try {
// BigTextStyle untuk notifikasi panjang
NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));

// Intent yang membuka kembali activity ini dalam task baru
Intent intent = new Intent(getApplicationContext(),
InstallSmaliMakerActivity.class);
intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
// Request code 0 with the same intent means every call returns the same PendingIntent.
PendingIntent pI = PendingIntent.getActivity( getApplicationContext(), 0, intent, 0);

// Annotated: NotificationManager di ambil dari context
NotificationManager notificationManager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

// CHANNEL_ID ambil dari resources (string) dan nama channel juga
String CHANNEL_ID= getResources().getString(getResourceId("title_warning", "string"));
CharSequence CHANNEL_NAME =getResources().getString(getResourceId("title_warning", "string"));

// Bangun notifikasi menggunakan NotificationCompat.Builder
NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
.setSmallIcon(getResourceId("ic_notification", "drawable"))// ikon kecil (harus ada di drawable)
.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResourceId("ic_launcher", "drawable")))// icon besar dari drawable
.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))// judul notifikasi
.setContentText(getResources().getString(getResourceId("message_warning", "string")))// isi singkat
.setContentIntent(pI)// intent yang akan di-launch saat notifikasi ditekan
.setStyle(bigText)// gunakan big text style
.setAutoCancel(true)// hilang saat di-klik
.setOnlyAlertOnce(false)// alert berbunyi setiap kali notifikasi diperbarui
.setOngoing(true)// notifikasi bersifat ongoing (tidak dapat dihapus manual)
.setPriority(NotificationCompat.PRIORITY_MAX)// prioritas tinggi
.setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)); // suara default

// Untuk Android O ke atas: harus membuat NotificationChannel dan mengatur getaran
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
int importance = NotificationManager.IMPORTANCE_DEFAULT;
// The channel id and the name both come from "title_warning". Creating a channel whose id already
// exists does not change its importance, so later edits to importance only take effect for a new
// id.
NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
notificationChannel.enableVibration(true);
notificationManager.createNotificationChannel(notificationChannel);
} else {
// Untuk versi lama set default
builder.setDefaults(Notification.DEFAULT_SOUND
| Notification.DEFAULT_VIBRATE |Notification.DEFAULT_LIGHTS);
}

// tampilkan notifikasi
notificationManager.notify(27, builder.build());
} catch (Exception e) {
// Any failure while building or posting the notification is only printed. The dialog in Warning()
// has already been shown by then.
e.printStackTrace();
}
}

// method binding view dari xml ke variabel di class
private void bindViews(Bundle savedInstanceState) {
// hubungkan tiap variabel dengan id menggunakan helper getResourceId
copyButton = findViewById(getResourceId("copy", "id"));
clearButton = findViewById(getResourceId("clear", "id"));
shareButton = findViewById(getResourceId("share", "id"));
savedButton = findViewById(getResourceId("saved", "id"));
titleEdit = findViewById(getResourceId("title", "id"));
resultText = findViewById(getResourceId("result", "id"));
seekBar = findViewById(getResourceId("seekBar", "id"));
openEdit = findViewById(getResourceId("openEdt", "id"));
codeSmaliText = findViewById(getResourceId("CodeSmali", "id"));
converterButton = findViewById(getResourceId("converter", "id"));
packagesEdit = findViewById(getResourceId("packagesEdt", "id"));
warningText = findViewById(getResourceId("PCDeveloper", "id"));

// inisialisasi SharedPreferences dengan nama "mode"
prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);

// rootLayout ambil dari xml id 'linearLayout'
rootLayout = findViewById(getResourceId("linearLayout", "id"));

// ambil beberapa TextView yang terkait manifest
manifestText = findViewById(getResourceId("AndroidManifest", "id"));
codeManifestText = findViewById(getResourceId("CodeAndroidManifest", "id"));
}

// handler klik: menampilkan dialog dan notifikasi peringatan bila tag view adalah "Warning"
public void Warning(View view) {
// cek tag view untuk memastikan aksi sesuai
if(view.getTag() != null) {
// The tag is cast to String, so a non-String tag throws here. Any tag other than "Warning" does
// nothing.
switch (((String) view.getTag())) {
case "Warning":
// buat AlertDialog.Builder baru dan set judul / pesan / tombol positif
dialogBuilder = new AlertDialog.Builder(this);

// set judul dialog dari resources
dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));

// set pesan dialog dari resources
dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));

// set tombol positif (OK). Di sini listener dibuat null (tidak ada aksi tambahan)
dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

// buat objek AlertDialog dan panggil show()
dialog = dialogBuilder.create();
// buat GradientDrawable untuk mengatur warna & sudut
android.graphics.drawable.GradientDrawable gradientDialog = new android.graphics.drawable.GradientDrawable();
// The cast applies to density alone before multiplying, so the fraction is dropped first. For
// example, a density of 2.75 gives 2 * 10 = 20 px, not 27.
int radiusInPixels = (int) getApplicationContext().getResources().getDisplayMetrics().density * 10;// konversi dp ke px untuk radius
int color = Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT)));
gradientDialog.setColor(color);
gradientDialog.setCornerRadius(radiusInPixels);

// terapkan window attributes (animasi) dari resource style 'DialogAnimation'
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");

// set background transparan lalu gantikan dengan gradient (agar sudut membulatkan)
dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT );
// The decor view is made transparent first so that only the rounded gradient shows at the corners.
dialog.getWindow().setBackgroundDrawable(gradientDialog);

// tidak boleh tutup saat klik diluar dan tidak bisa di-cancel
dialog.setCanceledOnTouchOutside(false);
// Together with setCanceledOnTouchOutside(false), the positive button is the only way to close the
// dialog.
dialog.setCancelable(false);

// tampilkan dialog
dialog.show();

// tampilkan juga notifikasi warning
showWarningNotification();
break;
}
}
}

// =========================================================================
// LIFECYCLE METHODS
// =========================================================================

@Override
protected void attachBaseContext(Context newBase) {
// modifikasi konteks agar menggunakan locale sesuai preferensi
super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLocale(newBase)));
}

@Override
protected void onCreate(Bundle savedInstanceState) {
// inisialisasi awal sebelum super.onCreate
final String pkg = "fn.android.studip";
// This runs before super.onCreate. Keep it ahead of the framework setup.
AppInitializer.initialize(this, pkg);
super.onCreate(savedInstanceState);

// set layout sesuai id resource 'activity_install_smali_maker'
setContentView(getResourceId("activity_install_smali_maker", "layout"));

// bind semua view
bindViews(savedInstanceState);

// inisialisasi UI aplikasi
initUi();
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
// inflate menu resource (PCDeveloper menu) ke ActionBar
getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
return true;
}

@Override
public boolean onNavigateUp() {
// tombol up: tutup activity
finish();
// Returning true marks the Up navigation as handled after the activity finishes.
return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
switch (item.getItemId()) {
// menu action untuk membuka package installer (Intent.ACTION_INSTALL_PACKAGE)
case R.id.preview:
// The URI is a decoded prefix followed by this app's own package name.
Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE, Uri.parse(new StringBuffer().append(new String (android.util.Base64.decode("cGFja2FnZTo=", android.util.Base64.DEFAULT))).append(this.getPackageName()).toString()));
startActivity(intent);
return true;
default:
// jika tidak cocok, gunakan perilaku default
return super.onOptionsItemSelected(item);
}
}

@Override
protected void onStart() {
// panggil untuk memastikan orientasi diterapkan ketika activity mulai tampil
applyOrientation();
// Orientation is applied here as well as in initUi, so a preference changed while the activity was
// stopped is picked up when it becomes visible again.
super.onStart();
}

// =========================================================================
// METHOD UTILITAS LAIN (BANTUAN)
// =========================================================================

// method untuk mengaplikasikan style ripple + gradient ke sebuah View
public void applyButtonStyle(View view, String startColor, String endColor, double cornerRadius, String rippleColor) {
// radius sudut (disimpan sebagai Double)
Double rT = new Double(cornerRadius);
Double rB = new Double(cornerRadius);
Double lT = new Double(cornerRadius);
Double lB = new Double(cornerRadius);

// buat GradientDrawable baru, dengan arah dan warna dari start->end
android.graphics.drawable.GradientDrawable gD = new android.graphics.drawable.GradientDrawable();
int StartColor = Color.parseColor(startColor);
int EndColor = Color.parseColor(endColor);
GradientDrawable gradient = new GradientDrawable (GradientDrawable.Orientation.RIGHT_LEFT, new int [] {StartColor, EndColor});

// atur radii untuk tiap sudut (top-left, top-right, bottom-right, bottom-left)
gradient.setCornerRadii(new float []{rT.floatValue(), rT.floatValue(), lT.floatValue(), lT.floatValue(), rB.floatValue(), rB.floatValue(), lB.floatValue(), lB.floatValue()});

// ripple color parse 
int pressedColor = Color.parseColor(rippleColor);

// set background view menjadi RippleDrawable supaya efek ripple muncul saat ditekan
view.setBackground(new RippleDrawable(new ColorStateList( new int[][]{new int[] { }},new int[]{pressedColor} ), gradient, null));
}

// method salin hasil konversi ke clipboard dan tampilkan dialog notifikasi hasil copy
public void copyResultText(TextView textView) {
android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(new String (android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)));
// The copied text is always resultText's current content. The same text is then shown again as the
// dialog message, and an empty result gives an empty message.
clipboard.setPrimaryClip(android.content.ClipData.newPlainText(new String (android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)), resultText.getText().toString()));

// buka AlertDialog builder baru untuk memberi tahu hasil copy
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
String message = resultText.getText().toString();
dialogBuilder.setMessage(message);// tampilkan teks yang baru disalin sebagai pesan
dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
dialog = dialogBuilder.create();
android.graphics.drawable.GradientDrawable gradientDialog = new android.graphics.drawable.GradientDrawable();
// Same truncation as in Warning(): the density is cut to a whole number before the multiply by 10,
// so 1.5 gives 10 px.
int radiusInPixels = (int) getApplicationContext().getResources().getDisplayMetrics().density * 10;
int color = Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT)));
gradientDialog.setColor(color);
gradientDialog.setCornerRadius(radiusInPixels);
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT );
dialog.getWindow().setBackgroundDrawable(gradientDialog);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
}

// method helper untuk mendapatkan id resource berdasarkan nama dan tipe (mis. "id","layout","string","drawable")
public int getResourceId(String name, String type) {
// The lookup uses the base context's package, so names resolve against this app's resources. An
// unknown name or type gives 0.
return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
}

}

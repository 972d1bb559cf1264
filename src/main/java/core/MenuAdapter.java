package core;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pcx.tool.plus.ConverterActivity;
import pcx.tool.plus.CustomWebViewActivity;
import pcx.tool.plus.MainActivity;
import pcx.tool.plus.NotificationActionReceiver;

/**
 * The main screen's rows, each an icon and a title. A tap opens what the row stands for: the Java,
 * Smali and tools rows a list of their screens' titles, the chosen one of which opens.
 */
public class MenuAdapter extends BaseAdapter implements View.OnClickListener, DialogInterface.OnClickListener {

	// Title string names and classes of the screens each list row offers, in the same order.
	private static final String[] JAVA_TITLES = {
			// issue 4
			// issue 5
			// issue 6
	};
	private static final Class<?>[] JAVA_SCREENS = {
			// issue 4
			// issue 5
			// issue 6
	};
	private static final String[] SMALI_TITLES = {
			// issue 7
	};
	private static final Class<?>[] SMALI_SCREENS = {
			// issue 7
	};
	private static final String[] TOOLS_TITLES = {
			// issue 8
			// issue 9
	};
	private static final Class<?>[] TOOLS_SCREENS = {
			// issue 8
			// issue 9
	};

	private final MainActivity activity;
	private final List<MenuItemModel> items;
	private Class<?>[] offeredScreens;
	private EditText urlInput;

	public MenuAdapter(MainActivity activity, List<MenuItemModel> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public MenuItemModel getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
		LinearLayout row = new LinearLayout(activity);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(padding, padding, padding, padding);
		ImageView icon = new ImageView(activity);
		icon.setImageResource(getItem(position).getIcon());
		row.addView(icon, new LinearLayout.LayoutParams(padding * 3, padding * 3));
		TextView title = new TextView(activity);
		title.setText(getItem(position).getTitle());
		title.setTextColor(0xffffffff);
		title.setTextSize(16);
		title.setPadding(padding, 0, 0, 0);
		row.addView(title);
		row.setTag(position);
		row.setOnClickListener(this);
		return row;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		String title = getItem(position).getTitle();
		switch (position) {
			case 0:
				showScreens(title, JAVA_TITLES, JAVA_SCREENS);
				break;
			case 1:
				showScreens(title, SMALI_TITLES, SMALI_SCREENS);
				break;
			case 2:
				// The website row asks a URL; its OK button opens it in the web page viewer.
				urlInput = new EditText(activity);
				urlInput.setText("https://");
				new AlertDialog.Builder(activity).setTitle(title).setView(urlInput)
						.setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null).show();
				break;
			case 3:
				showScreens(title, TOOLS_TITLES, TOOLS_SCREENS);
				break;
			case 9:
				// The overlay needs the "display over other apps" grant, asked on the system's page.
				if (!Settings.canDrawOverlays(activity)) {
					activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
					break;
				}
				if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
					activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 9);
				}
				// The notification's show action.
				new NotificationActionReceiver().onReceive(activity, new Intent("pcx.tool.plus.ACTION_NOTIFICATION_RECEIVER").putExtra("command", 1));
				break;
			case 15:
				activity.startActivity(new Intent(activity, ConverterActivity.class));
				break;
		}
	}

	private void showScreens(String title, String[] titleNames, Class<?>[] screens) {
		String[] titles = new String[titleNames.length];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = activity.getResources().getString(activity.getResId(titleNames[i], "string"));
		}
		offeredScreens = screens;
		new AlertDialog.Builder(activity).setTitle(title).setItems(titles, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			activity.startActivity(new Intent(activity, CustomWebViewActivity.class).setData(Uri.parse(urlInput.getText().toString().trim())));
			return;
		}
		activity.startActivity(new Intent(activity, offeredScreens[which]));
	}
}

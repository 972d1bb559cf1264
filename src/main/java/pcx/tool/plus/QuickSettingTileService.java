package pcx.tool.plus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import core.NotificationPrefs;

/**
 * The quick settings tile of the current-activity overlay: active while the overlay is on; a tap
 * hides or shows it as the notification's actions do.
 */
public class QuickSettingTileService extends TileService {

	/**
	 * Asks the system to bind the tile, whose onStartListening then reads the state again.
	 */
	public static void updateTile(Context context) {
		// Calling this only asks the system. The tile updates later, in onStartListening, and only
		// once the system has bound it.
		TileService.requestListeningState(context, new ComponentName(context, QuickSettingTileService.class));
	}

	@Override
	public void onStartListening() {
		// Reads the overlay state each time the tile becomes visible, so the tile also reflects
		// changes made elsewhere.
		refresh();
	}

	@Override
	public void onClick() {
		// The action string only labels the intent. The receiver below is called directly, so no
		// broadcast is sent.
		Intent intent = new Intent("pcx.tool.plus.ACTION_NOTIFICATION_RECEIVER");
		// 0 hides the overlay, 1 shows it: the receiver's commands.
		intent.putExtra("command", NotificationPrefs.isEnabled(this) ? 0 : 1);
		// Runs on this thread, like a tap on the notification's action.
		new NotificationActionReceiver().onReceive(this, intent);
		// The tile is refreshed after the receiver has run, so it shows the new state.
		refresh();
	}

	private void refresh() {
		// The tile is null while the system has the service unbound. In that case refresh does
		// nothing.
		Tile tile = getQsTile();
		if (tile != null) {
			tile.setState(NotificationPrefs.isEnabled(this) ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
			tile.updateTile();
		}
	}
}

package app.core;

// issue 4
// issue 5
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
// issue 7

/**
 * Turns what a file picker returns into a path or a bitmap.
 */
public class UriPathResolver {

	// issue 4

	// issue 5
	// The file's path where the provider tells it, else the uri itself (MediaPlayer plays both).
	public static String getPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst() && cursor.getString(0) != null) {
					return cursor.getString(0);
				}
			} finally {
				cursor.close();
			}
		}
		return uri.toString();
	}

	// issue 7
}

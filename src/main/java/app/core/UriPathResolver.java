package app.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns what a file picker returns into a path or a bitmap.
 */
public class UriPathResolver {

	/**
	 * The path of a picked file: a file Uri's own path; other content is copied under its display
	 * name into the cache folder, and that copy's path is returned ("" when it cannot be read).
	 */
	public static String resolve(Context context, Uri uri) {
		// A file Uri already names a readable path, so it is returned without a copy.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		// This is the fallback name for when the provider gives no display name.
		String name = uri.getLastPathSegment();
		Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst() && cursor.getString(0) != null) {
				name = cursor.getString(0);
			}
			cursor.close();
		}
		// getName keeps only the last part, so a display name with slashes stays inside the cache
		// folder. A later pick with the same name overwrites this copy.
		File file = new File(context.getCacheDir(), new File(name).getName());
		try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
				out.write(buffer, 0, count);
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			// Callers get an empty string, not null, when reading or writing fails.
			return "";
		}
	}

	/**
	 * The image at the path, scaled down by a power of two as far as it stays at least the given
	 * size; null when the file holds no image.
	 */
	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the image size and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// For example, a 4000x3000 image at 1000x700: halving gives 2000x1500, then 1000x750;
		// 500x375 would be too small, so inSampleSize ends at 4.
		while (options.outWidth / (options.inSampleSize * 2) >= reqWidth && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
			options.inSampleSize *= 2;
		}
		// The second pass decodes the pixels at the chosen sample size.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** The path of a picked file, as resolve gives it. */
	public static String getPath(Context context, Uri uri) {
		return resolve(context, uri);
	}

	/** The picture at path, scaled down by powers of two while it stays at least width x height. */
	public static Bitmap decodeBitmap(String path, int width, int height) {
		return decodeSampledBitmap(path, width, height);
	}
}

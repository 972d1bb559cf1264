package app.core;

import android.content.DialogInterface;

import java.io.File;

import pcx.tool.plus.AboutActivity;

/**
 * The clear dialog's APK button deletes the APK files the app keeps in its cache and files
 * folders, then says so in the About screen's toast.
 */
public class ClearApkClickListener implements DialogInterface.OnClickListener {

	private final AboutActivity activity;

	public ClearApkClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		deleteApks(activity.getCacheDir());
		deleteApks(activity.getExternalFilesDir(null));
		activity.showCustomToast(activity.getResources().getString(activity.getResourceId("cleaned_successfully", "string")), 5);
	}

	private static void deleteApks(File folder) {
		// getExternalFilesDir gives null when storage is unavailable, and listFiles gives null for
		// an unreadable folder; both are skipped.
		File[] files = folder == null ? null : folder.listFiles();
		if (files == null) return;
		for (File file : files) {
			// Subfolders are searched too. Only names ending in lower-case ".apk" go, and the
			// toast shows even when a delete fails.
			if (file.isDirectory()) deleteApks(file);
			else if (file.getName().endsWith(".apk")) file.delete();
		}
	}
}

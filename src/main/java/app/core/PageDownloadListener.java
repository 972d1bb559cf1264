/*
 * Passes a WebView download to the system DownloadManager: it builds a request from the URL, MIME
 * type and user agent, picks a file name, and enqueues the request, using the viewer activity as
 * the Context for the service lookup.
 */
package app.core;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * A link the page cannot show (a file) is downloaded to Downloads by the system's download
 * manager, which shows the download's notification.
 */
public class PageDownloadListener implements DownloadListener {

	private final CustomWebViewActivity activity;

	public PageDownloadListener(CustomWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Only http and https URLs go on, because DownloadManager.Request rejects other schemes
		// with an exception, so links such as data or blob URLs are dropped.
		if (!URLUtil.isNetworkUrl(url)) {
			return;
		}
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setMimeType(mimetype);
		// Sending the WebView's own user agent makes servers that vary by client return the same
		// file the page asked for.
		request.addRequestHeader("User-Agent", userAgent);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// guessFileName takes the name from Content-Disposition when that header is present;
		// otherwise it uses the URL path and derives the extension from the MIME type.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
		((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}

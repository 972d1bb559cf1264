/*
 * Installs, once per process, a default uncaught-exception handler. On a crash, the handler opens
 * DebugActivity in a fresh task with the stack trace, then kills the process.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import pcx.tool.plus.DebugActivity;

/**
 * Start-up hook that every screen calls before super.onCreate: it installs, once per process, the
 * uncaught-exception handler that opens DebugActivity with the crash's stack trace.
 */
public class AppInitializer {

	public static void init(Context context, String packageName) {
		// A new handler is set only when the current one is not a CrashHandler, so the calls from
		// every later screen leave the first one in place.
		if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
			// The application context outlives any single screen; the passed context is used only
			// when that is null.
			Context appContext = context.getApplicationContext();
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(appContext != null ? appContext : context));
		}
	}

	/**
	 * Alias that does exactly what init does.
	 */
	public static void initialize(Context context, String packageName) {
		init(context, packageName);
	}

	private static class CrashHandler implements Thread.UncaughtExceptionHandler {

		private final Context context;

		CrashHandler(Context context) {
			this.context = context;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable throwable) {
			Intent intent = new Intent(context, DebugActivity.class);
			// NEW_TASK lets a non-activity context start a screen, and CLEAR_TASK drops the
			// crashed task's screens beneath DebugActivity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra(DebugActivity.CRASH_EXTRA, Log.getStackTraceString(throwable));
			context.startActivity(intent);
			// Ends the crashed process once DebugActivity has been asked to start.
			Process.killProcess(Process.myPid());
		}
	}
}

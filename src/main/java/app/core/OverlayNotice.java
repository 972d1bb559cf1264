/*
 * Shows a floating text notice in the top-left corner of the screen that cannot be touched or
 * focused, and removes it again. One window manager, one set of layout params and one inflated
 * view live in static fields and are reused across calls. show builds them lazily on first use,
 * and on API 24 and above both show and hide then refresh the quick-settings tile.
 */
package app.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import pcx.tool.plus.QuickSettingTileService;
import pcx.tool.plus.R;

public class OverlayNotice {
	private static WindowManager windowManager;
	private static WindowManager.LayoutParams layoutParams;
	private static View overlayView;
	
	public static void init(Context context){
		windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		// Up to and including API 24 (N) the window uses TYPE_TOAST; on later levels it uses
		// TYPE_PHONE.
		int type = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // The view is inflated once with no parent, and this same instance is added and removed on
        // every show and hide.
        overlayView = LayoutInflater.from(context).inflate(R.layout.overlay_notice, null);
	}
	
	public static void hide(final Context context){
	    try {
  		    // Removing a view that is not attached throws, and so does a null window manager
  		    // before any show. The catch prints these failures instead of passing them on.
  		    windowManager.removeView(overlayView);
		} catch (Exception e) {
  		    e.printStackTrace();
  		}
  		// The tile refresh runs even when the removal above failed.
  		if (Build.VERSION.SDK_INT >= 24)
          QuickSettingTileService.updateTile(context);
	}
	
	public static void show(final Context context, final String text){
		// Only windowManager is checked here, because init assigns all three static fields
		// together.
		if(windowManager == null)
  		  init(context);
  		  ((TextView)overlayView.findViewById(R.id.noticemessage)).setText(text);
  		  try {					
  		    windowManager.addView(overlayView, layoutParams);
  		  } catch (Exception e) {
  		    e.printStackTrace();
  		  }
  		  if (Build.VERSION.SDK_INT >= 24)
          QuickSettingTileService.updateTile(context);
	}
	
}

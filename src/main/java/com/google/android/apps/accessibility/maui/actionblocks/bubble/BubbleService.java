/*
 * Puts one tappable icon in an overlay window when started with the boolean extra "bubble_service"
 * set to true, and takes it down when the service is destroyed. Tapping the icon brings the home
 * activity forward. The bubble field is the state shared by start and destroy: it stops repeated
 * starts from adding a second view, and it tells onDestroy whether there is a view to remove.
 */
package com.google.android.apps.accessibility.maui.actionblocks.bubble;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.apps.accessibility.maui.actionblocks.R;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;

/** Floats a bubble over other apps while a block is tested; tapping it returns to the app. */
public final class BubbleService extends Service {
  /**
   * Null until the first start that carries the extra; after that it is never cleared, so later
   * starts add nothing.
   */
  private ImageView bubble;

  @Override
  public IBinder onBind(Intent intent) {
    // The service is only started, never bound, so returning null refuses every bind request.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, a missing extra or a false extra leaves the service without a bubble. A
    // second start with the extra is ignored because bubble is already set.
    if (bubble == null && intent != null && intent.getBooleanExtra("bubble_service", false)) {
      bubble = new ImageView(this);
      bubble.setImageResource(R.drawable.label__round_icon_colored);
      // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
      // REORDER_TO_FRONT brings an existing HomeActivity forward instead of stacking a new one.
      bubble.setOnClickListener(view -> startActivity(new Intent(this, HomeActivity.class)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)));
      // TYPE_APPLICATION_OVERLAY windows need the draw-over-other-apps permission, and addView
      // fails without it. FLAG_NOT_FOCUSABLE lets key input keep going to the app underneath.
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
          WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
      params.gravity = Gravity.TOP | Gravity.END;
      getSystemService(WindowManager.class).addView(bubble, params);
    }
    // Because the service is not sticky, the system does not restart it after the process is
    // killed, so the bubble is not recreated on its own.
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    if (bubble != null) {
      // Without this removal the overlay view would stay attached to the window manager after the
      // service ends.
      getSystemService(WindowManager.class).removeView(bubble);
    }
    super.onDestroy();
  }
}

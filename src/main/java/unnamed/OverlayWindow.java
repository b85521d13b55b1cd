/*
 * Holds a view, its layout parameters and the window manager. isShown tracks whether the view is
 * currently added.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

/** A view shown over other apps through the window manager. */
public class OverlayWindow {
  public final WindowManager windowManager;
  public final View view;
  public WindowManager.LayoutParams layoutParams;
  public boolean isShown;

  public OverlayWindow(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
    this.windowManager = windowManager;
    this.view = view;
    this.layoutParams = layoutParams;
  }

  public final void hide() {
    // The flag stops removeView from being called for a view that is not attached; calling hide on
    // a hidden window does nothing.
    if (isShown) {
      windowManager.removeView(view);
      isShown = false;
    }
  }
}

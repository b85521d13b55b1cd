// Stand-in for androidx.drawerlayout's DrawerLayout: drawers (children with a start or end
// layout_gravity) are hidden until opened, and a tap beside an open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the content and the drawers laid over it. */
public class DrawerLayout extends FrameLayout {
  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (edge(child) != 0) {
      child.setVisibility(GONE);
    }
  }

  /** Sets the lock mode of the drawer at edgeGravity: 1 closes it, 2 opens it. */
  public void a(int lockMode, int edgeGravity) {
    View drawer = a(edgeGravity);
    // This only shows or hides the drawer; unlike the library, nothing keeps it locked, so a tap
    // beside a drawer locked open still closes it, and lock mode 0 does nothing.
    if (drawer != null && (lockMode == 1 || lockMode == 2)) {
      drawer.setVisibility(lockMode == 2 ? VISIBLE : GONE);
    }
  }

  /** Returns the drawer at the given edge gravity, or null. */
  public View a(int gravity) {
    int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (edge(child) == wanted) {
        return child;
      }
    }
    return null;
  }

  public static String b(int gravity) {
    if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
      return "LEFT";
    }
    if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
      return "RIGHT";
    }
    return Integer.toHexString(gravity);
  }

  /** Opens the drawer view. */
  public void i(View drawer) {
    if (edge(drawer) == 0) {
      throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
    }
    // The drawer appears at once, with no slide and no DrawerListener calls as the library makes.
    drawer.setVisibility(VISIBLE);
    drawer.bringToFront();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      Rect bounds = new Rect();
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        child.getHitRect(bounds);
        if (edge(child) != 0 && child.getVisibility() == VISIBLE
            && !bounds.contains((int) event.getX(), (int) event.getY())) {
          child.setVisibility(GONE);
          return true;
        }
      }
    }
    return super.onInterceptTouchEvent(event);
  }

  /** Absolute LEFT or RIGHT for a drawer child, 0 for content. */
  private int edge(View child) {
    int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
    int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
  }
}

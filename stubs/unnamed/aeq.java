// Stand-in for androidx.preference's list divider decoration: written from its callers.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws a divider below each row of a preference list. */
public final class aeq extends RecyclerView.ItemDecoration {
  public Drawable a;
  /** Divider height. */
  public int b;
  /** Whether the last row gets a divider too. */
  public boolean c = true;
  public final aeu d;

  public aeq(aeu fragment) {
    d = fragment;
  }

  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent) {
    if (a == null) {
      return;
    }
    int count = parent.getChildCount();
    for (int index = 0; index < count; index++) {
      if (index == count - 1 && !c) {
        break;
      }
      View row = parent.getChildAt(index);
      int top = row.getBottom();
      a.setBounds(0, top, parent.getWidth(), top + b);
      a.draw(canvas);
    }
  }
}

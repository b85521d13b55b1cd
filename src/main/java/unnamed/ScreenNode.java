/*
 * Snapshot of one accessibility node's id, text and on-screen bounds, taken at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** One node of a captured screen. */
public final class ScreenNode {
  public final String id;
  public final CharSequence text;
  public final Rect bounds = new Rect();

  public ScreenNode(String id, AccessibilityNodeInfo info) {
    this.id = id;
    this.text = info.getText();
    info.getBoundsInScreen(bounds);
  }

  @Override
  public String toString() {
    // Pipe-separated form such as btn|OK|[0,0][100,50]; null text prints as null.
    return id + "|" + text + "|" + bounds.toShortString();
  }
}

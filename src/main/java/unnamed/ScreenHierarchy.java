/*
 * Captures an accessibility tree into a flat pre-order list of ScreenNodes by recursive descent,
 * then finds nodes by id with a linear search.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import java.util.ArrayList;
import java.util.List;

/** A captured screen: its nodes in pre-order, the root first. */
public final class ScreenHierarchy {
  public final List<ScreenNode> nodes;

  public ScreenHierarchy(List<ScreenNode> nodes) {
    this.nodes = nodes;
  }

  /** The nodes under root (none for a null root); a node without a view id is named by its place. */
  public static ScreenHierarchy of(AccessibilityNodeInfo root) {
    List<ScreenNode> nodes = new ArrayList<>();
    add(root, nodes);
    return new ScreenHierarchy(nodes);
  }

  private static void add(AccessibilityNodeInfo info, List<ScreenNode> nodes) {
    if (info == null) {
      return;
    }
    String id = info.getViewIdResourceName();
    // A fallback id uses the list size at that moment, so a node without an id visited fifth is
    // named node4. Ids may repeat, and indexOf returns the first match.
    nodes.add(new ScreenNode(id == null ? "node" + nodes.size() : id, info));
    for (int i = 0; i < info.getChildCount(); i++) {
      // A null child is skipped by the null check at the top of add.
      add(info.getChild(i), nodes);
    }
  }

  /** The index of the node with the id, or -1. */
  public int indexOf(String id) {
    for (int i = 0; i < nodes.size(); i++) {
      // Every stored id is non-null, because add substitutes a fallback for a missing one.
      if (nodes.get(i).id.equals(id)) {
        return i;
      }
    }
    return -1;
  }
}

/*
 * A layout manager that only stores the column count it is given and reports it from getSpanCount.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** Lays out tiles in a grid of spanCount columns. */
public final class TileLayoutManager extends LinearLayoutManager {
  private final int spanCount;

  public TileLayoutManager(int spanCount, Context context) {
    this.spanCount = spanCount;
  }

  @Override
  public int getSpanCount() {
    return spanCount;
  }
}

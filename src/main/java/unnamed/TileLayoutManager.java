package unnamed;

import android.content.Context;

/** Lays out tiles in a grid of spanCount columns. */
public final class TileLayoutManager extends wj {
  private final int spanCount;

  public TileLayoutManager(int spanCount, Context context) {
    this.spanCount = spanCount;
  }

  @Override
  public int getSpanCount() {
    return spanCount;
  }
}

// Stand-in for androidx.viewpager's ViewPager.PagerObserver: written from its callers.
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

/** Refreshes the pager's pages when its adapter changes. */
public final class PagerObserver extends DataSetObserver {
  private final ViewPager pager;

  public PagerObserver(ViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onChanged() {
    pager.c();
  }
}

// Stand-in for androidx.viewpager's PagerAdapter: written from its callers.
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a ViewPager. */
public abstract class PageAdapter {
  private DataSetObserver observer;

  public abstract int getCount();

  /** Adds the page for position to container and returns its key object. */
  public abstract Object instantiateItem(ViewGroup container, int position);

  public abstract void destroyItem(ViewGroup container, int position, Object object);

  public abstract boolean isViewFromObject(View view, Object object);

  public void startUpdate(ViewGroup container) {}

  public void finishUpdate(ViewGroup container) {}

  public void setObserver(DataSetObserver observer) {
    // Keeps one observer; androidx also notifies observers added through registerDataSetObserver,
    // which this stub lacks.
    this.observer = observer;
  }

  /** Tells the pager that the pages changed. */
  public void notifyDataSetChanged() {
    if (observer != null) {
      observer.onChanged();
    }
  }
}

/*
 * An adapter wrapper with no state beyond the delegate: every count, item, update and observer
 * call goes straight to it, so the pager behaves as it would with the delegate alone.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Passes every call on to the wrapped adapter. */
public final class TracedPagerAdapter extends PageAdapter {
  private final PageAdapter delegate;

  public TracedPagerAdapter(ClickLogger traceFactory, PageAdapter delegate, String name) {
    this.delegate = delegate;
  }

  @Override
  public int getCount() {
    return delegate.getCount();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The object the delegate makes is returned as is, so destroyItem and isViewFromObject later
    // get back an object the delegate knows.
    return delegate.instantiateItem(container, position);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    delegate.destroyItem(container, position, object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return delegate.isViewFromObject(view, object);
  }

  @Override
  public void startUpdate(ViewGroup container) {
    delegate.startUpdate(container);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    delegate.finishUpdate(container);
  }

  @Override
  public void setObserver(DataSetObserver observer) {
    delegate.setObserver(observer);
  }
}

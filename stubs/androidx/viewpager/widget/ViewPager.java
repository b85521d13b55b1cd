// Stand-in for androidx.viewpager's ViewPager: lays its adapter's pages side by side, one screen
// wide each, and scrolls to the current page; a horizontal swipe moves one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageAdapter;
import unnamed.PageChangeListener;
import unnamed.PageItem;
import unnamed.PageLayoutParams;
import unnamed.PagerObserver;
import unnamed.TabAdapterChangeListener;

/** Shows one page of its adapter at a time. */
public class ViewPager extends ViewGroup {
  /** Expected page count of the adapter. */
  public int b;
  /** The pages made so far. */
  public final List<PageItem> c = new ArrayList<>();
  public PageAdapter d;
  /** The current page. */
  public int e;
  /** A restored page to show once an adapter is set, or -1; g and h go with it. */
  public int f = -1;
  public Parcelable g;
  public ClassLoader h;
  public PagerObserver i;
  public boolean j;
  /** True until the first layout. */
  public boolean k = true;
  public List<TabAdapterChangeListener> m;
  private final List<PageChangeListener> listeners = new ArrayList<>();
  private float downX;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(PageChangeListener listener) {
    listeners.add(listener);
  }

  /** Moves to page item. */
  public void b(int item) {
    j = false;
    a(item, true, false);
  }

  /** Moves to page item (without animation) and tells the listeners if it changed. */
  public void a(int item, boolean smoothScroll, boolean always) {
    // smoothScroll is ignored here, so the page always jumps at once, where the real ViewPager
    // animates the scroll when it is true.
    if (d == null || d.getCount() <= 0) {
      return;
    }
    item = Math.max(0, Math.min(item, d.getCount() - 1));
    if (!always && item == e && !c.isEmpty()) {
      return;
    }
    boolean changed = item != e;
    e = item;
    c();
    if (changed) {
      for (PageChangeListener listener : new ArrayList<>(listeners)) {
        listener.onPageSelected(item);
      }
    }
  }

  /** Brings the pages in step with the adapter and lays them out again. */
  public void c() {
    fill();
    requestLayout();
  }

  /** Makes the pages of every adapter position and drops pages past the adapter's end. */
  private void fill() {
    // Every adapter position gets a page and keeps it, unlike the real ViewPager, which
    // instantiates only the pages within its offscreen page limit (one on each side by default)
    // and destroys the rest.
    if (d == null) {
      return;
    }
    int count = d.getCount();
    d.startUpdate(this);
    for (int index = c.size() - 1; index >= 0; index--) {
      PageItem item = c.get(index);
      if (item.position >= count) {
        d.destroyItem(this, item.position, item.object);
        c.remove(index);
      }
    }
    for (int position = c.size(); position < count; position++) {
      c.add(new PageItem(position, d.instantiateItem(this, position)));
    }
    d.finishUpdate(this);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(width, height);
    if (d != null && c.size() != d.getCount()) {
      fill();
    }
    for (int index = 0; index < getChildCount(); index++) {
      getChildAt(index).measure(
          MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = right - left;
    for (int index = 0; index < getChildCount(); index++) {
      View child = getChildAt(index);
      int position = 0;
      for (PageItem item : c) {
        if (d.isViewFromObject(child, item.object)) {
          position = item.position;
        }
      }
      child.layout(position * width, 0, (position + 1) * width, bottom - top);
    }
    k = false;
    scrollTo(e * width, 0);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
    }
    return event.getActionMasked() == MotionEvent.ACTION_MOVE
        && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      float distance = event.getX() - downX;
      if (Math.abs(distance) > getWidth() / 4f) {
        b(distance < 0 ? e + 1 : e - 1);
      }
    }
    return true;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new PageLayoutParams();
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new PageLayoutParams();
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams params) {
    return new PageLayoutParams();
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams params) {
    return params instanceof PageLayoutParams;
  }
}

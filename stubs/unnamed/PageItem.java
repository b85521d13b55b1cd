// Stand-in for androidx.viewpager's ViewPager.ItemInfo: written from its callers.
package unnamed;

/** A page the pager holds: its position and the adapter's key object. */
public final class PageItem {
  public final int position;
  public final Object object;

  public PageItem(int position, Object object) {
    this.position = position;
    this.object = object;
  }
}

// Stand-in for androidx.viewpager's ViewPager.LayoutParams: written from its callers.
package unnamed;

/** Layout params of a pager child; decor children are not pages. */
public final class PageLayoutParams extends android.view.ViewGroup.LayoutParams {
  public boolean isDecor;

  public PageLayoutParams() {
    super(MATCH_PARENT, MATCH_PARENT);
  }
}

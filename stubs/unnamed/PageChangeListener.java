// Stand-in for androidx.viewpager's ViewPager.OnPageChangeListener: written from its callers.
package unnamed;

/** Told when the pager selects another page. */
public interface PageChangeListener {
  void onPageSelected(int position);

  default void onPageScrollStateChanged(int state) {}

  /**
   * Lacks androidx's third, pixel-offset argument.
   */
  default void onPageScrolled(int position, float offset) {}
}

// Stand-in for Material Components' TabLayout.AdapterChangeListener: written from its callers.
package unnamed;

import com.google.android.material.tabs.TabLayout;

/** Registered on a pager by a tab layout, which takes each new adapter of the pager. */
public final class TabAdapterChangeListener {
  public final TabLayout tabLayout;
  public final boolean autoRefresh;

  /**
   * No onAdapterChanged here: tabLayout never gets new adapters.
   */
  public TabAdapterChangeListener(TabLayout tabLayout, boolean autoRefresh) {
    this.tabLayout = tabLayout;
    this.autoRefresh = autoRefresh;
  }
}

// Stand-in for the AndroidX fragment library's FragmentPagerAdapter: written from its callers.
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

/** Pages that are fragments: added to the manager when the pager shows them, detached after. */
public abstract class FragmentPageAdapter extends PageAdapter {
  private final FragmentManager manager;
  private FragmentTransaction transaction;

  /** behavior 1 keeps only the shown page resumed; the framework's pages all follow their host. */
  public FragmentPageAdapter(FragmentManager manager, int behavior) {
    // The behavior argument is dropped, so no page's lifecycle is capped, whereas the real
    // adapter, given 1, holds every page but the current one at STARTED.
    this.manager = manager;
  }

  public abstract BaseFragment createFragment(int position);

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if (transaction == null) {
      transaction = manager.beginTransaction();
    }
    String tag = "android:switcher:" + container.getId() + ":" + position;
    Fragment fragment = manager.findFragmentByTag(tag);
    if (fragment != null) {
      transaction.attach(fragment);
    } else {
      fragment = createFragment(position);
      transaction.add(container.getId(), fragment, tag);
    }
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if (transaction == null) {
      transaction = manager.beginTransaction();
    }
    transaction.detach((Fragment) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((Fragment) object).getView() == view;
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    if (transaction != null) {
      transaction.commitNowAllowingStateLoss();
      transaction = null;
    }
  }
}

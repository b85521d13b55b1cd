// Stand-in for the AndroidX fragment library's Fragment: written from its callers.
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment base on the framework's fragment. Each framework callback calls its short-named member
 * (a(Context), b(LayoutInflater, ViewGroup, Bundle), ...), whose base version is the framework's
 * behaviour, so subclasses may override either name. It is shown as a dialog only when added
 * without a container.
 */
public class BaseFragment extends DialogFragment {
  /** The fragment's own lifecycle; observers hear its events. */
  public final LifecycleRegistry W = new LifecycleRegistry(this);
  /** The lifecycle of the fragment's view, from onCreateView to onDestroyView; null without one. */
  public LifecycleRegistry viewLifecycle;
  /** The account handed over by ComponentManager.setBundledAccount. */
  Object account;
  private FragmentManager childManager;

  @Override
  public void onAttach(Activity activity) {
    a(activity);
  }

  public void a(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onAttach(Context context) {
    a(context);
  }

  public void a(Context context) {
    super.onAttach(context);
  }

  @Override
  public Context getContext() {
    return n();
  }

  public Context n() {
    return super.getContext();
  }

  @Override
  public void onCreate(Bundle bundle) {
    a(bundle);
    W.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  public void a(Bundle bundle) {
    super.onCreate(bundle);
    // A fragment placed by a layout tag is never a dialog.
    if (isInLayout()) {
      setShowsDialog(false);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return b(bundle);
  }

  public LayoutInflater b(Bundle bundle) {
    return super.onGetLayoutInflater(bundle);
  }

  /** The framework's layout inflater, before any wrapping. */
  public final LayoutInflater K() {
    return super.onGetLayoutInflater(null);
  }

  public final LayoutInflater getBaseLayoutInflater() {
    return K();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    viewLifecycle = new LifecycleRegistry(this);
    return b(inflater, container, bundle);
  }

  public View b(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    return c(inflater, container, bundle);
  }

  public final View c(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    return super.onCreateView(inflater, container, bundle);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    a(view, bundle);
  }

  public void a(View view, Bundle bundle) {
    b(view, bundle);
  }

  public final void b(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    i(bundle);
  }

  public void i(Bundle bundle) {
    super.onActivityCreated(bundle);
  }

  @Override
  public void onStart() {
    g();
    W.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  public void g() {
    super.onStart();
  }

  @Override
  public void onResume() {
    z();
    W.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  public void z() {
    S();
  }

  public void S() {
    super.onResume();
  }

  @Override
  public void onPause() {
    W.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    A();
  }

  public void A() {
    super.onPause();
  }

  @Override
  public void onStop() {
    W.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    h();
  }

  public void h() {
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    i();
  }

  public void i() {
    T();
  }

  public final void T() {
    if (viewLifecycle != null) {
      viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
      viewLifecycle = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    W.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    e();
  }

  public void e() {
    U();
  }

  public final void U() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    B();
  }

  public void B() {
    super.onDetach();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    a(requestCode, resultCode, data);
  }

  public void a(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    a(menu, inflater);
  }

  public void a(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return a(item);
  }

  public boolean a(MenuItem item) {
    return b(item);
  }

  public final boolean b(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /** No custom animation for this fragment. */
  public Animation a(boolean enter, int nextAnim) {
    return null;
  }

  public Animation onCreateAnimation(boolean enter, int nextAnim) {
    return a(enter, nextAnim);
  }

  public Lifecycle getLifecycle() {
    return Z();
  }

  public Lifecycle Z() {
    return W;
  }

  /** Asks for onCreateOptionsMenu. */
  public final void M() {
    setHasOptionsMenu(true);
  }

  public final FragmentActivity p_2() {
    return (FragmentActivity) getActivity();
  }

  public final String c(int resId) {
    return getString(resId);
  }

  /** The manager of this fragment's children. */
  public final FragmentManager u() {
    if (childManager == null) {
      childManager = new FragmentManager(getChildFragmentManager());
    }
    return childManager;
  }

  public final FragmentManager childNavigator() {
    return u();
  }
}

/*
 * A dialog fragment base that builds its component once and injects itself when first attached.
 * a(Activity) and a(Context) both call inject, which wraps the context, fetches the component and
 * runs its initialize. b(Bundle) hands out an inflater over the context that
 * ComponentManager.create builds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;

class ThemedDialogFragmentBase extends DialogFragment implements FragmentContextMarker  {

  /**
   * Lazily initialized from {@link #generatedComponent()}, which can be called from multiple threads, so it is
   * volatile for double-checked locking.
   */
  private volatile ComponentManager componentManager;

  /**
   * A private lock, so no code outside the class can hold the monitor used while creating the
   * manager.
   */
  private final Object lock = new Object();

  /**
   * Subclasses must override this; the base version throws a NullPointerException.
   */
  protected ComponentManager createComponentManager() {
    throw null;
  }

  public ThemedDialogFragmentBase() {
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    // Each call delegates to the cached manager, which is created at most once.
    return this.componentManager.get();
  }

  public ContextWrapper contextWrapper;

  private final void inject() {
    // contextWrapper doubles as the injected flag, so initialization runs at most once per
    // instance.
    if (this.contextWrapper == null) {
      // Set before initialize runs, so a re-entrant inject during initialize returns at once.
      this.contextWrapper = ComponentManager.create(super.n(), this);

      final PeerInitializer peer = (PeerInitializer)this.generatedComponent();
      // The cast throws if this instance is not a ThemedDialogFragment, and it does so before
      // initialize runs.
      final ThemedDialogFragment fragment = (ThemedDialogFragment) this;
      peer.initialize();
    }
  }

  @Override
  public void a(final Activity activity) {
    super.a(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to a different activity fails this check.
    Checks.checkState(contextWrapper == null || FragmentPreconditions.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    this.inject();
  }

  @Override
  public void a(final Context context) {
    // Unlike a(Activity), this path skips the same-context check.
    super.a(context);
    this.inject();
  }

  @Override
  public LayoutInflater b(final Bundle bundle) {
    // Views inflated by this fragment get the context that ComponentManager.create builds from the
    // superclass inflater and this fragment.
    return LayoutInflater.from((Context)ComponentManager.create(super.b(bundle), this));
  }
}

/*
 * Dialog fragment that wraps most lifecycle callbacks in a trace scope and otherwise delegates to
 * its base class. On first attach it casts the generated component to PeerProvider, keeps the
 * FragmentPeerHolder it returns and registers a traced lifecycle observer. c later uses that
 * holder to inflate a layout and build an AlertDialog with a fixed theme. Once e has set
 * destroyed, a further attach or a call to c throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class ThemedDialogFragment extends ThemedDialogFragmentBase implements FragmentContextMarker {
  /**
   * Z returns this registry, and the traced lifecycle observer added on first attach is bound to
   * it.
   */
  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

  /**
   * Created on the first call to n that finds contextWrapper set, and reused after that.
   */
  private Context wrappedContext;

  /**
   * Set only in e and never cleared, so this instance cannot be attached again after that.
   */
  private boolean destroyed;
  /**
   * Null until the first attach. c refuses to build a dialog while it is still null.
   */
  private FragmentPeerHolder peer;
  private final FragmentTracer tracer;

  @Deprecated
  public ThemedDialogFragment() {
    tracer = new FragmentTracer(this);
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public final Context n() {
    ContextWrapper contextWrapper = this.contextWrapper;
    if (contextWrapper == null) {
      return null;
    }
    if (wrappedContext == null) {
      wrappedContext = new ComponentContextWrapper(contextWrapper);
    }
    return wrappedContext;
  }

  @Override
  public final void i(Bundle savedInstanceState) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.i(savedInstanceState);
    }
  }

  @Override
  public final void a(int requestCode, int resultCode, Intent data) {
    try (TraceHandle tracedScope = tracer.e()) {
      super.a(requestCode, resultCode, data);
    }
  }

  @Override
  public final void a(Activity activity) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.a(activity);
    }
  }

  @Override
  public final void a(Context context) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      // The check runs before super.a, so a second attach after e fails without reaching the base
      // class.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance."
        );
      }

      super.a(context);

      // The peer is fetched only once, so a later attach before e keeps the same holder and does
      // not add a second observer.
      if (peer == null) {
        PeerProvider entryPoint;
        try {
            // The component from generatedComponent() must implement PeerProvider, or attach fails with the message
            // below.
            entryPoint = (PeerProvider) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points "
                  + "specified in your @TestRoot, check that you're not missing the one for "
                  + "this class.",
              e);
        }
        peer = entryPoint.getThemedDialogPeer();
        // Registers the observer on W only together with the first peer lookup.
        W.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
      }
    }
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.a(savedInstanceState);
    }
  }

  @Override
  public final Animation a(boolean enter, int transit) {
    try (TraceHandle tracedScope = tracer.a(enter, transit)) {
      // Always returns null, after opening a trace scope that receives enter and transit.
      return null;
    }
  }

  @Override
  public final Dialog c(Bundle savedInstanceState) {
    // The base class's return value is discarded; the dialog returned is the one built below.
    super.c(savedInstanceState);
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    // Inflates with the fragment's own context into container peer.fragment.getView().
    View onCreateView =
        LayoutInflater.from(peer.fragment.n())
            .inflate(R.layout.edit_block_edit_box_list_dialog_fragment, (ViewGroup) peer.fragment.getView());
    DialogDependencies fragmentComponent2 = peer.dependencies;
    Context context = fragmentComponent2.a;
    ViewBindings viewPeer = fragmentComponent2.b;
    DialogBuilder builder =
        new DialogBuilder(
            context,
            fragmentComponent2.c);
    // These checks require that the builder has no theme yet (-1) and no view yet. The values set
    // here therefore cannot overwrite earlier ones.
    Checks.checkState(
        builder.b == -1, "Cannot set theme multiple times.");
    builder.b = R.style.DialogForAccessibilitySuites;
    Checks.checkState(
        builder.c == null, "Cannot set view multiple times.");
    Preconditions.checkArgument(onCreateView != null, "Cannot set a null view.");
    builder.c = onCreateView;
    // b was just set to the dialog style, so themeResId is not -1 here and the themed
    // AlertDialog.Builder constructor is used. The view passed the null check above.
    int themeResId = builder.b;
    AlertDialog.Builder dialog =
        themeResId == -1 ? new AlertDialog.Builder(builder.a) : new AlertDialog.Builder(builder.a, themeResId);
    View view = builder.c;
    if (view != null) {
      dialog.setView(view);
    }
    return dialog.create();
  }

  @Override
  public final View b(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      return super.b(inflater, container, savedInstanceState);
    }
  }

  @Override
  public final void B() {
    try (TraceHandle tracedScope = tracer.b()) {
      super.B();
    }
  }

  @Override
  public final void i() {
    try (TraceHandle tracedScope = tracer.a()) {
      super.i();
    }
  }

  @Override
  public final void e() {
    try (TraceHandle tracedScope = tracer.c()) {
      super.e();
      // destroyed is set only after super.e has returned, and still inside the trace scope.
      destroyed = true;
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    try (TraceHandle tracedScope = tracer.f()) {
      super.onDismiss(dialog);
    }
  }

  @Override
  public final LayoutInflater b(Bundle savedInstanceState) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      LayoutInflater reusedLayoutInflater = super.b(savedInstanceState);
      // The base inflater is wrapped in ComponentContextWrapper, and a new inflater is built from
      // the wrapper.
      return LayoutInflater.from(
          new ComponentContextWrapper(reusedLayoutInflater));
    }
  }

  @Override
  public final boolean a(MenuItem item) {
    try (TraceHandle tracedScope = tracer.g()) {
      return super.a(item);
    }
  }

  @Override
  public final void A() {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.A();
    }
  }

  @Override
  public final void z() {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.z();
    }
  }

  @Override
  public final void g() {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.g();
      // beginStart runs on every start, while finishStart runs only when the base field c is true.
      FragmentEvents.beginStart(this);
      if (c) {
        FragmentEvents.finishStart(this);
      }
    }
  }

  @Override
  public final void h() {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.h();
    }
  }

  @Override
  public final void a(View view, Bundle savedInstanceState) {
    try (TraceHandle tracedScope = Tracer.startTrace()) {
      super.a(view, savedInstanceState);
    }
  }

  @Override
  public final Lifecycle Z() {
    return lifecycle;
  }
}

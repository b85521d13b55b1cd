/*
 * Wraps each overridden fragment callback in a trace section that is closed afterwards; if closing
 * fails while the callback is throwing, that failure is added as suppressed. On the first attach
 * it fetches its peer from the component and registers a traced lifecycle observer, and creation
 * then registers the peer's save callback. Once the view exists, it binds the views, picks which
 * layout shows and hands the checkbox to the peer. Destroying the view clears that checkbox, and
 * destroying the fragment blocks peer() and any later attach. Binding happens once per inflated
 * view, in onViewCreated or, when c is set, in the start callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/** Dialog fragment of the widget intro; every lifecycle call is traced. */
public final class WidgetIntroDialogFragment extends WidgetIntroDialogFragmentBase implements FragmentContextMarker {
  /**
   * Null until the first attach; peer() refuses to return it before then or after destroy.
   */
  private WidgetIntroDialogFragmentPeer peer;
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Built lazily by n() around componentContext and reused on later calls.
   */
  private Context context;
  /**
   * Set in e(); afterwards peer() throws and any new attach is rejected.
   */
  private boolean destroyed;
  /**
   * b(...) clears it for each newly inflated view, and binding sets it, so each view is bound only
   * once.
   */
  private boolean viewInflated;
  private final FragmentTracer tracer = new FragmentTracer(this);

  @Deprecated
  public WidgetIntroDialogFragment() {
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public final void c() {
    TraceHandle traceSection = tracer.traceDismiss();
    // Shared pattern: on success the trace closes normally, and when the call throws, a failing
    // close is added as suppressed so the original exception still propagates.
    Throwable thrown = null;
    try {
      super.c();
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final Context n() {
    // Before attach there is no componentContext, so no context can be built and null is returned.
    if (componentContext == null) {
      return null;
    }
    // Created only once, so later calls return the same wrapper.
    if (context == null) {
      context = new ComponentContextWrapper(componentContext);
    }
    return context;
  }

  @Override
  public final void i(Bundle savedInstanceState) {
    // Plain callbacks open a generic section with Tracer.startTrace, while others such as c() use
    // a tracer method specific to the event.
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.i(savedInstanceState);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void a(int requestCode, int resultCode, Intent data) {
    TraceHandle traceSection = tracer.traceActivityResult();
    Throwable thrown = null;
    try {
      super.a(requestCode, resultCode, data);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void a(Activity activity) {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.a(activity);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void a(Context context) {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      // A destroyed instance cannot be attached again; a new fragment has to be created instead.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.a(context);
      // The peer is looked up only on the first attach, so later attaches keep it and add no
      // second lifecycle observer.
      if (peer == null) {
        PeerProvider4 component;
        try {
          component = (PeerProvider4) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        peer = component.getWidgetIntroPeer();
        W.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
      }
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.a(savedInstanceState);
      // peer() throws here if attach never ran.
      WidgetIntroDialogFragmentPeer peer = peer();
      peer.fragment.a(2131952704);
      // Registering saveCallback at creation, before any view exists, means it is already
      // registered when the click listener passes it to listen.
      peer.futureManager.register(peer.saveCallback);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final LayoutInflater b(Bundle savedInstanceState) {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      LayoutInflater layoutInflater = super.b(savedInstanceState);
      // The inflater from super is wrapped, and the returned inflater is obtained from that
      // wrapper.
      return LayoutInflater.from(new ComponentContextWrapper(layoutInflater));
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      // No early return sits in this finally, so the value from try is returned after the trace
      // has closed.
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
        } else {
          try {
            traceSection.close();
          } catch (Throwable secondary) {
            ThrowableUtil.addSuppressed(thrown, secondary);
          }
        }
      }
    }
  }

  @Override
  public final Animation a(boolean enter, int nextAnim) {
    TraceHandle traceSection = tracer.traceCreateAnimation(enter, nextAnim);
    // super is not consulted here; null is returned whether or not a trace handle exists.
    if (traceSection == null) {
      return null;
    }
    traceSection.close();
    return null;
  }

  @Override
  public final View b(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.b(layoutInflater, container, savedInstanceState);
      // Calling peer() fails fast if the fragment is not attached or is already destroyed.
      peer();
      View view = layoutInflater.inflate(2131558558, container, false);
      // A fresh view is unbound, so the flag is cleared and onViewCreated or the start callback
      // will bind it.
      viewInflated = false;
      return view;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
        } else {
          try {
            traceSection.close();
          } catch (Throwable secondary) {
            ThrowableUtil.addSuppressed(thrown, secondary);
          }
        }
      }
    }
  }

  @Override
  public final void B() {
    TraceHandle traceSection = tracer.traceResume();
    Throwable thrown = null;
    try {
      super.B();
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void i() {
    TraceHandle traceSection = tracer.traceDestroyView();
    Throwable thrown = null;
    try {
      super.i();
      // The checkbox belongs to the destroyed view. Clearing it means a later click fails the
      // listener's null check instead of reading a stale view.
      peer().checkBox = null;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void e() {
    TraceHandle traceSection = tracer.traceDestroy();
    Throwable thrown = null;
    try {
      super.e();
      // Set after super, so peer() still works during the superclass's destroy handling.
      destroyed = true;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    TraceHandle traceSection = tracer.traceDismiss();
    Throwable thrown = null;
    try {
      super.onDismiss(dialog);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (thrown == null) {
        traceSection.close();
        return;
      }
      try {
        traceSection.close();
      } catch (Throwable secondary) {
        ThrowableUtil.addSuppressed(thrown, secondary);
      }
    }
  }

  @Override
  public final boolean a(MenuItem item) {
    TraceHandle traceSection = tracer.traceOptionsItemSelected();
    Throwable thrown = null;
    try {
      // The value from super is returned after the finally has closed the trace.
      return super.a(item);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
        } else {
          try {
            traceSection.close();
          } catch (Throwable secondary) {
            ThrowableUtil.addSuppressed(thrown, secondary);
          }
        }
      }
    }
  }

  @Override
  public final void A() {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.A();
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void z() {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.z();
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void g() {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.g();
      FragmentEvents.beginStart(this);
      // When c is set, binding happens here against the fragment's root view; otherwise a(View,
      // Bundle) does it.
      if (c) {
        // viewInflated keeps repeated starts from binding the same view twice.
        if (!viewInflated) {
          View view = ActivityBindings.rootView(this);
          ViewBindings viewBindings = ActivityBindings.forContext(p_2());
          viewBindings.view = view;
          WidgetIntroViewBinder.bind(viewBindings, peer());
          viewInflated = true;
        }
        // finishStart is called only when c is set; otherwise only beginStart runs.
        FragmentEvents.finishStart(this);
      }
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void h() {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      super.h();
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  @Override
  public final void a(View view, Bundle savedInstanceState) {
    TraceHandle traceSection = Tracer.startTrace();
    Throwable thrown = null;
    try {
      // Binding runs here only when c is unset and the view is not yet bound, and it runs before
      // super.a.
      if (!c && !viewInflated) {
        ViewBindings viewBindings = ActivityBindings.forContext(n());
        viewBindings.view = view;
        WidgetIntroViewBinder.bind(viewBindings, peer());
        viewInflated = true;
      }
      super.a(view, savedInstanceState);
      WidgetIntroDialogFragmentPeer peer = peer();
      LinearLayout introLayout = view.findViewById(R.id.widget_intro_layout);
      LinearLayout setupLayout = view.findViewById(R.id.widget_setup_layout);
      // For example, a peer built with "0" has introHidden true, so introLayout becomes VISIBLE
      // and setupLayout GONE; any other value does the reverse.
      if (peer.introHidden) {
        introLayout.setVisibility(View.VISIBLE);
        setupLayout.setVisibility(View.GONE);
      } else {
        introLayout.setVisibility(View.GONE);
        setupLayout.setVisibility(View.VISIBLE);
      }
      // The checkbox is stored on the peer for the click listener to read, and i() clears it
      // again.
      peer.checkBox = view.findViewById(R.id.checkbox);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (traceSection != null) {
        if (thrown == null) {
          traceSection.close();
          return;
        }
        try {
          traceSection.close();
        } catch (Throwable secondary) {
          ThrowableUtil.addSuppressed(thrown, secondary);
        }
      }
    }
  }

  /** Returns the peer; fails before attach and after destroy. */
  public final WidgetIntroDialogFragmentPeer peer() {
    WidgetIntroDialogFragmentPeer p = peer;
    // The null check comes first, so a fragment that was never attached reports "before
    // initialized" even if it was destroyed.
    if (p == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (!destroyed) {
      return p;
    }
    throw new IllegalStateException("peer() called after destroyed.");
  }

  @Override
  public final Lifecycle Z() {
    // Returns the registry created with the fragment, the same one handed to the traced observer
    // at the first attach.
    return lifecycleRegistry;
  }
}

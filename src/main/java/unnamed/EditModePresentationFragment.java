/*
 * Hosts the edit-mode screen as a fragment whose lifecycle callbacks each run inside a trace
 * handle that is closed on both the normal and the throwing path. On the first onAttach(Context)
 * it takes its EditModeFragmentPeer from the generated component and registers a traced lifecycle
 * observer, and getPeer guards every later access. Each inflated view is bound to the peer once,
 * in onViewCreated when c is false or in g() when c is true. onViewCreated then stores the
 * learn-more button on the peer and sets the message label from the peer's state.
 */
package unnamed;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class EditModePresentationFragment extends EditModeFragmentBase
    implements FragmentContextMarker {
  /**
   * Set once, on the first onAttach(Context); getPeer throws while it is still null.
   */
  private EditModeFragmentPeer peer;
  /**
   * Wrapper around componentContext, built on the first getContext call after injection and
   * returned unchanged on every later call.
   */
  private Context context;
  /**
   * True once the current view has been bound to the peer; onCreateView clears it for each new
   * view, so binding happens once per view rather than once per fragment.
   */
  private boolean viewAttached;
  /**
   * Set at the end of onDestroy; after that both onAttach(Context) and getPeer throw
   * IllegalStateException.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle and, wrapped in a TracedFragmentLifecycle, added as an observer of W
   * when the peer is first obtained.
   */
  private final LifecycleRegistry lifecycleObserver = new LifecycleRegistry(this);
  /**
   * Per-fragment tracer that supplies callback-specific handles for activity result, animation,
   * resume, start, destroy, dismiss and options-item callbacks; the remaining callbacks use the
   * static Tracer.startTrace.
   */
  private final FragmentTracer tracer = new FragmentTracer(this);

  @Deprecated
  public EditModePresentationFragment() {
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public final void injectOnce() {
    // Pattern used, with small variations, by the callbacks below. If the wrapped call throws, a
    // non-null handle is still closed, any failure from close is attached to the original with
    // addSuppressed, and the original is rethrown. On success the handle is closed after the call.
    TraceHandle traceHandle = FragmentTracer.startTrace();
    try {
      super.injectOnce();
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final Context getContext() {
    ContextWrapper componentContext = this.componentContext;
    if (componentContext != null) {
      if (context == null) {
        context = new ComponentContextWrapper(componentContext);
      }
      return context;
    }
    return null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onCreate(savedInstanceState);
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceHandle traceHandle = tracer.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onAttach(Context context) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      // destroyed is set only by onDestroy, so this rejects any attach after destruction before
      // the base attach runs.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Only the first attach fetches the peer and adds the observer; later attaches of the same
      // instance skip both, so the observer is registered only once.
      if (this.peer == null) {
        EditModeComponent component;
        try {
          component = (EditModeComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points "
              + "specified in your @TestRoot, check that you're not missing the one for this class.",
            e);
        }
        peer = component.peer();
        W.addObserver(new TracedFragmentLifecycle(tracer, lifecycleObserver));
      }
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onActivityCreated(savedInstanceState);
      // getPeer throws unless onAttach(Context) has already assigned the peer.
      getPeer().toolbar.setTitle(R.string.edit_mode_title);
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final Animation onCreateAnimation(boolean enter, int transit) {
    TraceHandle traceHandle = tracer.traceCreateAnimation(enter, transit);
    try {
      // Always returns null, so the framework's default transition is used; the finally block
      // closes the trace on every path.
      return null;
    } finally {
      if (traceHandle != null) {
        traceHandle.close();
      }
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    TraceHandle traceHandle = Tracer.startTrace();
    View view;
    try {
      super.onCreateView(inflater, container, state);
      // The return value is discarded; the call runs only for its checks, which throw if the peer
      // is missing or the fragment is destroyed.
      getPeer();
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      view = inflater.inflate(R.layout.edit_mode_activity, container, false);
      // Cleared so the fresh view is bound again in onViewCreated or g().
      viewAttached = false;
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return view;
  }

  @Override
  public final void onResume() {
    TraceHandle traceHandle = tracer.traceResume();
    try {
      super.onResume();
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onStart() {
    TraceHandle traceHandle = tracer.traceStart();
    try {
      super.onStart();
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onDestroy() {
    TraceHandle traceHandle = tracer.traceDestroy();
    try {
      // button is cleared before destroyed is set, since getPeer throws once destroyed is true.
      super.onDestroy();
      getPeer().button = null;
      destroyed = true;
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    TraceHandle traceHandle = tracer.traceDismiss();
    try {
      super.onDismiss(dialogInterface);
    } catch (Throwable t) {
      try {
        traceHandle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }
    traceHandle.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    LayoutInflater inflater;
    try {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is built from a ComponentContextWrapper around the base result instead of
      // returning the base inflater itself.
      inflater = LayoutInflater.from(new ComponentContextWrapper(layoutInflater));
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return inflater;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceHandle traceHandle = tracer.traceOptionsItemSelected();
    boolean rt;
    try {
      rt = super.onOptionsItemSelected(menuItem);
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return rt;
  }

  @Override
  public final void onPause() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onPause();
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onStop() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onStop();
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void g() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.g();
      // beginStart runs on every call, but finishStart runs only when c is true.
      FragmentEvents.beginStart(this);
      // When c is true, binding happens here against the activity's root view, and onViewCreated
      // skips its own binding.
      if (c) {
        if (!this.viewAttached) {
          View view = ActivityBindings.rootView(this);
          ViewBindings bindings = ActivityBindings.forContext(getActivity());
          bindings.view = view;
          // viewAttached is set right after, so a later g() for the same view doesn't bind it
          // again.
          EditModeFragmentPeer.bind(bindings, getPeer());
          this.viewAttached = true;
        }
        FragmentEvents.finishStart(this);
      }
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onDetach() {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onDetach();
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      // When c is false the view passed in is bound here, before super.onViewCreated, using the
      // fragment's context instead of the activity's.
      if (!c && !viewAttached) {
        ViewBindings bindings = ActivityBindings.forContext(getContext());
        bindings.view = view;
        EditModeFragmentPeer.bind(bindings, getPeer());
        this.viewAttached = true;
      }
      super.onViewCreated(view, savedInstanceState);

      EditModeFragmentPeer peer = getPeer();

      // Stored on the peer before refresh runs; onDestroy sets it back to null.
      peer.button = (Button) view.findViewById(R.id.open_learn_more_button);
      peer.refresh();

      // The label lookup uses state minus one: state 3 looks up key 2, and a key missing from
      // LABELS falls back to clear_learn_more.
      int state = peer.state;
      int labelIndex = state - 1;
      // State 0 has no label index and is rejected by throwing NullPointerException before the
      // lookup.
      if (state == 0) {
        throw null;
      }
      int labelRes = ((Integer) EditModeFragmentPeer.LABELS.getOrDefault(labelIndex, R.string
              .clear_learn_more));

      TextView textView = (TextView) view.findViewById(R.id.clear_actionspad_message);
      textView.setText(labelRes);
    } catch (Throwable t) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  public final EditModeFragmentPeer getPeer() {
    // Throws before the first onAttach(Context) has assigned the peer and after onDestroy has run;
    // otherwise it returns the same peer every time.
    EditModeFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final Lifecycle getLifecycle() {
    // The lifecycle reported here is lifecycleObserver, not the base registry W.
    return lifecycleObserver;
  }
}

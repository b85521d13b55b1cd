/*
 * Fragment that hosts the edit-mode screen and hands its work to an EditModePresentationPeer taken
 * from the injected component on first attach. Each lifecycle override opens a trace handle, runs
 * its body and closes the handle on both the normal and the exception path. onCreate registers the
 * peer's callbacks and restores a pending shortcut from the saved state. onCreateView inflates the
 * layout, subscribes the peer to two setting sources and adds the tile list child only once.
 * onViewCreated binds event and click handlers. injectOnce guards access to the peer between first
 * attach and destroy, and a destroyed instance refuses to attach again.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class EditModeFragment extends ComponentFragment implements FragmentContextMarker {
  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public final Context getContext() {
    // Returns null until the component context exists; after that one wrapper is created and the
    // same one is returned on later calls.
    ContextWrapper contextWrapper = this.componentContext;
    if (contextWrapper != null) {
      if (context == null) {
        context = new ComponentContextWrapper(contextWrapper);
      }
      return context;
    }
    return null;
  }

  @Override
  public final void onAttach(Activity activity) {
    TraceHandle startTrace = Tracer.startTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable throwable) {
      if (startTrace != null) {
        try {
          startTrace.close();
        } catch (Throwable t2) {
          ThrowableUtil.addSuppressed(throwable, t2);
        }
      }
      throw throwable;
    }
    if (startTrace != null) {
      startTrace.close();
    }
  }

  @Override
  public final void onAttach(Context context) {
    TraceHandle startTrace = Tracer.startTrace();
    try {
      // A destroyed fragment cannot be reused; attaching again requires a new instance.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Looking up the peer and registering the lifecycle observer happen only on the first
      // attach; later attaches keep the existing peer.
      if (peer == null) {
        PeerHolder holder;
        // The generated component must implement PeerHolder; if it does not, the
        // ClassCastException is rethrown as an IllegalStateException that names the missing entry
        // point.
        try {
          holder = (PeerHolder) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = holder.getPeer();
        W.addObserver(
            new TracedFragmentLifecycle(lifecycleTracer, lifecycleRegistry));
      }
    } catch (Throwable throwable) {
      if (startTrace != null) {
        try {
          startTrace.close();
        } catch (Throwable t2) {
          ThrowableUtil.addSuppressed(throwable, t2);
        }
      }
      throw throwable;
    }
    if (startTrace != null) {
      startTrace.close();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    TraceHandle startTrace = Tracer.startTrace();
    try {
      super.onCreate(bundle);
      // injectOnce throws if onAttach has not set the peer or the fragment is destroyed, so this
      // call relies on onAttach having run first.
      EditModePresentationPeer peerInst = injectOnce();
      // Registers all five peer callbacks with the event manager each time onCreate runs.
      peerInst.eventManager.register(peerInst.editModeCallback);
      peerInst.eventManager.register(peerInst.tileMenuCallback);
      peerInst.eventManager.register(peerInst.blockCallback);
      peerInst.eventManager.register(peerInst.shortcutCallback);
      peerInst.eventManager.register(peerInst.defaultCallback);
      // Restores the shortcut that onSaveInstanceState wrote under shortcut_to_pin; without that
      // entry peer.block keeps its current value.
      if (bundle != null && bundle.get("shortcut_to_pin") != null) {
        peerInst.block = (Shortcut) BundleProtos.get(bundle, "shortcut_to_pin", Shortcut.DEFAULT_INSTANCE, peerInst.dispatcher);
      }
    } catch (Throwable throwable) {
      if (startTrace != null) {
        try {
          startTrace.close();
        } catch (Throwable t2) {
          ThrowableUtil.addSuppressed(throwable, t2);
        }
      }
      throw throwable;
    }
    if (startTrace != null) {
      startTrace.close();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    TraceHandle startTrace = Tracer.startTrace();
    View view;
    try {
      super.onCreateView(layoutInflater, viewGroup, bundle);
      EditModePresentationPeer peerInst = injectOnce();
      // Inflated with attachToRoot false, because the fragment framework adds the returned view to
      // the container itself.
      view = layoutInflater.inflate(2131558455, viewGroup, false);
      // ShortcutSettingCallback copies each loaded setting into peer.shown and
      // peer.pendingRefresh.
      peerInst.loggerFactory.subscribe(peerInst.blockRouter.getSettingDataSource(), Duration.FEW_SECONDS, new ShortcutSettingCallback(peerInst));
      // The tile list child is added only when no fragment with its tag exists yet, so a child
      // restored by the child fragment manager is not added a second time.
      if (peerInst.fragment.getChildFragmentManager().findFragmentByTag(FragmentKey.TILES_PRESENTATION.tag) == null) {
        TileListFragment tileListFragment = TileListPeer.create(peerInst.accountStore, true);
        FragmentTransaction beginTransaction = peerInst.fragment.getChildFragmentManager().beginTransaction();
        beginTransaction.replace(2131361978, tileListFragment, FragmentKey.TILES_PRESENTATION.tag);
        beginTransaction.commit();
      }
      peerInst.loggerFactory.subscribe(peerInst.blockStore.getSettingDataSource(), Duration.FEW_SECONDS, new ShortcutsLoadedCallbacks(peerInst));
      peerInst.contentView = view.findViewById(2131361975);
      // Captured before toggleContent runs, since HeightAnimatorListener later overwrites this
      // same layout-params height.
      peerInst.expandedHeight = peerInst.contentView.getLayoutParams().height;
      peerInst.toggleContent();
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable th) {
      if (startTrace != null) {
        try {
          startTrace.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (startTrace != null) {
      startTrace.close();
    }
    return view;
  }

  @Override
  public final void onDestroyView() {
    // Uses the fragment tracer's destroy-view trace instead of a new Tracer trace.
    TraceHandle startOnDestroyView = lifecycleTracer.traceDestroyView();
    try {
      super.onDestroyView();
      // Clears the peer's reference to the destroyed view; onCreateView sets it again for the next
      // view.
      injectOnce().contentView = null;
    } catch (Throwable throwable) {
      if (startOnDestroyView != null) {
        try {
          startOnDestroyView.close();
        } catch (Throwable t2) {
          ThrowableUtil.addSuppressed(throwable, t2);
        }
      }
      throw throwable;
    }
    if (startOnDestroyView != null) {
      startOnDestroyView.close();
    }
  }

  @Override
  public final void onDestroy() {
    TraceHandle startOnDestroy = lifecycleTracer.traceDestroy();
    try {
      super.onDestroy();
      // Set after super.onDestroy, so later calls to injectOnce and onAttach throw.
      destroyed = true;
    } catch (Throwable throwable) {
      if (startOnDestroy != null) {
        try {
          startOnDestroy.close();
        } catch (Throwable t2) {
          ThrowableUtil.addSuppressed(throwable, t2);
        }
      }
      throw throwable;
    }
    if (startOnDestroy != null) {
      startOnDestroy.close();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    TraceHandle startTrace = Tracer.startTrace();
    LayoutInflater from2;
    try {
      // The inflater is built in two layers: first from a component context made from the base
      // inflater and this fragment, then from a ComponentContextWrapper around that.
      LayoutInflater from = LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
      from2 = LayoutInflater.from(new ComponentContextWrapper(from));
    } catch (Throwable th) {
      if (startTrace != null) {
        try {
          startTrace.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (startTrace != null) {
      startTrace.close();
    }
    return from2;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Saves the pending shortcut under shortcut_to_pin for onCreate to restore; nothing is written
    // when block is null.
    Shortcut shortcut = injectOnce().block;
    if (shortcut != null) {
      BundleProtos.put(bundle, "shortcut_to_pin", shortcut);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    TraceHandle startTrace = Tracer.startTrace();
    try {
      // The bindings object must have its view set before the three forContext.bind calls below
      // look up their buttons in it.
      ViewBindings forContext = ActivityBindings.forContext(getContext());
      forContext.view = view;
      Class<ViewTileModel> event = ViewTileModel.class;
      EditModePresentationPeer peer = injectOnce();
      // Tile, button-tile and widget-intro events are routed to handlers built around the same
      // peer.
      ActivityBindings.bind(this, event, new TileClickHandler(peer));
      ActivityBindings.bind(this, ButtonTileModel.class, new MenuClickHandler(peer));
      ActivityBindings.bind(this, WidgetIntroBase.class, new GateEventHandler(peer));
      forContext.bind(forContext.view.findViewById(2131362124), new AddBlockClickListener(peer));
      forContext.bind(forContext.view.findViewById(2131362347), new CreateBlockClickListener(peer));
      forContext.bind(forContext.view.findViewById(2131362034), new LearnMoreClickListener(peer));
      super.onViewCreated(view, bundle);
    } catch (Throwable throwable) {
      if (startTrace != null) {
        try {
          startTrace.close();
        } catch (Throwable t2) {
          ThrowableUtil.addSuppressed(throwable, t2);
        }
      }
      throw throwable;
    }
    if (startTrace != null) {
      startTrace.close();
    }
  }

  /**
   * Returns the peer only between first attach and destroy; before the first attach or after
   * destroy it throws IllegalStateException. It only reads the peer set in onAttach, so it may be
   * called any number of times.
   */
  public final EditModePresentationPeer injectOnce() {
    EditModePresentationPeer currentPeer = peer;
    if (currentPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return currentPeer;
  }

  @Deprecated
  public EditModeFragment() {
    Strings.ensureMainThread();
  }

  @Override
  public final Lifecycle getLifecycle() {
    // Exposes the registry that onAttach also handed to TracedFragmentLifecycle.
    return lifecycleRegistry;
  }

  /**
   * Set once in onDestroy and never cleared.
   */
  private boolean destroyed;
  private EditModePresentationPeer peer;
  /**
   * Wrapper created lazily and cached by getContext.
   */
  private Context context;
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  private final FragmentTracer lifecycleTracer = new FragmentTracer(this);
}

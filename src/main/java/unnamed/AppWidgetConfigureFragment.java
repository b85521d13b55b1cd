/*
 * Hosts the widget configuration screen, a tile list plus a cancel button, wired to an
 * AppWidgetConfigureFragmentPeer. onAttach gets the peer once from the generated component, and
 * onCreate registers the peer's update callback with its futures handler. onCreateView inflates
 * the layout and adds the tile list child fragment, and onViewCreated routes tile events to
 * ConfigureWidgetFunction and the cancel view to CancelClickListener. Each lifecycle callback runs
 * inside a trace, and the destroyed flag turns later attaches and peer() calls into
 * IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/** Fragment that lets the user configure a placed app widget. */
public final class AppWidgetConfigureFragment extends LegacyComponentFragment
    implements FragmentContextMarker {

  /**
   * Returned by getLifecycle; onAttach adds a traced lifecycle observer built on it.
   */
  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

  @Deprecated
  public AppWidgetConfigureFragment() {
    // Must run on the main thread; Strings.ensureMainThread performs that check.
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  /** Returns the peer, failing before it is initialized or after the fragment is destroyed. */
  public final AppWidgetConfigureFragmentPeer peer() {
    AppWidgetConfigureFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /**
   * Null until the first onAttach; it is only assigned while null, so it is never replaced
   * afterwards.
   */
  private AppWidgetConfigureFragmentPeer peer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceHandle ignored = Tracer.startTrace()) {
      super.onCreate(savedInstanceState);
      // peer() throws if onAttach has not set the peer. Registering in onCreate lets the update
      // callback receive the store result that ConfigureWidgetFunction later listens for.
      AppWidgetConfigureFragmentPeer peer = peer();
      peer.futureHandler.register(peer.updateCallback);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try (TraceHandle ignored = Tracer.startTrace()) {
      LayoutInflater inflater =
          LayoutInflater.from(
              ComponentManager.create(getBaseLayoutInflater(), this));
      return LayoutInflater.from(new ComponentContextWrapper(inflater));
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    try (TraceHandle ignored = Tracer.startTrace()) {
      // The bindings for this context keep the root view, so the cancel button lookup below
      // searches inside it.
      ViewBindings binder = ActivityBindings.forContext(getContext());
      binder.view = view;
      Class<ViewTileModel> eventClass = ViewTileModel.class;
      AppWidgetConfigureFragmentPeer peer = peer();
      // Tile clicks arrive as ViewTileModel events and go to ConfigureWidgetFunction, which stores
      // a config built from the clicked tile's title.
      ActivityBindings.bind(this, eventClass, new ConfigureWidgetFunction(peer));
      binder.bind(binder.view.findViewById(2131361895), new CancelClickListener(peer));
      super.onViewCreated(view, savedInstanceState);
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try (TraceHandle ignored = Tracer.startTrace()) {
      super.onCreateView(inflater, container, savedInstanceState);
      AppWidgetConfigureFragmentPeer peer = peer();
      View view = inflater.inflate(
          R.layout.app_widget_configure_fragment,
          container,
          /* attachToRoot= */ false);
      // A tile list is created on every call but added only when no child has the TILES_FRAGMENT
      // tag, so a child restored by the fragment manager is kept rather than duplicated.
      TileListFragment tilesFragment = TileListPeer.create(peer.account, false);
      if (peer.fragment.getChildFragmentManager().findFragmentByTag("TILES_FRAGMENT") == null) {
        FragmentTransaction transaction =
            peer.fragment.getChildFragmentManager().beginTransaction();
        transaction.add(2131362334, tilesFragment, "TILES_FRAGMENT");
        transaction.commit();
      }
      // Checked after the child transaction is committed, so a null view still throws even though
      // the tile list was already added.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
      return view;
    }
  }

  /** The context wrapper handed out by {@link #getContext()}, created on first use. */
  private Context context;

  /**
   * Returns the component context wrapped in a {@link ComponentContextMarker}, or null when there
   * is no component context.
   */
  @Override
  public final Context getContext() {
    // When componentContext is null this returns null and creates no wrapper; otherwise the
    // wrapper is made once and reused on later calls.
    ContextWrapper contextWrapper = componentContext;
    if (contextWrapper == null) {
      return null;
    }
    if (context == null) {
      context = new ComponentContextWrapper(contextWrapper);
    }
    return context;
  }

  @Override
  public final void onAttach(Activity activity) {
    try (TraceHandle ignored = Tracer.startTrace()) {
      super.onAttach(activity);
    }
  }

  /**
   * Set in onDestroy; after that both peer() and onAttach(Context) throw.
   */
  private boolean destroyed;

  @Override
  public final void onDestroy() {
    try (TraceHandle ignored = Tracer.startTrace()) {
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  public final void onAttach(Context context) {
    try (TraceHandle ignored = Tracer.startTrace()) {
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Only the first attach builds the peer and adds the lifecycle observer, so neither is
      // repeated.
      if (peer == null) {
        PeerProvider3 peerProvider;
        try {
          // A component that does not implement PeerProvider3 surfaces as IllegalStateException
          // with the cast failure as its cause.
          peerProvider = (PeerProvider3) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        peer = peerProvider.getAppWidgetConfigurePeer();
        W.addObserver(new TracedFragmentLifecycle(null, lifecycle));
      }
    }
  }
}

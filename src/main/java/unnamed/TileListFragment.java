/*
 * Fragment that shows the tile grid and keeps its state in a TileListPeer, taken from the injected
 * component on first attach. Every lifecycle override opens a trace handle and closes it whether
 * the body returns or throws. onViewCreated sizes the grid from the screen width, installs an
 * empty adapter and subscribes to the tile data; TileListCallback turns each result into a sorted
 * adapter. onDestroyView drops the view references, and the destroyed flag set in onDestroy blocks
 * both reattaching and further peer() calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;

public final class TileListFragment extends TileListFragmentBase implements FragmentContextMarker {

    /**
     * Cached wrapper around the attached context, created on the first getContext after attach.
     */
    private Context componentContext;
    private final LifecycleRegistry fragmentLifecycle;
    private final FragmentTracer traceCallbacks = new FragmentTracer(this);
    /**
     * Set in onDestroy and never cleared; onAttach(Context) and peer() throw once it is true.
     */
    private boolean destroyed;
    /**
     * Assigned once, in the first onAttach(Context); later attaches keep the same peer.
     */
    private TileListPeer peer;
    
    @Deprecated
    public TileListFragment() {
        // The registry exists from construction, so getLifecycle never returns null.
        this.fragmentLifecycle = new LifecycleRegistry(this);
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponent() {
        return ComponentManagers.create(this);
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper = this.contextWrapper;
        // Before attach the inherited wrapper is null, so getContext returns null rather than
        // building a wrapper.
        if (contextWrapper == null) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(contextWrapper);
        }
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Every override uses the same trace pattern. On failure the handle is closed, any error
        // from close is added as suppressed, and the original throwable is rethrown. On success
        // the handle is closed after the body, and a null handle is skipped in both paths.
        TraceHandle traceHandle = Tracer.startTrace();
        try        
        {
            super.onAttach(activity);
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onAttach(Context context) {
        TraceHandle traceHandle = Tracer.startTrace();
        try        
        {
            if(destroyed)
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.onAttach(context);
            // Only the first attach creates the peer and runs the call that follows it, so a
            // detach and reattach without destroy neither rebuilds the peer nor repeats that call.
            if(peer == null)
            {
                TileListPeerProvider tileListPeerProvider;
                try
                {
                    tileListPeerProvider = (TileListPeerProvider)generatedComponent();
                }
                catch(ClassCastException classCastException)
                {
                    // A component that is not a TileListPeerProvider is reported as
                    // IllegalStateException, with the cast error as its cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
                }
                peer = tileListPeerProvider.getTileListPeer();
                W.addObserver(new TracedFragmentLifecycle(traceCallbacks, fragmentLifecycle));
            }
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TraceHandle traceHandle = Tracer.startTrace();
        View view;
        try        
        {
            super.onCreateView(layoutInflater, viewGroup, bundle);
            // Called only for its checks: it throws if attach has not set the peer or the fragment
            // is already destroyed.
            peer();
            view = layoutInflater.inflate(2131558548, viewGroup, false);
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
        return view;
    }

    @Override
    public final void onDestroyView() {
        // The destroy callbacks take their handle from traceCallbacks instead of
        // Tracer.startTrace.
        TraceHandle traceHandle = traceCallbacks.traceDestroyView();
        try        
        {
            super.onDestroyView();
            TileListPeer tileListPeer = peer();
            // The peer outlives the view, so both view references are dropped here. onViewCreated
            // sets them again for the next view, and TileListCallback's null check relies on this.
            tileListPeer.tileList = null;
            tileListPeer.layoutManager = null;
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onDestroy() {
        TraceHandle traceHandle = traceCallbacks.traceDestroy();
        try        
        {
            super.onDestroy();
            // Set only after super.onDestroy returns; if that throws, the flag stays false.
            destroyed = true;
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        TraceHandle traceHandle = Tracer.startTrace();
        LayoutInflater layoutInflater1;
        try        
        {
            // The base inflater is wrapped twice: first through ComponentManager.create for this
            // fragment, then in a ComponentContextWrapper. An inflater is taken from each layer.
            LayoutInflater layoutInflater = LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
            layoutInflater1 = LayoutInflater.from(new ComponentContextWrapper(layoutInflater));
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
        return layoutInflater1;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TraceHandle traceHandle = Tracer.startTrace();
        try        
        {
            super.onViewCreated(view, bundle);
            TileListPeer tileListPeer = peer();
            // tileList must be set before the layout manager and adapter steps below, which read
            // it back through the peer.
            tileListPeer.tileList = (RecyclerView)view.findViewById(2131362289);
            Context dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou = tileListPeer.fragment.getContext();
            int screenWidth = dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getDisplayMetrics().widthPixels;
            float tileSpacing = dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getDimension(2131165767);
            int gapSize = (int)dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getDimension(2131165769);
            // Each dimension is truncated to int before summing, and gapSize counts twice. For
            // example, 40, 8 and 100, plus spacing 16 and gap 8, give 40+8+100+16+16 = 180 pixels.
            int tileWidth = (int)dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getDimension(2131165770) + (int)dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getDimension(2131165771) + (int)dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getDimension(2131165773) + (int)tileSpacing + (gapSize + gapSize);
            // Columns that fit across the screen, with at least one. For example, 1080 / 180 = 6.0
            // gives 6 spans, while a tile wider than the screen floors to 0 and is raised to 1.
            int spanCount = Math.max((int)Math.floor((float)screenWidth / tileWidth), 1);
            tileListPeer.layoutManager = new TileLayoutManager(spanCount, null);
            RecyclerView tileList = tileListPeer.tileList;
            Preconditions2.checkNotNull(tileList);
            tileList.setLayoutManager(tileListPeer.layoutManager);
            // useBackground comes from WidgetConfig.enabled_; when it is false, no color is set
            // here.
            if(tileListPeer.useBackground)
            {
                // API 23 added getColor with a Theme argument, and older versions use the
                // one-argument form. A null theme is passed.
                if(Build.VERSION.SDK_INT >= 23)
                {
                    RecyclerView backgroundList = tileListPeer.tileList;
                    Preconditions2.checkNotNull(backgroundList);
                    backgroundList.setBackgroundColor(dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getColor(2131099757, null));
                }
                else
                {
                    RecyclerView backgroundList = tileListPeer.tileList;
                    Preconditions2.checkNotNull(backgroundList);
                    backgroundList.setBackgroundColor(dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou.getResources().getColor(2131099757));
                }
            }
            LayoutInflater layoutInflater = LayoutInflater.from(dontInvokeAnyMethodsExceptForGetContextIGuaranteeYou);
            // An empty adapter is installed first so the list has one before data arrives;
            // TileListCallback replaces it on success.
            TileAdapter tileAdapter = new TileAdapter(layoutInflater, new ArrayList());
            RecyclerView adapterList = tileListPeer.tileList;
            Preconditions2.checkNotNull(adapterList);
            adapterList.setAdapter(tileAdapter);
            // The inflater built from the peer's fragment context also goes to the callback, so
            // later adapters inflate items the same way.
            tileListPeer.dataSubscriber.subscribe(tileListPeer.tileStore.getSettingDataSource(), Duration.FEW_SECONDS, new TileListCallback(tileListPeer, layoutInflater));
        }
        catch(Throwable throwable)
        {
            if(traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch(Throwable throwable1)
                {
                    ThrowableUtil.addSuppressed(throwable, throwable1);
                }
            }
            throw throwable;
        }
        if(traceHandle != null)
            traceHandle.close();
    }

    /**
     * Throws before the first onAttach(Context) and after onDestroy, so callers never get a
     * missing or destroyed peer.
     */
    public final TileListPeer peer() {
        TileListPeer peer = this.peer;
        if(peer == null)
            throw new IllegalStateException("peer() called before initialized.");
        if(destroyed)
            throw new IllegalStateException("peer() called after destroyed.");
        return peer;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return fragmentLifecycle;
    }
    
}

/*
 * Runs the navigation screen: on first attach the fragment gets a NavigationFragmentPeer from its
 * generated component and then drives that peer through its lifecycle. Creation registers a
 * listener with the fragment manager, two future callbacks and a consent observer. View creation
 * inflates the layout, hands the toolbar, title, header, footer and drawer views to the peer, and
 * picks the first screen; view destruction clears those views again. Most callbacks run inside a
 * trace handle that is closed on both the normal and the exception path. The peer is reached only
 * through inject(), which needs a completed attach and fails once e() has marked the fragment
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public final class DrawerFragment extends ComponentManagerFragmentBase implements FragmentContextMarker
{
    /**
     * Set in e(); once true, inject() and any later attach throw, so an instance is not reused
     * after destruction.
     */
    private boolean destroyed;
    /**
     * Null until the first attach, then kept for the life of the instance; later attaches reuse
     * it.
     */
    private NavigationFragmentPeer peer;
    /**
     * Wrapper around componentContext, built on the first n() call and cached.
     */
    private Context appContext;
    /**
     * Paired with fragmentTracer in the TracedFragmentLifecycle observer added on first attach;
     * Z() exposes it as this fragment's lifecycle.
     */
    private final LifecycleRegistry lifecycleTracer = new LifecycleRegistry(this);
    /**
     * Supplies the trace handles for view destruction, destroy and menu selection in place of
     * Tracer.startTrace().
     */
    private final FragmentTracer fragmentTracer = new FragmentTracer(this);

    @Deprecated
    public DrawerFragment()
    {
        // Construction is checked to happen on the main thread before anything else runs.
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponentManager()
    {
        return ComponentManagers.create(this);
    }

    @Override
    public final Context n()
    {
        // Returns null while componentContext is unset; after that, every call returns the same
        // wrapper, built once.
        final ContextWrapper componentContext = this.componentContext;
        if (componentContext != null)
        {
            if (this.appContext == null)
            {
                this.appContext = new ComponentContextWrapper(componentContext);
            }
            return this.appContext;
        }
        return null;
    }

    @Override
    public final void a(final Activity activity)
    {
        // If super throws, a failure from closing the handle is attached to the original as
        // suppressed, so the original exception is the one rethrown.
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.a(activity);
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    @Override
    public final void a(final Context context)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            // The destroyed flag survives detach, so attaching an instance again after e() fails
            // here instead of running with a stale peer.
            if (this.destroyed)
                throw new IllegalStateException(
                    "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.a(context);
            // Peer and observer are set up only on the first attach; a repeated attach before
            // destruction skips this block, so the observer is not added twice.
            if (this.peer == null)
            {
                NavigationPeerProvider peerProvider;
                try
                {
                    // A component that is not a NavigationPeerProvider is reported as a missing
                    // entry point, with the cast failure kept as the cause.
                    peerProvider = (NavigationPeerProvider)generatedComponent();
                }
                catch (ClassCastException ex)
                {
                    throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                        ex);
                }
                this.peer = peerProvider.getNavigationPeer();
                this.W.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleTracer));
            }
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    @Override
    public final void a(final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.a(bundle);
            final NavigationFragmentPeer inject = this.inject();
            final FragmentManager fragmentManager = inject.fragment.u();
            final NavigationPeerListener peerListener = new NavigationPeerListener(inject);
            // g may still be null here; it is created as an empty ArrayList before the listener is
            // added.
            if (fragmentManager.g == null)
            {
                fragmentManager.g = new ArrayList<>();
            }
            // The listener added here reconfigures the toolbar from the current container fragment
            // each time it is called.
            fragmentManager.g.add(peerListener);
            inject.fragment.M();
            inject.futureCallbacks.register(inject.isFirstRunCallback);
            inject.futureCallbacks.register(inject.consentSaveCallback);
            // ConsentDialogObserver holds the peer and is subscribed to the settings data source
            // with a FEW_SECONDS duration.
            inject.executor.subscribe(inject.dataStoreProvider.getSettingDataSource(), Duration.FEW_SECONDS, new ConsentDialogObserver(inject));
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    @Override
    public final void a(final Menu menu, final MenuInflater menuInflater)
    {
        // Rebuilds the toolbar for whichever container fragment is present; with none, the menu is
        // left as the base class made it.
        super.a(menu, menuInflater);
        final NavigationFragmentPeer inject = this.inject();
        final BaseFragment container = inject.findContainerFragment();
        if (container != null)
        {
            inject.configureToolbar(NavigationFragmentPeer.keyForFragment(container));
        }
    }

    @Override
    public final View b(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
        final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        View view;
        try
        {
            this.c(layoutInflater, viewGroup, bundle);
            final NavigationFragmentPeer inject = this.inject();
            // Inflated without a parent, so the layout's own root params are not applied;
            // match-parent params on both axes are set next.
            view = layoutInflater.inflate(2131558502, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            // The peer keeps these references until i() clears them; title and header are looked
            // up inside the toolbar, footer and drawer in the whole view.
            inject.toolbar = (Toolbar) view.findViewById(2131362297);
            inject.titleView = (TextView) inject.toolbar.findViewById(2131362301);
            inject.headerLayout = (LinearLayout) inject.toolbar.findViewById(2131362299);
            inject.footerView = view.findViewById(2131362300);
            inject.drawerLayout = (DrawerLayout) view.findViewById(2131361962);
            // The hosting activity must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            final AppCompatActivity activity = (AppCompatActivity) inject.fragment.p_2();
            activity.h().a(inject.toolbar);
            final ActionBar actionBar = activity.ae();
            // With no action bar, its configuration is skipped and the screen choice still runs.
            if (actionBar != null)
            {
                actionBar.a(true);
                actionBar.j();
            }
            final BaseFragment container = inject.findContainerFragment();
            // A restored fragment (bundle non-null) that has a container only reconfigures its
            // toolbar; on first creation, with bundle null, a true PresentationChecker result
            // shows LOCKOUT and a false one shows EDIT_PRESENTATION.
            if (container != null && bundle != null)
            {
                inject.configureToolbar(NavigationFragmentPeer.keyForFragment(container));
            }
            else if (PresentationChecker.a(inject.primaryId, inject.secondaryId, inject.fragment.p_2()))
            {
                inject.showScreen(FragmentKey.LOCKOUT);
            }
            else
            {
                inject.showScreen(FragmentKey.EDIT_PRESENTATION);
            }
            // After two a() calls on the drawer layout, one NavigationView menu item is made
            // visible only when the TRASH debug flag is enabled.
            final DrawerLayout drawerLayout = inject.drawerLayout;
            // drawerLayout was assigned above from findViewById, so this fails only if the layout
            // has no such view.
            Preconditions.checkNotNull(drawerLayout);
            drawerLayout.a(1, 3);
            drawerLayout.a(1, 5);
            ((NavigationView) view.findViewById(2131362122)).e.findItem(2131362312)
                .setVisible(DebugFlagChecker.isEnabled(DebugFlags.TRASH));
            if (view == null)
            {
                throw new NullPointerException(
                    "Fragment cannot use Event annotations with null view!");
            }
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
        return view;
    }

    @Override
    public final void i()
    {
        // Drops every view reference the peer took in b(), so the peer holds no views from the
        // destroyed tree; the next view creation assigns them again.
        final TraceHandle traceHandle = this.fragmentTracer.a();
        try
        {
            this.T();
            final NavigationFragmentPeer inject = this.inject();
            inject.toolbar = null;
            inject.titleView = null;
            inject.headerLayout = null;
            inject.footerView = null;
            inject.drawerLayout = null;
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    @Override
    public final void e()
    {
        final TraceHandle traceHandle = this.fragmentTracer.c();
        try
        {
            this.U();
            // Marked only after U() returns, so inject() still works during U(); if U() throws,
            // the flag stays false.
            this.destroyed = true;
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    @Override
    public final LayoutInflater b(final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        LayoutInflater from;
        try
        {
            // The component-managed inflater is wrapped in a ComponentContextWrapper, and the
            // returned inflater is derived from that wrapper.
            final LayoutInflater from2 = LayoutInflater.from(ComponentManager.create(this.K(), this));
            from = LayoutInflater.from(new ComponentContextWrapper(from2));
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
        return from;
    }

    @Override
    public final boolean a(final MenuItem menuItem)
    {
        final TraceHandle traceHandle = this.fragmentTracer.g();
        boolean handled;
        try
        {
            // b(menuItem) runs for every item; only the two handled IDs return true, and any other
            // item returns false to the caller.
            this.b(menuItem);
            final NavigationFragmentPeer inject = this.inject();
            final int itemId = menuItem.getItemId();
            if (itemId == 2131361976)
            {
                inject.onMenuItemClicked(2131361976);
                // Settings is reached by sending a PresentationEvent through ActivityBindings with an empty
                // string argument.
                ActivityBindings.post(PresentationEvent.of(FragmentKey.SETTINGS, ""), inject.fragment);
                handled = true;
            }
            else if (itemId == 2131361973)
            {
                inject.onMenuItemClicked(2131361973);
                inject.sendFeedback();
                handled = true;
            }
            else
            {
                handled = false;
            }
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
        return handled;
    }

    @Override
    public final void z()
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            this.S();
            final NavigationFragmentPeer inject = this.inject();
            // Only a PresentationPeer container is checked: a false PresentationChecker result
            // replaces it with EDIT_PRESENTATION, while a true result leaves the current screen as
            // it is.
            if ((inject.findContainerFragment() instanceof PresentationPeer) && !PresentationChecker.a(inject.primaryId, inject.secondaryId, inject.fragment.p_2()))
            {
                inject.showScreen(FragmentKey.EDIT_PRESENTATION);
            }
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    @Override
    public final void a(final View bindings, final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            // The view is stored in the bindings for this fragment's context before the three
            // event types are routed to handlers that each hold the peer.
            ActivityBindings.forContext(this.n()).view = bindings;
            final NavigationFragmentPeer inject = this.inject();
            ActivityBindings.bind(this, PresentationEvent.class, new NavigationRequestHandler(inject));
            ActivityBindings.bind(this, FeedbackRequestEvent.class, new FeedbackRequestHandler(inject));
            ActivityBindings.bind(this, FirstWidgetCreatedEvent.class, new FirstWidgetCreatedHandler(inject));
            // b(view, bundle) runs only after all three bindings exist.
            this.b(bindings, bundle);
        }
        catch (Throwable t)
        {
            if (traceHandle != null)
            {
                try
                {
                    traceHandle.close();
                }
                catch (Throwable t2)
                {
                    ThrowableUtil.addSuppressed(t, t2);
                }
            }
            throw t;
        }
        if (traceHandle != null)
        {
            traceHandle.close();
        }
    }

    public final NavigationFragmentPeer inject()
    {
        // Fails before the first attach and after e(); between those, every call returns the same
        // peer.
        final NavigationFragmentPeer peer = this.peer;
        if (peer == null)
            throw new IllegalStateException("peer() called before initialized.");
        if (this.destroyed)
            throw new IllegalStateException("peer() called after destroyed.");
        return peer;
    }

    @Override
    public final Lifecycle Z()
    {
        // Returns the registry paired with fragmentTracer, not a lifecycle from the base class.
        return this.lifecycleTracer;
    }
}

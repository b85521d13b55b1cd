/*
 * Drives a dialog fragment whose state lives in a FirstWidgetCreatedPeer, taken from the generated
 * component on the first attach. Most lifecycle callbacks only delegate to the base class inside a
 * trace handle that is closed on both the normal and the exception path. Creation registers the
 * peer's update callback with its settings store, the same callback saveSetupUsageType later
 * passes to listen(). Each newly inflated view is bound to the peer once, either in g() when the
 * inherited flag c is set or in a(View, Bundle) when it is not, with viewBound stopping a second
 * binding. After e() sets destroyed, inject() and any new attach throw.
 */
package unnamed;

import android.app.Activity;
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
import androidx.fragment.app.FragmentActivity;

public final class FirstWidgetCreatedDialogFragment extends ComponentManagerFragment implements FragmentContextMarker
{
    /**
     * Null until the first attach; then set once from the component's PeerEntryPoint and kept.
     */
    private FirstWidgetCreatedPeer peer;
    /**
     * Wrapper around componentContext, built on the first n() call and reused afterwards.
     */
    private Context appContext;
    /**
     * True once the current view is bound to the peer; b() clears it whenever it inflates a new
     * view, so that view is bound again.
     */
    private boolean viewBound;
    /**
     * Set by e(); afterwards inject() and reattaching both throw.
     */
    private boolean destroyed;
    /**
     * Exposed by Z() and paired with fragmentTracer in the lifecycle observer added on first
     * attach.
     */
    private final LifecycleRegistry lifecycleTracer = new LifecycleRegistry(this);
    /**
     * Supplies the trace handles for result delivery, B(), view destruction, destroy, dismiss,
     * menu selection and animation.
     */
    private final FragmentTracer fragmentTracer = new FragmentTracer(this);

    @Deprecated
    public FirstWidgetCreatedDialogFragment()
    {
        // Construction is checked to happen on the main thread.
        Strings.ensureMainThread();
    }

    /**
     * Builds the fragment and attaches the given account through
     * ComponentManager.setBundledAccount before returning it.
     */
    public static FirstWidgetCreatedDialogFragment newInstance(final Account account)
    {
        final FirstWidgetCreatedDialogFragment fragment = new FirstWidgetCreatedDialogFragment();
        FragmentPreconditions.checkNotNull(fragment);
        ComponentManager.setBundledAccount(fragment, account);
        return fragment;
    }

    @Override
    protected final ComponentManager createComponentManager()
    {
        return ComponentManagers.create(this);
    }

    @Override
    public final void c()
    {
        // If super.c() throws, a failure from closing the handle is added to the original as
        // suppressed, and the original exception is rethrown.
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.c();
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
    public final Context n()
    {
        // Returns null while componentContext is unset; afterwards every call returns the same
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
    public final void i(final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.i(bundle);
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
    public final void a(final int requestCode, final int resultCode, final Intent intent)
    {
        // Result delivery is traced with a handle from fragmentTracer, not a fresh
        // Tracer.startTrace().
        final TraceHandle traceHandle = this.fragmentTracer.e();
        try
        {
            super.a(requestCode, resultCode, intent);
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
    public final void a(final Activity activity)
    {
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
            // destroyed survives detach, so an instance that went through e() cannot be attached
            // again.
            if (destroyed) throw new IllegalStateException(
                "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.a(context);
            // Peer and observer are set up only on the first attach; a repeated attach before
            // destruction skips this block.
            if (peer == null)
            {
                PeerEntryPoint peerEntryPoint;
                try
                {
                    // The component returned by generatedComponent() must implement PeerEntryPoint. Any other type
                    // is reported as a missing entry point instead of a bare ClassCastException.
                    peerEntryPoint = (PeerEntryPoint) generatedComponent();
                }
                catch (ClassCastException ex)
                {
                    throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                        ex);
                }
                // Any later attach keeps this peer and does not add a second lifecycle observer.
                peer = peerEntryPoint.getFirstWidgetCreatedPeer();
                W.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleTracer));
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
            final FirstWidgetCreatedPeer inject = this.inject();
            // Registers the same callback instance that saveSetupUsageType passes to listen(), so
            // that update reports to a registered callback.
            inject.settingsStore.register(inject.updateCallback);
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
    public final Animation a(final boolean enter, final int animation)
    {
        // Only records the trace for this request; null is returned for both enter and exit, so no
        // custom animation is supplied.
        final TraceHandle traceHandle = this.fragmentTracer.a(enter, animation);
        if (traceHandle != null)
        {
            traceHandle.close();
        }
        return null;
    }

    @Override
    public final Dialog c(final Bundle bundle)
    {
        super.c(bundle);
        // Builds a plain Dialog on the hosting activity, passing the fragment's field b as the
        // theme.
        final FirstWidgetCreatedPeer inject = this.inject();
        final FragmentActivity activity = inject.fragment.p_2();
        // The dialog needs an activity, so a fragment with no host activity fails here.
        Preconditions.checkNotNull(activity);
        final int theme = inject.fragment.b;
        final Dialog dialog = new Dialog(activity, theme);
        // Touching outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View b(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
        final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        View inflate;
        try
        {
            super.b(layoutInflater, viewGroup, bundle);
            this.inject();
            // Inflated against the container for its layout params but not attached, since
            // attachToRoot is false.
            inflate = layoutInflater.inflate(2131558457, viewGroup, false);
            // A fresh view is not yet bound; clearing the flag lets g() or a(View, Bundle) bind
            // this new view.
            this.viewBound = false;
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
        return inflate;
    }

    @Override
    public final void B()
    {
        final TraceHandle traceHandle = this.fragmentTracer.b();
        try
        {
            super.B();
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
    public final void i()
    {
        final TraceHandle traceHandle = this.fragmentTracer.a();
        try
        {
            super.i();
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
            // Marked only after super.e() returns, so inject() still works during base teardown;
            // if super throws, the flag stays false.
            super.e();
            destroyed = true;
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
    public final void onDismiss(final DialogInterface dialogInterface) {
        final TraceHandle traceHandle = this.fragmentTracer.f();
        try {
            super.onDismiss(dialogInterface);
        }
        catch (Throwable t) {
            try {
                traceHandle.close();
            }
            catch (Throwable t2) {
                ThrowableUtil.addSuppressed(t, t2);
            }
            throw t;
        }
        traceHandle.close();
    }
    
    @Override
    public final LayoutInflater b(final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        LayoutInflater from;
        try
        {
            // The base class supplies the inflater here, which is then wrapped in a
            // ComponentContextWrapper.
            final LayoutInflater onGetLayoutInflater = super.b(bundle);
            from = LayoutInflater.from(new ComponentContextWrapper(onGetLayoutInflater));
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
        boolean onOptionsItemSelected;
        try
        {
            // Selection is left to the base class, and its result is returned unchanged.
            onOptionsItemSelected = super.a(menuItem);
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
        return onOptionsItemSelected;
    }

    @Override
    public final void A()
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.A();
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
    public final void z()
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.z();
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
    public final void g()
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.g();
            // beginStart always runs after super.g(), while finishStart runs only when c is set,
            // after any binding.
            FragmentEvents.beginStart(this);
            if (c)
            {
                // When shown as a dialog, bind the peer once to the fragment's view.
                if (!this.viewBound)
                {
                    // This path takes the root view from ActivityBindings and bindings for the
                    // activity p_2(), while a(View, Bundle) uses bindings for n().
                    final View view = ActivityBindings.rootView(this);
                    final ViewBindings bindings = ActivityBindings.forContext(this.p_2());
                    bindings.view = view;
                    FirstWidgetCreatedViewBinder.bind(bindings, this.inject());
                    // Stops a later g() call from binding the same view again.
                    this.viewBound = true;
                }
                FragmentEvents.finishStart(this);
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
    public final void h()
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            super.h();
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
    public final void a(final View view, final Bundle bundle)
    {
        final TraceHandle traceHandle = Tracer.startTrace();
        try
        {
            // Binds only when c is false; with c set, g() does the binding instead. Binding here
            // comes before the base class call.
            if (!c && !this.viewBound)
            {
                final ViewBindings bindings = ActivityBindings.forContext(this.n());
                bindings.view = view;
                FirstWidgetCreatedViewBinder.bind(bindings, this.inject());
                this.viewBound = true;
            }
            super.a(view, bundle);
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

    public final FirstWidgetCreatedPeer inject()
    {
        // Fails before the first attach and after e(); between those, every call returns the same
        // peer.
        final FirstWidgetCreatedPeer peer = this.peer;
        if (peer == null)
            throw new IllegalStateException("peer() called before initialized.");
        if (this.destroyed)
            throw new IllegalStateException("peer() called after destroyed.");
        return peer;
    }

    @Override
    public final Lifecycle Z() {
        // Returns the registry paired with fragmentTracer, not a lifecycle from the base class.
        return this.lifecycleTracer;
    }
}

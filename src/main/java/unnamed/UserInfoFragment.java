/*
 * Fragment with three option buttons, each bound to a listener that saves its option and returns
 * to HOME. Like InfoFragment, it gets its peer from the generated component on first attach and
 * refuses to reattach once destroyed. Here inject is the peer accessor and throws before attach or
 * after onDestroy. onCreate registers the peer's save callback with its futures helper before the
 * views exist, and onViewCreated wires the buttons by view ID.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class UserInfoFragment extends InjectingFragmentBase implements
    FragmentContextMarker {
    /**
     * Set in onDestroy; once it is true, reattaching and the inject accessor both throw.
     */
    private boolean attached;
    private UserInfoFragmentPeer peer;
    /**
     * Cached ComponentContextWrapper, built on the first getContext call after attach.
     */
    private Context context;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public UserInfoFragment() {
        super();
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagers.create(this);
    }

    @Override
    public final Context getContext() {
        // Returns null before the base class sets contextWrapper on attach.
        ContextWrapper contextWrapper = this.contextWrapper;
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
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onAttach(activity);
        }
    }

    @Override
    public final void onAttach(Context context) {
        try (TraceHandle trace = Tracer.startTrace()) {
            // Reattaching is refused after onDestroy because attached stays true.
            if (attached) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // Base attach runs first, creating contextWrapper and running the injector before the
            // component is read.
            super.onAttach(context);
            if (peer == null) {
                UserInfoFragmentComponent component;
                try {
                    component = (UserInfoFragmentComponent) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot,"
                                    +
                                    " check that you're not missing the one for this class.",
                            e);
                }
                // Only the first attach fetches the peer and adds the traced lifecycle observer.
                peer = component.getUserInfoPeer();
                W.addObserver(
                        new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onCreate(savedInstanceState);
            UserInfoFragmentPeer peer = inject();
            // The callback registered here is the same instance that both saveSettings methods
            // pass to listen.
            peer.futures.register(peer.saveCallback);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Called only for its state checks; the returned peer is unused.
            inject();
            View view = inflater.inflate(2131558553, container, false);
            // A null inflate result is rejected because onViewCreated binds listeners to views
            // inside it.
            if (view == null) {
                throw new NullPointerException(
                        "Fragment cannot use Event annotations with null view!");
            }
            return view;
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceHandle trace = tracer.traceDestroy()) {
            super.onDestroy();
            // attached is set inside the destroy trace, after the base onDestroy has run.
            attached = true;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            LayoutInflater baseLayoutInflater =
                    LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
            return LayoutInflater.from(
                    new ComponentContextWrapper(baseLayoutInflater));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            ViewBindings binder = ActivityBindings.forContext(getContext());
            // binder.view must be set before the findViewById calls on it below.
            binder.view = view;
            UserInfoFragmentPeer peer = inject();
            // Each button maps to its own option: view ID 2131362204 to 2, 2131362205 to 3, and
            // 2131362206 to 1.
            binder.bind(binder.view.findViewById(2131362204),
                    new OptionTwoClickListener(peer));
            binder.bind(binder.view.findViewById(2131362205),
                    new OptionThreeClickListener(peer));
            binder.bind(binder.view.findViewById(2131362206),
                    new OptionOneClickListener(peer));
            // Listeners are bound before the base onViewCreated runs.
            super.onViewCreated(view, savedInstanceState);
        }
    }

    /**
     * Returns the peer after checking state: it throws IllegalStateException before onAttach has
     * set the peer, or after onDestroy has set attached.
     */
    public final UserInfoFragmentPeer inject() {
        UserInfoFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (attached) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}

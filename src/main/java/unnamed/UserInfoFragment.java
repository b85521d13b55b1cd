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
    private boolean attached;
    private UserInfoFragmentPeer peer;
    private Context context;
    private final ActivityTracer lifecycleRegistry = new ActivityTracer(this);

    @Deprecated
    public UserInfoFragment() {
        super();
        Strings.ensureLoaded();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagers.create(this);
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper == null) {
            return null;
        }
        if (context == null) {
            context = new ComponentContextMarker(contextWrapper);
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
            if (attached) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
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
                peer = component.getPeer();
                lifecycle.addObserver(
                        new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.callOnCreate(savedInstanceState);
            UserInfoFragmentPeer peer = inject();
            peer.futures.register(peer.saveCallback);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.callOnCreateView(inflater, container, savedInstanceState);
            inject();
            View view = inflater.inflate(2131558553, container, false);
            if (view == null) {
                throw new NullPointerException(
                        "Fragment cannot use Event annotations with null view!");
            }
            return view;
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceHandle trace = tracer.begin()) {
            super.callOnDestroy();
            attached = true;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            LayoutInflater baseLayoutInflater =
                    LayoutInflater.from(ComponentManager.createContextWrapper(getHostContext(), this));
            return LayoutInflater.from(
                    new ComponentContextMarker(baseLayoutInflater));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            ViewEventBinder binder = ActivityBindings.forContext(getContext());
            binder.root = view;
            UserInfoFragmentPeer peer = inject();
            binder.bindClick(binder.root.findViewById(2131362204),
                    new OptionTwoClickListener(peer));
            binder.bindClick(binder.root.findViewById(2131362205),
                    new OptionThreeClickListener(peer));
            binder.bindClick(binder.root.findViewById(2131362206),
                    new OptionOneClickListener(peer));
            super.callOnViewCreated(view, savedInstanceState);
        }
    }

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
    public final ComponentManager2 getLifecycle() {
        return lifecycleRegistry;
    }
}

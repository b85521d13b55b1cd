/*
 * Fragment that shows a fixed info screen: a title, a description and an icon, all taken from
 * resources. Its base class wraps the context and runs injection on attach. This class then
 * fetches its peer from the generated component and adds a traced lifecycle observer. attached is
 * set true in onDestroy and then blocks both reattaching and creating a view. Each lifecycle
 * callback runs inside a trace that closes when the callback returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class InfoFragment extends InfoFragmentBase implements
    FragmentContextMarker {
    /**
     * Set in onDestroy; once it is true, the fragment cannot attach again or create a view.
     */
    private boolean attached;
    private InfoFragmentPeer peer;
    /**
     * Cached wrapper around the base class's contextWrapper, built on the first getContext call.
     */
    private Context context;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public InfoFragment() {
        super();
        Strings.ensureMainThread();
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
            // Base attach runs first, so contextWrapper and injection exist before the component
            // is read.
            super.onAttach(context);
            if (peer == null) {
                InfoFragmentComponent component;
                try {
                    // A component of the wrong type is reported as IllegalStateException about
                    // missing entry points instead of a bare ClassCastException.
                    component = (InfoFragmentComponent) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot,"
                                    +
                                    " check that you're not missing the one for this class.",
                            e);
                }
                // The peer and the lifecycle observer are set up only on the first attach, since
                // peer stays non-null afterwards.
                peer = component.getInfoPeer();
                W.addObserver(
                        new TracedFragmentLifecycle(tracer, this.lifecycleRegistry));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onCreateView(inflater, container, savedInstanceState);
            // A view is created only for an initialized fragment that has not been destroyed, the
            // same rules UserInfoFragment.inject applies.
            if (peer == null) {
                throw new IllegalStateException("peer() called before initialized.");
            }
            if (attached) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            // Inflated without attaching it to the container; the returned view is added by the
            // fragment framework.
            View v = inflater.inflate(2131558519, container, false);
            TextView title = (TextView) v.findViewById(2131362088);
            TextView description = (TextView) v.findViewById(2131362086);
            ImageView icon = (ImageView) v.findViewById(2131362087);
            title.setText(2131886322);
            description.setText(2131886321);
            icon.setImageResource(2131230926);
            // The icon's accessibility description reuses the title string.
            icon.setContentDescription(v.getResources().getString(2131886322));
            return v;
        }
    }

    @Override
    public final void onDestroy() {
        // Destroy runs under the tracer's own trace rather than Tracer.startTrace.
        try (TraceHandle trace = tracer.traceDestroy()) {
            super.onDestroy();
            attached = true;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try (TraceHandle trace = Tracer.startTrace()) {
            // The inflater is rebuilt on a wrapped context, so inflated views see the component
            // context.
            LayoutInflater baseLayoutInflater =
                    LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
            return LayoutInflater.from(
                    new ComponentContextWrapper(baseLayoutInflater));
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        // The lifecycle observer added in onAttach is tied to this registry.
        return lifecycleRegistry;
    }
}

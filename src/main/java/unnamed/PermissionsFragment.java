/*
 * Shows the permissions page of onboarding as a static section. onCreateView inflates the
 * event_details_section layout and fills its title, text, icon and icon description. Like the
 * other onboarding fragments, it takes a PermissionsPeer from its generated component on first
 * attach, wraps each lifecycle callback in a trace, and refuses to reattach once onDestroy has set
 * its destroyed flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class PermissionsFragment extends PermissionsFragmentBase implements FragmentContextMarker {
    /**
     * Set on first attach. onCreateView checks that it is present but reads nothing from it.
     */
    private PermissionsPeer peer;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final FragmentTracer traceManager = new FragmentTracer(this);
    /**
     * Set true at the end of onDestroy; onAttach(Context) and onCreateView then throw.
     */
    private boolean destroyed;
    /**
     * Cache for getContext(), built once from componentContext.
     */
    private Context wrappedContext;

    @Deprecated
    public PermissionsFragment() {
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagers.create(this);
    }

    @Override
    public final Context getContext() {
        // Returns null until inject() in the base class sets componentContext during onAttach;
        // after that it always returns the same wrapper.
        if (componentContext == null) {
            return null;
        } else {
            if (wrappedContext == null) {
                wrappedContext = new ComponentContextWrapper(componentContext);
            }
            return wrappedContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Tracing only; the base class does the activity check and injection.
        TraceHandle trace = Tracer.startTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable error) {
            // If the body fails, the handle is still closed. A close failure is added as
            // suppressed so the original error propagates.
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        // Reached only on success, so the handle is closed once on either path.
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public final void onAttach(Context context) {
        TraceHandle trace = Tracer.startTrace();
        try {
            // A destroyed instance may not be attached again; a new fragment is required.
            if (!this.destroyed) {
                super.onAttach(context);
                // The peer and the lifecycle observer are set up only on the first attach.
                if (this.peer == null) {
                    PermissionsComponent component;
                    try {
                        component = (PermissionsComponent) generatedComponent();
                    } catch (ClassCastException castError) {
                        // This turns a component lacking PermissionsComponent into an
                        // IllegalStateException that keeps the cast failure as its cause.
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castError);
                    }
                    this.peer = component.getPermissionsPeer();
                    W.addObserver(new TracedFragmentLifecycle(this.traceManager, this.lifecycle));
                }
            } else {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TraceHandle trace = Tracer.startTrace();
        View root;
        try {
            super.onCreateView(layoutInflater, viewGroup, bundle);
            // The same two checks as OnboardingFragment.peer() are written out here: this fails
            // before the peer is set and after onDestroy.
            if (this.peer == null) {
                throw new IllegalStateException("peer() called before initialized.");
            }
            if (this.destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            // TermsFragment uses the same section layout; only the strings and the icon differ.
            root = layoutInflater.inflate(R.layout.event_details_section, viewGroup, false);
            TextView sectionTitle = root.findViewById(R.id.section_title);
            ImageView sectionImage = root.findViewById(R.id.info_icon);
            TextView sectionText = root.findViewById(R.id.info_text);
            sectionTitle.setText((int) R.string.permissions_title);
            sectionText.setText((int) R.string.permissions_text);
            // The icon and its description come from raw resource ids. The description id is the
            // same one TermsFragment uses.
            sectionImage.setImageResource(2131230945);
            sectionImage.setContentDescription(root.getResources().getString(2131886322));
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
        return root;
    }

    @Override
    public final void onDestroy() {
        // The handle comes from traceManager rather than Tracer.startTrace().
        TraceHandle trace = traceManager.traceDestroy();
        try {
            super.onDestroy();
            // This is set only after super.onDestroy() succeeds.
            this.destroyed = true;
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        TraceHandle trace = Tracer.startTrace();
        LayoutInflater inflater;
        try {
            // The base inflater's context is wrapped by ComponentManager.create with this fragment
            // and then by ComponentContextWrapper. Views from the resulting inflater see that
            // wrapped context.
            LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.create(super.getBaseLayoutInflater(), this));
            inflater = LayoutInflater.from(new ComponentContextWrapper(baseInflater));
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
        return inflater;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}

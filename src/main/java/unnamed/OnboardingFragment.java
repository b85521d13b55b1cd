/*
 * Hosts the onboarding flow as a fragment. On attach it takes an OnboardingPeer from its generated
 * component, and in onCreateView it inflates the layout and gives the peer its ViewPager, a fresh
 * OnboardingPagerAdapter wrapped in a TracedPagerAdapter, the dots TabLayout and the three
 * buttons. The peer is the shared state: OnboardingPageListener writes currentPage and toggles the
 * buttons, and the back, next and done bindings made in onViewCreated act on it. Every lifecycle
 * override runs inside a trace handle that is closed on both success and failure. A destroyed flag
 * set in onDestroy makes later attaches and peer() calls throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.List;

public final class OnboardingFragment extends OnboardingFragmentBase implements FragmentContextMarker {
    /**
     * Set in onAttach(Context) only while still null, so it is never replaced. Outside onAttach it
     * is read only through peer(), which guards the unset and destroyed states.
     */
    private OnboardingPeer peer;
    /**
     * Returned by getLifecycle(), and also handed, together with traceManager, to the
     * TracedFragmentLifecycle observer that is added on first attach.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Supplies the trace handles for onDestroyView and onDestroy. The other callbacks use
     * Tracer.startTrace() instead.
     */
    private final FragmentTracer traceManager = new FragmentTracer(this);
    /**
     * Becomes true at the end of a successful onDestroy. No code path sets it back to false.
     */
    private boolean destroyed;
    /**
     * Cache for getContext(), built once from componentContext so that repeated calls return the
     * same wrapper.
     */
    private Context wrappedContext;

    @Deprecated
    public OnboardingFragment() {
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagers.create(this);
    }

    @Override
    public final Context getContext() {
        // This returns null until inject() in the base class has set componentContext during
        // onAttach. After that, the first call wraps it and every later call returns the cached
        // wrapper.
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
        // This only adds tracing. The base class checks that the activity matches any earlier
        // attach and then injects.
        TraceHandle trace = Tracer.startTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable error) {
            // If the body throws, the handle is still closed. A failure from close is attached to
            // the original error as suppressed, so the original error is the one that propagates.
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        // Reached only on success, because the catch path rethrows first, so the handle is closed
        // exactly once on either path.
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public final void onAttach(Context context) {
        TraceHandle trace = Tracer.startTrace();
        try {
            // A fragment that has been through onDestroy may not be attached again; the else
            // branch throws instead of reusing it.
            if (!this.destroyed) {
                // The base class runs inject() here, which sets componentContext and prepares the
                // component that is read below.
                super.onAttach(context);
                // The peer is fetched only on the first attach, so the lifecycle observer is also
                // passed to W.addObserver only once.
                if (this.peer == null) {
                    OnboardingComponent component;
                    try {
                        component = (OnboardingComponent) generatedComponent();
                    } catch (ClassCastException castError) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castError);
                    }
                    this.peer = component.getOnboardingPeer();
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
            // This needs a peer set by onAttach(Context) and no onDestroy yet; peer() throws
            // otherwise.
            OnboardingPeer a = peer();
            // Loop counter for the tab listener pass further down. It starts at 0.
            int listenerIndex = 0;
            root = layoutInflater.inflate(R.layout.activity_onboarding, viewGroup, false);
            a.viewPager = (ViewPager) root.findViewById(R.id.viewpager);
            // A new adapter is built each time the view is created, from the child fragment
            // manager and the Account held in the peer's component field.
            a.pagerAdapter = new OnboardingPagerAdapter(a.owner.getChildFragmentManager(), a.component);
            ViewPager viewPager = a.viewPager;
            Preconditions2.checkNotNull(viewPager);
            ClickLogger fragmentManager = a.fragmentManager;
            OnboardingPagerAdapter pagerAdapter = a.pagerAdapter;
            // The pager gets this wrapper rather than pagerAdapter itself. The pager and the tab
            // listeners below therefore see tracedAdapter, while the peer keeps the bare adapter.
            TracedPagerAdapter tracedAdapter = new TracedPagerAdapter(fragmentManager, pagerAdapter, "Onboarding Adapter");
            // Swap the pager's adapter in place: tear down the pages of the previous adapter first.
            PageAdapter previousAdapter = viewPager.d;
            // This is skipped while d is still null. Otherwise the old adapter is unhooked from
            // its observer first, its items are destroyed between startUpdate and finishUpdate
            // using each PageItem's stored position and object, and c is emptied.
            if (previousAdapter != null) {
                previousAdapter.setObserver((DataSetObserver) null);
                viewPager.d.startUpdate(viewPager);
                for (int index = 0; index < viewPager.c.size(); index++) {
                    PageItem item = (PageItem) viewPager.c.get(index);
                    viewPager.d.destroyItem(viewPager, item.position, item.object);
                }
                viewPager.d.finishUpdate(viewPager);
                viewPager.c.clear();
                // Children whose PageLayoutParams mark them as decor are kept. When a child is
                // removed, index steps back so the child that shifts into that slot is still
                // checked. Example: for children [page, decor, page], index 0 is removed, index
                // returns to 0 and finds the decor, and the last page is then removed at index 1.
                for (int index = 0; index < viewPager.getChildCount(); index++) {
                    if (!((PageLayoutParams) viewPager.getChildAt(index).getLayoutParams()).isDecor) {
                        viewPager.removeViewAt(index);
                        index--;
                    }
                }
                // With the old pages gone, e is zeroed and the scroll returns to (0, 0) before the
                // new adapter is installed.
                viewPager.e = 0;
                viewPager.scrollTo(0, 0);
            }
            viewPager.d = tracedAdapter;
            // b is cleared here and set again only inside the branch below, once an adapter is
            // present.
            viewPager.b = 0;
            // This is always true here, because d was just set to the non-null tracedAdapter.
            if (viewPager.d != null) {
                // The PagerObserver is created once per pager and reused across adapter swaps.
                if (viewPager.i == null) {
                    viewPager.i = new PagerObserver(viewPager);
                }
                viewPager.d.setObserver(viewPager.i);
                viewPager.j = false;
                // The old value of k decides the layout step below, so it is saved before k is set
                // to true.
                boolean firstLayout = viewPager.k;
                viewPager.k = true;
                PageAdapter currentAdapter = viewPager.d;
                // The onboarding adapter always holds three pages.
                viewPager.b = 3;
                // A non-negative f is passed to a(...) and then reset to -1, with g and h cleared,
                // so it applies to this adapter only. Otherwise c() runs if k was false, and
                // requestLayout() runs if it was true.
                int restoredItem = viewPager.f;
                if (restoredItem >= 0) {
                    viewPager.a(restoredItem, false, true);
                    viewPager.f = -1;
                    viewPager.g = null;
                    viewPager.h = null;
                } else if (!firstLayout) {
                    viewPager.c();
                } else {
                    viewPager.requestLayout();
                }
            }
            // Each TabAdapterChangeListener in m whose TabLayout holds this pager in v gets
            // tracedAdapter and its own autoRefresh value; listeners tied to other pagers are
            // skipped. The size is read once before the loop starts.
            List listeners = viewPager.m;
            if (listeners != null && !listeners.isEmpty()) {
                int size = viewPager.m.size();
                for (; listenerIndex < size; listenerIndex++) {
                    TabAdapterChangeListener listener = (TabAdapterChangeListener) viewPager.m.get(listenerIndex);
                    TabLayout tabLayout = listener.tabLayout;
                    if (tabLayout.v == viewPager) {
                        tabLayout.a(tracedAdapter, listener.autoRefresh);
                    }
                }
            }
            ((TabLayout) root.findViewById(R.id.dots)).setupWithViewPager(a.viewPager);
            ViewPager viewPager2 = a.viewPager;
            Preconditions2.checkNotNull(viewPager2);
            // The peer's OnboardingPageListener is passed to a(...) here. That listener is the
            // only shown code that writes currentPage, which the click listeners read.
            viewPager2.a(a.pageListener);
            // These references serve OnboardingPageListener and onViewCreated, and onDestroyView
            // clears them again.
            a.backButton = (Button) root.findViewById(R.id.back_button);
            a.nextButton = (Button) root.findViewById(R.id.next_button);
            a.doneButton = (Button) root.findViewById(R.id.done_button);
            if (root == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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
        return root;
    }

    @Override
    public final void onDestroyView() {
        TraceHandle trace = traceManager.traceDestroyView();
        try {
            super.onDestroyView();
            // The peer outlives the view until onDestroy. Every view and the adapter stored in
            // onCreateView are dropped so the peer keeps nothing from the old hierarchy, and the
            // next onCreateView sets them again.
            OnboardingPeer a2 = peer();
            a2.viewPager = null;
            a2.pagerAdapter = null;
            a2.backButton = null;
            a2.nextButton = null;
            a2.doneButton = null;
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
    public final void onDestroy() {
        TraceHandle trace = traceManager.traceDestroy();
        try {
            super.onDestroy();
            // This is set only after super.onDestroy() returns; if that call throws, the flag
            // stays false.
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
            // The base inflater's context is wrapped twice, first by ComponentManager.create with
            // this fragment and then by ComponentContextWrapper. A new inflater is built from the
            // result, so views inflated through the inflater handed to onCreateView see that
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
    public final void onViewCreated(View view, Bundle bundle) {
        TraceHandle trace = Tracer.startTrace();
        try {
            // The bindings come from the wrapped context returned by getContext(), and their view
            // is set before any bind call uses it.
            ViewBindings bindings = ActivityBindings.forContext(getContext());
            bindings.view = view;
            OnboardingPeer current = peer();
            // Back and next are looked up in the new view and bound to listeners that share this
            // peer, so both act on the currentPage kept by OnboardingPageListener.
            bindings.bind(bindings.view.findViewById(R.id.back_button), new PreviousClickListener(current));
            bindings.bind(bindings.view.findViewById(R.id.next_button), new NextClickListener(current));
            super.onViewCreated(view, bundle);
            OnboardingPeer current2 = peer();
            // The done button uses the peer's injected eventManager rather than the local
            // bindings. It relies on onCreateView having stored doneButton and is bound to a
            // PresentationEvent for FragmentKey.USER_INFO.
            ViewBindings eventManager = current2.eventManager;
            Button doneButton = current2.doneButton;
            Preconditions2.checkNotNull(doneButton);
            eventManager.bind(doneButton, PresentationEvent.of(FragmentKey.USER_INFO, ""));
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

    /**
     * This keeps two failure states apart: before onAttach(Context) sets the field, and after
     * onDestroy. Between those points it returns the same peer each time.
     */
    public final OnboardingPeer peer() {
        OnboardingPeer current = this.peer;
        if (current == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return current;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}

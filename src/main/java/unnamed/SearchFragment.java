/*
 * Runs the symbol search screen as a fragment whose logic sits in a SearchPresenter peer, created
 * from the generated component on the first onAttach and reached afterwards only through
 * injectComponent. Most lifecycle callbacks open a trace handle, call the base class, and close
 * the handle on both the normal and the exception path. onCreateView inflates the layout, hands
 * the presenter its search box and clear button, wires the listeners, and leaves the first search
 * until layout. The query survives recreation in the saved-state bundle, and view events are bound
 * to the presenter once per view, in onViewCreated or, in dialog mode, in onStart.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.EditText;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;

// Dialog fragment that lets the user search the symbols by keyword. Its logic lives in the
//  SearchPresenter peer.
public final class SearchFragment extends SearchFragmentBase implements FragmentContextMarker {
    /**
     * Assigned once, in the first onAttach, and never cleared; injectComponent is its only reader,
     * and it refuses access before that assignment and after onDetach.
     */
    private SearchPresenter peer;
    
    /**
     * Supplies the named trace handles for dismiss, onActivityResult, onCreateAnimation,
     * onDestroy, onDestroyView, onDetach, onDismiss and onOptionsItemSelected, and is also handed
     * to the lifecycle observer added in onAttach; the remaining traced callbacks use
     * Tracer.startTrace.
     */
    private final FragmentTracer fragmentTracer;
    
    /**
     * Returned by getLifecycle, so anything observing this fragment's lifecycle observes this
     * registry; it is also given to the TracedFragmentLifecycle added in onAttach.
     */
    private final LifecycleRegistry lifecycleCallbacks;
   
    // Set once the fragment is detached; it may not be attached again afterwards.
    private boolean destroyed;

    // Whether the peer's view events have been bound to the fragment's view.
    private boolean viewSetUp;
    
    /**
     * Both final fields are built here, before getLifecycle or any traced callback can run;
     * SearchPresenter.newFragment calls this constructor and sets the account afterwards.
     */
    @Deprecated
    public SearchFragment() {
        lifecycleCallbacks = new LifecycleRegistry(this);
        fragmentTracer = new FragmentTracer(this);
        Strings.ensureMainThread();
    }
    
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleCallbacks;
    }
    
    @Override
    protected final ComponentManager createComponentManager() {
        ComponentManager componentManager = ComponentManagers.create(this);
        
        return componentManager;
    }
    
    @Override
    public final void dismiss() {
        // This is the trace pattern most callbacks below follow. A null handle is skipped. If the
        // base call throws, the handle is still closed, any failure while closing is attached to
        // the original as a suppressed exception, and the original is rethrown, so callers see the
        // callback's own error rather than the close error.
        TraceHandle h = fragmentTracer.traceDismiss();
        
        try {
            super.dismiss();
        } catch (Throwable e) {
            try {
                if (h != null) {
                    h.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            // Java's precise rethrow lets e be rethrown without a throws clause, because the try
            // body throws no checked exceptions.
            throw e;
        }

        // On success the handle is closed only after super.dismiss returns, so the trace spans the
        // whole base-class dismiss.
        if (h != null) {
            h.close();
        }
    }
    
    private Context wrappedContext;
    
    /**
     * Returns null until the base class has a componentContext. After that, it wraps that context
     * once in a ComponentContextWrapper and returns the same cached wrapper on every call.
     */
    @Override
    public final Context getContext() {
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
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Adds only a trace around the base call; this fragment does no work of its own once the
        // activity is created.
        TraceHandle traceHandle = Tracer.startTrace();
        
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data reach the base class unchanged; only the trace is
        // added.
        TraceHandle handle = fragmentTracer.traceActivityResult();
        
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                if (handle != null) {
                    handle.close();
                }

            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }
            throw e;
        }

        if (handle != null) {
            handle.close();
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        // This overload only traces the base call; the single-attach check and the peer creation
        // are in onAttach(Context).
        TraceHandle traceHandle = Tracer.startTrace();

        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        TraceHandle traceHandle = Tracer.startTrace();
        
        try {
            // onDetach sets destroyed, so a second attach of the same instance fails here before
            // the base class sees the new context.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            
            super.onAttach(context);
            
            if (peer == null) {
                // The peer is created only on the first attach.
                SearchPresenterProvider peerProvider;
                try {
                    // generatedComponent has to implement SearchPresenterProvider. If it does not,
                    // the cast failure becomes the IllegalStateException below, with the
                    // ClassCastException kept as its cause.
                    peerProvider = (SearchPresenterProvider) this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                      "Missing entry point. If you\'re in a test with explicit entry points specified in your @TestRoot, check that you\'re not missing the one for this class.", 
                      e
                    );
                }
                
                peer = peerProvider.getSearchPresenter();
                
                // The observer is added in the same branch as peer creation, so it is registered
                // at most once per instance.
                W.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleCallbacks));
            }
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceHandle traceHandle = Tracer.startTrace();
        
        try {
            super.onCreate(savedInstanceState);
            
            // onAttach has already created the peer, so injectComponent returns it here. On
            // restore, the presenter's query becomes the value stored under search_query_key, or
            // null when that key was not written.
            SearchPresenter searchPresenter = injectComponent();
            
            if (savedInstanceState != null) {
                // Restoring from saved state
                searchPresenter.query = savedInstanceState.getString("search_query_key");
            }
            
            searchPresenter.fragment.setStyle(STYLE_NORMAL, 2131952069);
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }
    }
    
    @Override
    public final Animation onCreateAnimation(boolean enter, int nextAnim) {
        Animation animation = null;
        // The handle is opened and closed at once, so it marks the callback without enclosing any
        // work. Returning null supplies no custom animation for either enter or nextAnim.
        TraceHandle handle = this.fragmentTracer.traceCreateAnimation(enter, nextAnim);
        
        if (handle != null) {
            handle.close();
        }

        return animation;
    }
    
    @Override
    public final View onCreateView(LayoutInflater li, ViewGroup parentView, Bundle savedInstanceState) {
        TraceHandle handle = Tracer.startTrace();
        
        View createdView;
        
        try {
            // The base view is discarded; the layout inflated below is what this method returns.
            super.onCreateView(li, parentView, savedInstanceState);
            
            SearchPresenter searchPresenter = this.injectComponent();
            
            // 1) Inflate the new view
            View view = li.inflate(2131558544, (ViewGroup) searchPresenter.fragment.getView());
            // The presenter holds these two views until onDestroyView sets them to null;
            // SearchTextWatcher reads both through the presenter on every text change.
            searchPresenter.searchBox = (EditText) view.findViewById(R.id.search_edit_text);
            searchPresenter.clearButton = view.findViewById(R.id.clear_button);
            
            // 2) Set an IME action listener up for the search box
            EditText searchBox = searchPresenter.searchBox;
            // 2.1) Check that the box isn't null
            Preconditions2.checkNotNull(searchBox);
            // The listener set on the box is a TracedEditorActionListener built from the
            // presenter's logger, the SearchBoxActionListener and the label searchBoxImeAction.
            ClickLogger clickLogger = searchPresenter.eventLogger;
            // 2.2) Create the listener to delegate to
            SearchBoxActionListener actionListener = new SearchBoxActionListener(searchPresenter);
            
            searchBox.setOnEditorActionListener(new TracedEditorActionListener(
              clickLogger,
              actionListener,
              "searchBoxImeAction"
            ));
            
            // 3) Add the text watcher to searchPresenter.searchBox
            EditText searchBox2 = searchPresenter.searchBox;
            // 3.1) Check that the box isn't null
            Preconditions2.checkNotNull(searchBox2);
            
            // One watcher is added per created view, since each onCreateView inflates a fresh
            // search box.
            searchBox2.addTextChangedListener(new SearchTextWatcher(searchPresenter));
            
            // 4) Give the RecyclerView a layout manager and an empty adapter
            RecyclerView resultList = (RecyclerView) view.findViewById(R.id.results_list_view);
            // The layout was just inflated and is not yet measured, so its width is 0 and
            // columnCount falls back to 1 column. The first search, run after layout, replaces
            // this manager with one sized from the real width.
            Context context = searchPresenter.fragment.getContext();
            
            TileLayoutManager layoutManager = new TileLayoutManager(SearchPresenter.columnCount(context, view), null);
            
            Preconditions2.checkNotNull(resultList);
            resultList.setLayoutManager(layoutManager);
            
            LayoutInflater inflater1 = LayoutInflater.from(searchPresenter.fragment.getContext());
            // The grid starts from an empty list, so nothing is shown until that first search
            // supplies symbols.
            SymbolAdapter adapter = new SymbolAdapter(
              inflater1,
              new ArrayList()
            );
            
            Preconditions2.checkNotNull(resultList);
            resultList.setAdapter(adapter);

            // 5) Run the search once the view has been laid out
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            
            // InitialLayoutListener removes itself on its first global layout and then searches
            // with the presenter's query, which may be the value onCreate restored.
            InitialLayoutListener listener = new InitialLayoutListener(searchPresenter, view);
            
            viewTreeObserver.addOnGlobalLayoutListener(
              listener);
            
            // Cleared for each new view, so onViewCreated, or onStart in dialog mode, binds the
            // presenter's view events to this view even if an earlier view of the same fragment
            // was bound.
            this.viewSetUp = false;
            
            createdView = view;

        } catch (Throwable e) {
            try {
                if (handle != null) {
                    handle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (handle != null) {
            handle.close();
        }

        return createdView;
    }
    
    @Override
    public final void onDestroy() {
        // Only a trace around the base call; the peer is kept, and onDetach later marks the
        // fragment destroyed.
        TraceHandle handle = this.fragmentTracer.traceDestroy();

        try {
            super.onDestroy();

        } catch (Throwable e) {
            try {
                if (handle != null) {
                    handle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (handle != null) {
            handle.close();
        }
    }
    
    @Override
    public final void onDestroyView() {
        TraceHandle traceHandle = this.fragmentTracer.traceDestroyView();

        try {
            super.onDestroyView();
            // onDestroyView runs before onDetach, so destroyed is still false and injectComponent
            // succeeds. The presenter's view fields are set to null after the base class has torn
            // the view down, and the next onCreateView assigns new ones.
            SearchPresenter searchPresenter = this.injectComponent();
            searchPresenter.searchBox = null;
            searchPresenter.query = null;
            searchPresenter.clearButton = null;
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }
    }
    
    @Override
    public final void onDetach() {
        TraceHandle traceHandle = this.fragmentTracer.traceDetach();

        try {
            super.onDetach();
            // Set only after the base detach returns without error; from then on injectComponent
            // throws and onAttach rejects this instance.
            destroyed = true;
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Unlike the other traced callbacks, this one closes the handle without a null check, so
        // this path expects traceOnDismiss to return a handle.
        TraceHandle traceHandle = this.fragmentTracer.traceOnDismiss();

        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        traceHandle.close();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        TraceHandle traceHandle = Tracer.startTrace();

        LayoutInflater result;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater handed to this fragment's views is rebuilt around a
            // ComponentContextWrapper, so views it inflates get the wrapped context instead of the
            // base one.
            result = LayoutInflater.from(new ComponentContextWrapper(inflater));
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }

        return result;
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceHandle traceHandle = this.fragmentTracer.traceOptionsItemSelected();

        boolean retVal;
        try {
            // The base class's answer is returned as is once the handle is closed; this fragment
            // adds no menu handling of its own.
            retVal = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }

        return retVal;
    }
    
    @Override
    public final void onResume() {
        // onResume, onPause and onStop only add a trace around the base call.
        TraceHandle handle = Tracer.startTrace();
        
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                if (handle != null) {
                    handle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (handle != null) {
            handle.close();
        }
    }
    
    @Override
    public final void onPause() {
        TraceHandle handle = Tracer.startTrace();
        
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                if (handle != null) {
                    handle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (handle != null) {
            handle.close();
        }
    }
    
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Not traced. The key is written after the base class fills the bundle, and only when the
        // query is non-null; onCreate reads the same key and gets null when it was not written.
        super.onSaveInstanceState(bundle);
        
        String query = injectComponent().query;
        
        if (query != null) {
            bundle.putString("search_query_key", query);
        }
    }

    @Override
    public final void onStart() {
        TraceHandle traceHandle = Tracer.startTrace();

        try {
            super.onStart();
            
            FragmentEvents.beginStart(this);
            // In dialog mode, binding waits until onStart and uses the root from
            // ActivityBindings.rootView. onViewCreated skips this case, so for each view only one
            // of the two places binds, guarded by viewSetUp.
            if (getShowsDialog()) {
                if (!viewSetUp) {
                    // In dialog mode the peer's events are bound to the dialog's view
                    View dialogView = ActivityBindings.rootView(this);
                    // The bindings for this context are pointed at that root before
                    // ViewEventBinder.bind attaches the presenter's events.
                    ViewBindings bindings = ActivityBindings.forContext(getContext());
                    bindings.view = dialogView;
                    ViewEventBinder.bind(bindings, this.injectComponent());
                    viewSetUp = true;
                }

                FragmentEvents.finishStart(this);
            }
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }

    }
    
    @Override
    public final void onStop() {
        TraceHandle traceHandle = Tracer.startTrace();

        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }

    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TraceHandle traceHandle = Tracer.startTrace();

        try {
            // Outside dialog mode, binding happens here, before the base onViewCreated, against
            // the view that onCreateView returned.
            if (!getShowsDialog() && !viewSetUp) {
                ViewBindings viewBindings = ActivityBindings.forContext(getContext());
                viewBindings.view = view;
                ViewEventBinder.bind(viewBindings, injectComponent());

                viewSetUp = true;
            }

            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                if (traceHandle != null) {
                    traceHandle.close();
                }
            } catch (Throwable closeFailure) {
                ThrowableUtil.addSuppressed(e, closeFailure);
            }

            throw e;
        }

        if (traceHandle != null) {
            traceHandle.close();
        }

    }
    
    /**
     * Valid only between the first onAttach and onDetach. Before the peer exists, and after
     * destroyed is set, it throws IllegalStateException with a message for each case. Every
     * presenter access in this class goes through here.
     */
    public final SearchPresenter injectComponent() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }
}

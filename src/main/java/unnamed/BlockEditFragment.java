/*
 * Dialog fragment for the guided create-or-edit block flow. Its logic lives in a BlockEditPeer,
 * created on the first attach and fetched through inject(). Most lifecycle callbacks wrap their
 * work in a trace handle that is closed on both normal and exceptional exit. Peer state is written
 * to the Bundle in onSaveInstanceState and read back in onActivityCreated; on a fresh start it is
 * loaded and derived from the shortcut instead. Each view is bound once, in onViewCreated when
 * embedded or in onStart when shown as a dialog, and onViewCreated then installs or restores the
 * child screen.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.google.android.apps.accessibility.maui.actionblocks.bubble.BubbleService;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/**
 * An instance serves a single attach cycle. After onDestroy, inject() and any later
 * onAttach(Context) throw, so a new fragment must be created instead of reusing this one.
 */
public final class BlockEditFragment extends InjectableSupportFragment implements FragmentContextMarker {

    /**
     * Set only at the end of a successful onDestroy and never cleared; both inject() and
     * onAttach(Context) check it.
     */
    private boolean destroyed;

    @Deprecated
    public BlockEditFragment() {
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagers.create(this);
    }

    /**
     * Null until the first onAttach(Context) and never cleared afterwards; inject() throws while
     * it is null.
     */
    private BlockEditPeer peer;

    @Override
    public final void dismiss() {
        // Trace pattern used throughout: after success the handle is closed, and on failure it is
        // closed before rethrowing. Any error from close is added as suppressed, so the original
        // throwable is the one that propagates.
        TraceHandle traceHandle = FragmentTracer.startTrace();

        try {
            super.dismiss();
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    /**
     * Built lazily from componentContext and cached, so repeated getContext calls return the same
     * wrapper object.
     */
    private Context wrappedContext;

    /**
     * Returns null while componentContext is unset, as before attach, and otherwise the cached
     * wrapper. Once built, the wrapper is not rebuilt, even if componentContext is replaced later.
     */
    @Override
    public final Context getContext() {
        ComponentContextWrapper componentContextMarker;
        ContextWrapper componentContext = this.componentContext;

        if (componentContext != null) {

            if (wrappedContext == null) {

                wrappedContext = new ComponentContextWrapper(componentContext);
            }

            componentContextMarker = (ComponentContextWrapper)
                    this.wrappedContext;
        } else {
            componentContextMarker = null;
        }

        return componentContextMarker;
    }

    /**
     * Returned by getLifecycle; onAttach(Context) links it with fragmentTracer through a
     * TracedFragmentLifecycle observer.
     */
    private final LifecycleRegistry lifecycleCallbacks = new LifecycleRegistry(this);

    /**
     * Supplies the trace handles for the callbacks that do not call Tracer.startTrace.
     */
    private final FragmentTracer fragmentTracer = new FragmentTracer(this);

    @Override
    public final void onCreate(Bundle bundle) {

        TraceHandle traceHandle = Tracer.startTrace();

        try {

            super.onCreate(bundle);
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        TraceHandle traceHandle = fragmentTracer.traceActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    /**
     * Only traces the superclass call; peer setup happens in the Context overload below.
     */
    @Override
    public final void onAttach(Activity activity) {

        TraceHandle traceHandle = Tracer.startTrace();

        try {

            super.onAttach(activity);
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onAttach(Context context) {
        TraceHandle traceHandle = Tracer.startTrace();
        try {
            // Attaching again after onDestroy is rejected, so a destroyed peer is never brought
            // back into use.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach. A later
            // attach before destroy reuses them, so the observer is never added twice.
            if (peer == null) {
                BlockEditComponent component;
                try {
                    // If the generated component is not a BlockEditComponent, the cast fails and
                    // is reported as an IllegalStateException about the missing entry point, with
                    // the cast error as its cause.
                    component = (BlockEditComponent) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = component.createPeer();
                W.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleCallbacks));
            }
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {

        TraceHandle traceHandle = Tracer.startTrace();

        try {

            super.onActivityCreated(bundle);

            // This works because onAttach(Context) runs before this callback in the fragment
            // lifecycle and has already created the peer.
            BlockEditPeer peer = inject();
            peer.fragment.setStyle(STYLE_NORMAL, 2131951948);
            // Both callbacks are registered before peer.load() below can start work that reports
            // back through them.
            peer.blockService.register(peer.loadCallback);
            peer.blockService.register(peer.deleteCallback);
            // A non-null bundle means the fragment is being recreated. Each value saved by
            // onSaveInstanceState is restored only if its key is present; for a missing key the
            // peer keeps the value it already holds.
            if (bundle != null) {
                if (bundle.get("shortcut") != null) {
                    peer.shortcut = (Shortcut) BundleProtos.get(
                            bundle,
                            "shortcut",
                            Shortcut.DEFAULT_INSTANCE,
                            peer.extensionRegistry
                    );
                }
                if (bundle.get("template") != null) {
                    peer.template = (ShortcutUsageStats) BundleProtos.get(
                            bundle,
                            "template",
                            ShortcutUsageStats.DEFAULT_INSTANCE,
                            peer.extensionRegistry
                    );
                }
                if (bundle.get("shortcut_label") != null) {
                    String shortcutLabel = bundle.getString(
                            "shortcut_label");
                    peer.shortcutLabel = shortcutLabel;
                }
                if (bundle.get("shortcut_command") != null) {
                    String shortcutCommand = bundle.getString(
                            "shortcut_command");
                    peer.shortcutCommand = shortcutCommand;
                }
                if (bundle.get("shortcut_image_uri") != null) {
                    String shortcutImageUri = bundle.getString(
                            "shortcut_image_uri");
                    peer.shortcutImageUri = shortcutImageUri;
                }
                if (bundle.get("blockEditDetails") != null) {
                    ActionBlockSettings actionBlockSettings = (ActionBlockSettings) BundleProtos.get(
                            bundle,
                            "blockEditDetails",
                            ActionBlockSettings.DEFAULT_INSTANCE,
                            peer.extensionRegistry
                    );
                    // The restored immutable message is merged into a fresh builder, because the
                    // peer keeps its details as mutable builders, as the fresh-start branch also
                    // assigns.
                    MessageBuilder blockEditDetailsBuilder = (MessageBuilder) actionBlockSettings.dynamicMethod(
                            5);
                    blockEditDetailsBuilder.mergeFrom(actionBlockSettings);
                    peer.editBlockDetails = blockEditDetailsBuilder;
                }
                if (bundle.get("createBlockDetails") != null) {
                    ActionBlockList actionBlockList = (ActionBlockList) BundleProtos.get(
                            bundle,
                            "createBlockDetails",
                            ActionBlockList.DEFAULT_INSTANCE,
                            peer.extensionRegistry
                    );
                    MessageBuilder createBlockDetailsBuilder = (MessageBuilder) actionBlockList.dynamicMethod(
                            5);
                    createBlockDetailsBuilder.mergeFrom(actionBlockList);
                    peer.createBlockDetails = createBlockDetailsBuilder;
                }
            } else {
                // Fresh start: peer.load() and peer.reset() run first. The label, image URI and
                // command are then taken from whatever shortcut the peer holds afterwards.
                peer.load();
                peer.reset();
                Shortcut shortcut = peer.shortcut;
                // Bit 16 of bitField gates the icon. The label is read from icon.icon.label and
                // the image URI from icon.icon.image.url. Each missing level is replaced by its
                // DEFAULT_INSTANCE; for example, a null icon reads
                // ShortcutIcon.DEFAULT_INSTANCE.icon.
                if ((shortcut.bitField & 16) != 0) {
                    ShortcutIcon icon = shortcut.icon;
                    TileInfo tileInfo = (icon == null ? ShortcutIcon.DEFAULT_INSTANCE : icon).icon;
                    peer.shortcutLabel = (tileInfo == null ? TileInfo.DEFAULT_INSTANCE : tileInfo).label;
                    ShortcutIcon icon2 = peer.shortcut.icon;
                    TileInfo tileInfo2 = (icon2 == null ? ShortcutIcon.DEFAULT_INSTANCE : icon2).icon;
                    TileImage image = (tileInfo2 == null ? TileInfo.DEFAULT_INSTANCE : tileInfo2).image;
                    peer.shortcutImageUri = (image == null ? TileImage.DEFAULT_INSTANCE : image).url;
                }
                Shortcut shortcut2 = peer.shortcut;
                // Bit 8 gates the command, read from identity.label.label with the same fallback
                // to defaults. When the bit is clear, shortcutCommand is not assigned here.
                if ((shortcut2.bitField & 8) != 0) {
                    ShortcutIdentity identity = shortcut2.identity;
                    ShortcutLabel label = (identity == null ? ShortcutIdentity.DEFAULT_INSTANCE : identity).label;
                    peer.shortcutCommand = (label == null ? ShortcutLabel.DEFAULT_INSTANCE : label).label;
                }
                // Edit details always start from an empty builder. The create builder is assigned
                // only when not editing; in edit mode it is left as it was, and
                // onSaveInstanceState skips it if it is null.
                peer.editBlockDetails = ActionBlockSettings.DEFAULT_INSTANCE.newBuilder();
                if (!peer.isEditing) {
                    peer.createBlockDetails = ActionBlockList.DEFAULT_INSTANCE.newBuilder();
                }
            }
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final Animation onCreateAnimation(boolean z, int i) {
        // Only opens and closes a trace. Returning null means no custom animation, so the default
        // transition applies.
        TraceHandle traceHandle = this.fragmentTracer.traceCreateAnimation(z, i);
        if (traceHandle != null) {
            traceHandle.close();
        }
        return null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass dialog is built but discarded. The returned PeerDialog uses the
        // fragment's theme and routes back presses to the peer.
        super.onCreateDialog(bundle);
        BlockEditPeer peer = inject();
        Dialog peerDialog =
                new PeerDialog(peer, peer.fragment.getActivity(), peer.fragment.getTheme());
        // A tap outside the dialog does not close the flow; the user leaves through the back
        // handling or the explicit buttons.
        peerDialog.setCanceledOnTouchOutside(false);
        return peerDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        TraceHandle traceHandle = Tracer.startTrace();
        View inflate;

        try {

            super.onCreateView(layoutInflater, viewGroup, bundle);

            // Called only to check that the peer exists and is not destroyed; the returned peer is
            // not used.
            inject();
            inflate = layoutInflater.inflate(
                    2131558460,
                    viewGroup,
                    false
            );

            // Each new view starts unbound, so the binding in onViewCreated or onStart runs once
            // for it.
            this.viewCreated = false;
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();

        return inflate;
    }

    @Override
    public final void onResume() {
        TraceHandle traceHandle = fragmentTracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    public final void onDestroyView() {
        TraceHandle traceHandle = fragmentTracer.traceStart();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    public final void onDestroy() {
        TraceHandle traceHandle = fragmentTracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns normally; from then on, inject() and
            // onAttach(Context) throw.
            this.destroyed = true;
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceHandle traceHandle = fragmentTracer.traceDismiss();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                traceHandle.close();
            } catch (Throwable th2) {
                ThrowableUtil.addSuppressed(th, th2);
            }
            throw th;
        }
        traceHandle.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        TraceHandle traceHandle = Tracer.startTrace();
        LayoutInflater onGetLayoutInflater;
        try {
            LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
            // The returned inflater is created from a ComponentContextWrapper around the
            // superclass inflater, not the superclass inflater itself.
            onGetLayoutInflater = LayoutInflater.from(new ComponentContextWrapper(superInflater));
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
        return onGetLayoutInflater;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceHandle traceHandle = fragmentTracer.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
        return onOptionsItemSelected;
    }

    @Override
    public final void onPause() {
        TraceHandle traceHandle = Tracer.startTrace();
        try {
            super.onPause();
            BlockEditPeer blockEditPeer = inject();
            // Only while shortcut testing is on, which onStop turns off again, does pausing start
            // the bubble service, with the bubble_service extra set to true.
            if (blockEditPeer.shortcutTesting) {
                Context context2;
                // Logs when the overlay permission is missing or the bubble service could not be started.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(blockEditPeer.contextHolder.context)
                        || (context2 = blockEditPeer.contextHolder.context).startService(new Intent(context2, BubbleService.class).putExtra("bubble_service", true)) == null) {
                    // Reached in two cases. On API 23 or later without overlay permission,
                    // startService is never attempted because the || short-circuits. Otherwise it
                    // is reached when startService returned null.
                    LogRecord logRecord = (LogRecord) BlockEditPeer.logger.atWarning();
                    logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/GuidedEditBlockDialogFragmentPeer", "onPause", 380, "GuidedEditBlockDialogFragmentPeer.java");
                    logRecord.log("Unable to show bubble overlay during shortcut testing");
                }
            }
        } catch (Throwable th) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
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

            BlockEditPeer peer = inject();
            // Clearing the flag ends testing, so a later pause does not start the bubble service
            // until something sets shortcutTesting again.
            peer.shortcutTesting = false;
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        BlockEditPeer peer = inject();
        // The shortcut is always written. The template and both builders are written only when
        // non-null, and the builders are stored as built messages, which onActivityCreated wraps
        // in builders again.
        BundleProtos.put(bundle, "shortcut", peer.shortcut);
        ShortcutUsageStats shortcutUsageStats = peer.template;
        if (shortcutUsageStats != null) {
            BundleProtos.put(bundle, "template", shortcutUsageStats);
        }
        MessageBuilder messageBuilder = peer.editBlockDetails;
        if (messageBuilder != null) {
            BundleProtos.put(bundle, "blockEditDetails", messageBuilder.build());
        }
        messageBuilder = peer.createBlockDetails;
        if (messageBuilder != null) {
            BundleProtos.put(bundle, "createBlockDetails", messageBuilder.build());
        }
        // The three strings are written even when null. bundle.get then returns null for them, so
        // the restore side skips them.
        bundle.putString("shortcut_label", peer.shortcutLabel);
        bundle.putString("shortcut_command", peer.shortcutCommand);
        bundle.putString("shortcut_image_uri", peer.shortcutImageUri);
    }

    /**
     * True once the current view has been bound. onCreateView resets it, and onViewCreated or
     * onStart sets it, depending on getShowsDialog().
     */
    private boolean viewCreated;

    /**
     * Returns the peer only between the first onAttach(Context) and onDestroy. Calls before or
     * after that window throw IllegalStateException, with a message naming which side was crossed.
     */
    public final BlockEditPeer inject() {
        BlockEditPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleCallbacks;
    }

    @Override
    public final void onStart() {

        TraceHandle traceHandle = Tracer.startTrace();

        try {

            super.onStart();

            FragmentEvents.beginStart(this);

            // In dialog mode, onViewCreated skips binding. The root view is therefore recorded on
            // the activity bindings and the peer bound here, once per view.
            if (getShowsDialog()) {
                if (!this.viewCreated) {
                    View view = ActivityBindings.rootView(this);
                    ActivityBindings.forContext(this.getActivity()).view = view;
                    BlockEditPeer fragmentPeer = inject();
                    BlockEditFragment_Binder.bind(this, fragmentPeer);
                    this.viewCreated = true;
                }

                FragmentEvents.finishStart(this);
            }
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onDetach() {

        TraceHandle traceHandle = Tracer.startTrace();

        try {

            super.onDetach();
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        TraceHandle traceHandle = Tracer.startTrace();

        try {

            // In embedded (non-dialog) mode, binding happens here before super.onViewCreated, and
            // only once per view.
            if ((!getShowsDialog()) && (!this.viewCreated)) {
                Context context = this.getContext();
                ActivityBindings.forContext(context).view = view;

                BlockEditPeer peer = inject();
                BlockEditFragment_Binder.bind(this, peer);

                viewCreated = true;
            }

            super.onViewCreated(view, bundle);

            BlockEditPeer peer = inject();
            android.app.Fragment frag = peer.fragment.getChildFragmentManager().findFragmentById(R.id.dialog_fragment_container);
            // On a fresh start, or when the container holds no child, the first child screen is
            // installed. Otherwise the child restored by the fragment manager is kept, and the
            // peer is given its tag.
            if ((bundle == null) || (frag == null)) {
                BaseFragment component;
                if (peer.isEditing) {
                    // Editing opens the details screen for the current shortcut. Creating starts
                    // at template selection, with the account attached to the new fragment.
                    component = EditBlockDetailsPeer.createFragment(peer.account, peer.shortcut, true, null);
                } else {
                    Account account = peer.account;
                    TemplateSelectionFragment templateSelectionFragment = new TemplateSelectionFragment();
                    Preconditions.checkNotNull(templateSelectionFragment);
                    ComponentManager.setBundledAccount(templateSelectionFragment, account);
                    component = templateSelectionFragment;
                }
                // The tag is EditBlockDetails when editing and TemplateSelection otherwise.
                peer.showFragment(
                        component,
                        ((true != peer.isEditing) ? "TemplateSelection" : "EditBlockDetails"),
                        false
                );
            } else {
                String frag_tag = frag.getTag();
                // A restored child must carry a tag; a null tag fails this check before
                // restoreFragment is called.
                Preconditions2.checkNotNull(frag_tag);
                peer.restoreFragment(frag_tag);
            }

            // Toolbar navigation passes through the click tracer to BackButtonListener, which
            // calls peer.onBackPressed like the dialog's back key.
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
            toolbar.setNavigationOnClickListener(
                    peer.clickTracer.wrap(new BackButtonListener(peer), "Back button clicked")
            );
        } catch (Throwable ex0) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable ex1) {
                    ThrowableUtil.addSuppressed(ex0, ex1);
                }
            }
            throw ex0;
        }

        if (traceHandle != null)
            traceHandle.close();
    }
}

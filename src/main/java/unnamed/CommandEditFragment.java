/*
 * Hosts the command editing screen: it obtains a CommandEditPeer from its generated component on
 * first attach, inflates the layout, binds click and event handlers to that peer, and hands the
 * peer its views, which it clears again when the view is destroyed. The peer holds the screen
 * state, such as whether a test-result dialog is due and whether a tested command is loading.
 * getPeer guards access, so peer calls are valid only from onAttach until onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;

/**
 * Fragment shell for editing an assistant command, with its behavior in CommandEditPeer. Each
 * callback below is traced, the trace closing on both the success path and the failure path.
 */
public final class CommandEditFragment extends CommandEditFragmentBase {
    /**
     * Set in onDestroy; once true, getPeer throws and a further onAttach is refused.
     */
    private boolean attached;
    /**
     * Lazily created wrapper around componentContext, returned by getContext.
     */
    private Context context;
    private final FragmentTracer tracer = new FragmentTracer(this);
    /**
     * Handed to the TracedFragmentLifecycle registered in onAttach and returned from getLifecycle.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);
    private CommandEditPeer peer;

    @Deprecated
    public CommandEditFragment() {
        Strings.ensureMainThread();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManagers.create(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Context getContext() {
        // Null until componentContext has been set; after that the same wrapper is reused on every
        // call.
        if (this.componentContext == null) {
            return null;
        }
        if (this.context == null) {
            this.context = new ComponentContextWrapper(this.componentContext);
        }
        return this.context;
    }

    @Override
    public final void onAttach(Activity activity) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onAttach(activity);
        }
    }

    @Override
    public final void onAttach(Context context2) {
        try (TraceHandle trace = Tracer.startTrace()) {
            if (this.attached) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context2);
            // The peer is created only once per instance, so the lifecycle observer is also added
            // only once.
            if (this.peer == null) {
                CommandEditEntryPoint entryPoint;
                try {
                    // A component that does not implement CommandEditEntryPoint surfaces as the
                    // IllegalStateException below.
                    entryPoint = (CommandEditEntryPoint) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                this.peer = entryPoint.getCommandEditPeer();
                W.addObserver(new TracedFragmentLifecycle(tracer, this.fragmentLifecycle));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onCreateView(layoutInflater, viewGroup, bundle);
            CommandEditPeer peer2 = getPeer();
            // Passing false leaves adding the view to its parent to the fragment machinery.
            View inflate = layoutInflater.inflate(2131558431, viewGroup, false);
            // From API 28 the pane title announces the screen; older versions set the activity
            // title in onResume instead.
            if (Build.VERSION.SDK_INT >= 28) {
                inflate.setAccessibilityPaneTitle(peer2.fragment.getText(2131886141));
            }
            if (inflate == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
            return inflate;
        }
    }

    @Override
    public final void onDestroyView() {
        try (TraceHandle trace = tracer.traceDestroyView()) {
            super.onDestroyView();
            CommandEditPeer peer2 = getPeer();
            // Drops the view references so the peer does not keep the destroyed view; peer methods
            // that need these views must not run until onViewCreated sets them again.
            peer2.editText = null;
            peer2.idleView = null;
            peer2.loadingView = null;
            peer2.checkBox = null;
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceHandle trace = tracer.traceDestroy()) {
            super.onDestroy();
            // Marks the fragment as destroyed, so any later getPeer call throws.
            this.attached = true;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try (TraceHandle trace = Tracer.startTrace()) {
            LayoutInflater from = LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
            return LayoutInflater.from(new ComponentContextWrapper(from));
        }
    }

    @Override
    public final void onResume() {
        try (TraceHandle trace = Tracer.startTrace()) {
            super.onResume();
            CommandEditPeer peer2 = getPeer();
            // After a test, asks whether the command did what was wanted.
            if (peer2.shouldShowDialog) {
                // shouldShowDialog is set by confirmCommand, so this dialog appears when the
                // screen resumes after a test run.
                AlertDialog create = new AlertDialog.Builder(peer2.fragment.getActivity(), 2131951946).create();
                create.setMessage(peer2.fragment.getString(2131886509));
                // The positive button reports success and the negative button failure; cancelling
                // reports an unspecified result.
                create.setButton(-1, peer2.fragment.getString(2131886138), new SuccessClickListener(peer2));
                create.setButton(-2, peer2.fragment.getString(2131886124), new FailureClickListener(peer2));
                create.setOnCancelListener(new CancelListener(peer2));
                create.show();
                // Cleared so later resumes do not ask again until another test is started.
                peer2.shouldShowDialog = false;
            }
            // Below API 28 there is no pane title, so the title goes on the activity and an
            // accessibility event is sent from its decor view.
            if (Build.VERSION.SDK_INT < 28) {
                Activity activity = peer2.fragment.getActivity();
                if (activity != null) {
                    activity.setTitle(peer2.fragment.getText(2131886141));
                    activity.getWindow().getDecorView().sendAccessibilityEvent(32);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try (TraceHandle trace = Tracer.startTrace()) {
            ViewBindings a2 = ActivityBindings.forContext(getContext());
            a2.view = view;
            CommandEditPeer peer2 = getPeer();
            // Voice input events replace the field text through the peer.
            ActivityBindings.bind(this, VoiceInputEvent.class, new SetEditTextCallback(peer2));
            // Handlers are bound before the peer's view fields are set below; they touch the views
            // only when clicked.
            a2.bind(a2.view.findViewById(2131362265), new ConfirmClickListener(peer2));
            a2.bind(a2.view.findViewById(2131361929), new SubmitClickListener(peer2));
            super.onViewCreated(view, bundle);
            CommandEditPeer peer3 = getPeer();
            peer3.editText = (TextInputEditText) view.findViewById(2131361878);
            peer3.idleView = (TextView) view.findViewById(2131362267);
            peer3.loadingView = (TextView) view.findViewById(2131362266);
            peer3.checkBox = (CheckBox) view.findViewById(2131362328);
            CheckBox checkBox = peer3.checkBox;
            Preconditions2.checkNotNull(checkBox);
            // A missing identity or label falls back to default instances, so the checkbox and
            // text take the default values.
            ShortcutIdentity shortcutIdentity = peer3.shortcut.identity;
            if (shortcutIdentity == null) {
                shortcutIdentity = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel = shortcutIdentity.label;
            if (shortcutLabel == null) {
                shortcutLabel = ShortcutLabel.DEFAULT_INSTANCE;
            }
            checkBox.setChecked(shortcutLabel.enabled);
            TextInputEditText textInputEditText = peer3.editText;
            Preconditions2.checkNotNull(textInputEditText);
            textInputEditText.setImeOptions(6);
            textInputEditText.setRawInputType(1);
            textInputEditText.setText(shortcutLabel.label);
            // Every edit clears the peer's loading flag.
            textInputEditText.addTextChangedListener(new CommandTextWatcher(peer3));
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(2131361879);
            Preconditions2.checkNotNull(textInputLayout);
            textInputLayout.a(peer3.logger.wrap(new VoiceInputClickListener(peer3), "Voice input microphone clicked"));
            Account account = peer3.tipsProvider;
            String c = peer3.fragment.getString(2131886156);
            String c2 = peer3.fragment.getString(2131886155);
            // The template's first example is shown under the field; the others go to the tips.
            ArrayList arrayList = new ArrayList();
            // Worked example: with three history entries, indices 1 and 2 become tip strings and
            // index 0 is left for the example line; with one or no entries the tip list is empty.
            for (int i = 1; i < peer3.commandData.history.size(); i++) {
                arrayList.add(peer3.fragment.getString(((Integer) peer3.commandData.history.get(i)).intValue()));
            }
            TemplateDetailFragment newInstance = TemplateFragmentPeer.newInstance(account, c, c2, arrayList, peer3.fragment.getString(2131886212));
            android.app.FragmentTransaction a3 = peer3.fragment.getChildFragmentManager().beginTransaction();
            // replace keeps a single tips fragment, tagged command_tips, in the container each
            // time the view is set up.
            a3.replace(2131361919, newInstance, "command_tips");
            a3.commit();
            // The example line also needs at least one history entry, since it reads index 0.
            if (ActivityBindings.toLocation(peer3.commandData.launchCount) == 5 && peer3.commandData.history.size() > 0) {
                TextView textView = (TextView) view.findViewById(2131361986);
                textView.setVisibility(0);
                textView.setText(Strings.format(peer3.fragment.getContext(), 2131886211, "EXAMPLE", peer3.fragment.getString(((Integer) peer3.commandData.history.get(0)).intValue())));
            }
            // Bit 16 of the bit field gates the pinned-rank row; when it is clear the row keeps
            // its layout visibility.
            if ((peer3.commandData.bitField & 16) != 0) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362263);
                TextView textView2 = (TextView) view.findViewById(2131362264);
                linearLayout.setVisibility(0);
                textView2.setText(peer3.commandData.pinnedRank);
            }
            // Focus goes to the command field once everything is set up.
            textInputEditText.requestFocus();
        }
    }

    /**
     * Valid only between peer creation in onAttach and onDestroy; throws outside that window.
     */
    public final CommandEditPeer getPeer() {
        CommandEditPeer commandEditPeer = this.peer;
        if (commandEditPeer != null) {
            if (!this.attached) {
                return commandEditPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }
}

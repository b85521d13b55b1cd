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
 * callback below opens an fcb and closes it on both the success path and the failure path.
 */
public final class CommandEditFragment extends ComponentFragment implements gbv {
    private boolean attached;
    private Context context;
    private final m fragmentLifecycle = new m(this);
    private CommandEditPeer peer;

    @Deprecated
    public CommandEditFragment() {
        dgs.b();
    }

    @Override
    protected final esl createComponentManager() {
        return esh.a(this);
    }

    @Override
    public final i Z() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Context n() {
        // Returns null until injection has set the component context; after that the wrapper is
        // built once and reused.
        if (this.componentContext == null) {
            return null;
        }
        if (this.context == null) {
            this.context = new ese(this.componentContext);
        }
        return this.context;
    }

    @Override
    public final void a(Activity activity) {
        fcb a = fdu.d();
        try {
            super.a(activity);
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
    }

    @Override
    public final void a(Context context2) {
        fcb a = fdu.d();
        try {
            // attached is set in e(), so a fragment that has been through e() cannot be attached
            // again.
            if (this.attached) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.a(context2);
            // The peer is fetched only once; a second a(Context) before e() keeps the first peer.
            if (this.peer == null) {
                CommandEditEntryPoint entryPoint;
                // a() must return a CommandEditEntryPoint; otherwise the ClassCastException is
                // rethrown as an IllegalStateException.
                try {
                    entryPoint = (CommandEditEntryPoint) a();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                this.peer = entryPoint.getPeer();
                W.a(new TracedFragmentLifecycle(c, this.fragmentLifecycle));
            }
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
    }

    @Override
    public final View b(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        fcb a = fdu.d();
        View inflate;
        try {
            c(layoutInflater, viewGroup, bundle);
            CommandEditPeer peer2 = getPeer();
            // attachToRoot is false; the container attaches the view itself.
            inflate = layoutInflater.inflate(2131558431, viewGroup, false);
            // setAccessibilityPaneTitle exists from API 28 on; older releases get the title from
            // z() instead.
            if (Build.VERSION.SDK_INT >= 28) {
                inflate.setAccessibilityPaneTitle(peer2.fragment.b(2131886141));
            }
            if (inflate == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
        return inflate;
    }

    @Override
    public final void i() {
        fcb a = c.a();
        try {
            T();
            CommandEditPeer peer2 = getPeer();
            // Drops the peer's view references; a(View, Bundle) sets them again for the next view.
            peer2.editText = null;
            peer2.idleView = null;
            peer2.loadingView = null;
            peer2.checkBox = null;
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
    }

    @Override
    public final void e() {
        fcb c = this.c.c();
        try {
            U();
            // Set after U(), so from here on getPeer throws.
            this.attached = true;
        } catch (Throwable th) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (c != null) {
            c.close();
        }
    }

    @Override
    public final LayoutInflater b(Bundle bundle) {
        fcb a = fdu.d();
        LayoutInflater from2;
        try {
            // The inflater context is wrapped twice: first by esl.a around K(), then by ese.
            LayoutInflater from = LayoutInflater.from(esl.a(K(), this));
            from2 = LayoutInflater.from(new ese(from));
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
        return from2;
    }

    @Override
    public final void z() {
        fcb a = fdu.d();
        try {
            S();
            CommandEditPeer peer2 = getPeer();
            // shouldShowDialog is set by confirmCommand. Clearing it after show keeps the result
            // dialog to a single appearance.
            if (peer2.shouldShowDialog) {
                AlertDialog create = new AlertDialog.Builder(peer2.fragment.p_2(), 2131951946).create();
                create.setMessage(peer2.fragment.c(2131886509));
                // The positive button reports SUCCESS, the negative button reports FAILURE, and
                // cancelling reports UNSPECIFIED.
                create.setButton(-1, peer2.fragment.c(2131886138), new SuccessClickListener(peer2));
                create.setButton(-2, peer2.fragment.c(2131886124), new FailureClickListener(peer2));
                create.setOnCancelListener(new CancelListener(peer2));
                create.show();
                peer2.shouldShowDialog = false;
            }
            // Below API 28 there is no pane title. The activity title is set instead, and event 32
            // (TYPE_WINDOW_STATE_CHANGED) makes accessibility services announce it.
            if (Build.VERSION.SDK_INT < 28) {
                Activity activity = peer2.fragment.p_2();
                if (activity != null) {
                    activity.setTitle(peer2.fragment.b(2131886141));
                    activity.getWindow().getDecorView().sendAccessibilityEvent(32);
                }
            }
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
    }

    @Override
    public final void a(View view, Bundle bundle) {
        fcb a = fdu.d();
        try {
            fes a2 = feo.a(n());
            a2.b = view;
            CommandEditPeer peer2 = getPeer();
            // Handlers are registered before b(view, bundle) runs and before the view fields are
            // read.
            feo.a(this, VoiceInputEvent.class, new SetEditTextCallback(peer2));
            a2.a(a2.b.findViewById(2131362265), new ConfirmClickListener(peer2));
            a2.a(a2.b.findViewById(2131361929), new SubmitClickListener(peer2));
            b(view, bundle);
            CommandEditPeer peer3 = getPeer();
            peer3.editText = (TextInputEditText) view.findViewById(2131361878);
            peer3.idleView = (TextView) view.findViewById(2131362267);
            peer3.loadingView = (TextView) view.findViewById(2131362266);
            peer3.checkBox = (CheckBox) view.findViewById(2131362328);
            CheckBox checkBox = peer3.checkBox;
            fge.a(checkBox);
            // A missing identity or label falls back to default instances, so an unset label still
            // fills the checkbox and the text field.
            ShortcutIdentity shortcutIdentity = peer3.shortcut.identity;
            if (shortcutIdentity == null) {
                shortcutIdentity = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel = shortcutIdentity.label;
            if (shortcutLabel == null) {
                shortcutLabel = ShortcutLabel.DEFAULT_INSTANCE;
            }
            checkBox.setChecked(shortcutLabel.checked);
            TextInputEditText textInputEditText = peer3.editText;
            fge.a(textInputEditText);
            // 6 is IME_ACTION_DONE and 1 is TYPE_CLASS_TEXT: plain text with a Done action key.
            textInputEditText.setImeOptions(6);
            TextInputEditText textInputEditText2 = peer3.editText;
            fge.a(textInputEditText2);
            textInputEditText2.setRawInputType(1);
            TextInputEditText textInputEditText3 = peer3.editText;
            fge.a(textInputEditText3);
            ShortcutIdentity shortcutIdentity2 = peer3.shortcut.identity;
            if (shortcutIdentity2 == null) {
                shortcutIdentity2 = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel2 = shortcutIdentity2.label;
            if (shortcutLabel2 == null) {
                shortcutLabel2 = ShortcutLabel.DEFAULT_INSTANCE;
            }
            textInputEditText3.setText(shortcutLabel2.text);
            TextInputEditText textInputEditText4 = peer3.editText;
            fge.a(textInputEditText4);
            fcj clickLogger = peer3.logger;
            CommandTextWatcher commandTextWatcher = new CommandTextWatcher(peer3);
            // Text changes go through the logger wrapper; CommandTextWatcher clears the loading
            // state on every edit.
            textInputEditText4.addTextChangedListener(new fch(clickLogger, commandTextWatcher, "Assistant command edit field has changed"));
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(2131361879);
            fge.a(textInputLayout);
            textInputLayout.a(peer3.logger.a(new VoiceInputClickListener(peer3), "Voice input microphone clicked"));
            dsw account = peer3.tipsProvider;
            String c = peer3.fragment.c(2131886156);
            String c2 = peer3.fragment.c(2131886155);
            ArrayList arrayList = new ArrayList();
            // Starts at 1 because entry 0 is shown as the inline example below; for example, 3 ids
            // give 2 tips.
            for (int i = 1; i < peer3.commandData.exampleResIds.size(); i++) {
                arrayList.add(peer3.fragment.c(((Integer) peer3.commandData.exampleResIds.get(i)).intValue()));
            }
            TemplateDetailFragment newInstance = TemplateFragmentPeer.newInstance(account, c, c2, arrayList, peer3.fragment.c(2131886212));
            ff a3 = peer3.fragment.u().a();
            // Replaces whatever is in the container and tags the new fragment "command_tips".
            a3.b(2131361919, newInstance, "command_tips");
            a3.a();
            int b = feo.b(peer3.shortcut.type);
            // The example line needs both a type of 5 from feo.b and at least one example id.
            if (b != 0 && b == 5 && peer3.commandData.exampleResIds.size() > 0) {
                TextView textView = (TextView) view.findViewById(2131361986);
                textView.setVisibility(0);
                textView.setText(dgs.a(peer3.fragment.n(), 2131886211, "EXAMPLE", peer3.fragment.c(((Integer) peer3.commandData.exampleResIds.get(0)).intValue())));
            }
            // Bit 16 of bitField0_ marks the note as present.
            if ((peer3.commandData.bitField0_ & 16) != 0) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362263);
                TextView textView2 = (TextView) view.findViewById(2131362264);
                linearLayout.setVisibility(0);
                textView2.setText(peer3.commandData.note);
            }
            TextInputEditText textInputEditText5 = peer3.editText;
            fge.a(textInputEditText5);
            // Focus goes to the text field last, after every view is set up.
            textInputEditText5.requestFocus();
        } catch (Throwable th) {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    fun.a(th, th2);
                }
            }
            throw th;
        }
        if (a != null) {
            a.close();
        }
    }

    /**
     * Valid only between peer creation in a(Context) and e(); throws outside that window.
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

package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the state and actions of the command edit screen; the view fields are null while no view
 * exists.
 */
public final class CommandEditPeer {
    public final ShortcutUsageStats commandData;
    public final fcj logger;
    public final dsw tipsProvider;
    public final CommandEditFragment fragment;
    public TextInputEditText editText;
    public CheckBox checkBox;
    public final Shortcut shortcut;
    public TextView idleView;
    public TextView loadingView;
    public boolean shouldShowDialog;
    public boolean loading;

    public CommandEditPeer(CommandEditFragment fragment2, fcj clickLogger, ActionBlockDetailsMessage actionBlockDetailsMessage, dsw account) {
        this.fragment = fragment2;
        this.logger = clickLogger;
        Shortcut shortcut2 = actionBlockDetailsMessage.shortcut;
        // Unset message fields fall back to default instances, so shortcut and commandData are
        // never null.
        if (shortcut2 == null) {
            shortcut2 = Shortcut.DEFAULT_INSTANCE;
        }
        this.shortcut = shortcut2;
        ShortcutUsageStats shortcutUsageStats = actionBlockDetailsMessage.usageStats;
        if (shortcutUsageStats == null) {
            shortcutUsageStats = ShortcutUsageStats.DEFAULT_INSTANCE;
        }
        this.commandData = shortcutUsageStats;
        this.tipsProvider = account;
    }

    /**
     * Does nothing when getInputText gives null. Otherwise it sends an
     * AssistantCommandCompletedEvent with a copy of the shortcut whose label holds the typed text
     * and the checkbox state.
     */
    public final void submitCommand() {
        String inputText = getInputText();
        if (inputText != null) {
            CheckBox checkBox2 = this.checkBox;
            fge.a(checkBox2);
            boolean isChecked = checkBox2.isChecked();
            fxp messageBuilder = (fxp) ((fxu) this.shortcut).b(5);
            messageBuilder.a((fxu) this.shortcut);
            // The identity starts from the default instance, so identity fields other than the
            // label are not carried over.
            fxp messageBuilder2 = ShortcutIdentity.DEFAULT_INSTANCE.h();
            fxp messageBuilder3 = ShortcutLabel.DEFAULT_INSTANCE.h();
            if (messageBuilder3.c) {
                messageBuilder3.b();
                messageBuilder3.c = false;
            }
            ShortcutLabel shortcutLabel = (ShortcutLabel) messageBuilder3.b;
            inputText.getClass();
            // Bits 1 and 2 mark text and checked as set; bit 1 of the identity and bit 8 of the
            // shortcut mark their new children.
            shortcutLabel.bitField0_ |= 1;
            shortcutLabel.text = inputText;
            shortcutLabel.bitField0_ = 2 | shortcutLabel.bitField0_;
            shortcutLabel.checked = isChecked;
            if (messageBuilder2.c) {
                messageBuilder2.b();
                messageBuilder2.c = false;
            }
            ShortcutIdentity shortcutIdentity = (ShortcutIdentity) messageBuilder2.b;
            ShortcutLabel shortcutLabel2 = (ShortcutLabel) messageBuilder3.h();
            shortcutLabel2.getClass();
            shortcutIdentity.label = shortcutLabel2;
            shortcutIdentity.bitField0_ |= 1;
            if (messageBuilder.c) {
                messageBuilder.b();
                messageBuilder.c = false;
            }
            Shortcut shortcut2 = (Shortcut) messageBuilder.b;
            ShortcutIdentity shortcutIdentity2 = (ShortcutIdentity) messageBuilder2.h();
            Shortcut shortcut3 = Shortcut.DEFAULT_INSTANCE;
            shortcutIdentity2.getClass();
            shortcut2.identity = shortcutIdentity2;
            shortcut2.bitField0_ |= 8;
            Shortcut shortcut4 = (Shortcut) messageBuilder.h();
            AssistantCommandCompletedEvent assistantCommandCompletedEvent = new AssistantCommandCompletedEvent(shortcut4);
            View view = this.fragment.M;
            fge.a(view);
            feo.a(assistantCommandCompletedEvent, view);
        }
    }

    /**
     * Null means there is nothing to act on: either there is no Editable, or ffw.a holds for the
     * text.
     */
    public final String getInputText() {
        TextInputEditText textInputEditText = this.editText;
        fge.a(textInputEditText);
        Editable text = textInputEditText.getText();
        if (text == null) {
            return null;
        }
        String obj = text.toString();
        if (ffw.a(obj)) {
            return null;
        }
        return obj;
    }

    public final void setStatus(ActionResult actionResult) {
        ShortcutTestResultEvent shortcutTestResultEvent = new ShortcutTestResultEvent(actionResult);
        View view = this.fragment.M;
        fge.a(view);
        feo.a(shortcutTestResultEvent, view);
    }

    public final void setLoading(boolean z) {
        this.loading = z;
        TextView textView = this.idleView;
        fge.a(textView);
        // 0 is VISIBLE and 8 is GONE. When loading is true, loadingView shows and idleView hides;
        // when false, the reverse.
        textView.setVisibility(true != z ? 0 : 8);
        TextView textView2 = this.loadingView;
        fge.a(textView2);
        textView2.setVisibility(true != z ? 8 : 0);
    }

    public final void confirmCommand() {
        String inputText = getInputText();
        if (inputText != null) {
            CheckBox checkBox2 = this.checkBox;
            fge.a(checkBox2);
            CommandConfirmDialog a = CommandConfirmDialog.create(inputText, checkBox2.isChecked());
            feo.a(a, this.fragment);
            // Makes the fragment's next z() show the result dialog for this test.
            this.shouldShowDialog = true;
        }
    }
}

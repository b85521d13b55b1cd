/*
 * Holds the state and actions of the command editing screen for one fragment: the shortcut and
 * usage data unpacked from the details message, the views the fragment assigns in onViewCreated,
 * and two flags. confirmCommand posts a test event and sets shouldShowDialog for the fragment's
 * next onResume; a success report then sets loading, which lets submit skip its confirmation
 * dialog until the text changes. submitCommand builds an updated Shortcut and posts it as an
 * AssistantCommandCompletedEvent. Each posting method needs the fragment's view to exist.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class CommandEditPeer {
    public final ShortcutUsageStats commandData;
    public final ClickLogger logger;
    public final Account tipsProvider;
    public final CommandEditFragment fragment;
    public TextInputEditText editText;
    public CheckBox checkBox;
    public final Shortcut shortcut;
    public TextView idleView;
    public TextView loadingView;
    /**
     * Set by confirmCommand; read and cleared in the fragment's onResume.
     */
    public boolean shouldShowDialog;
    /**
     * True after a test was reported successful; cleared by any edit of the text.
     */
    public boolean loading;

    public CommandEditPeer(CommandEditFragment fragment2, ClickLogger clickLogger, ActionBlockDetailsMessage actionBlockDetailsMessage, Account account) {
        this.fragment = fragment2;
        this.logger = clickLogger;
        Shortcut shortcut2 = actionBlockDetailsMessage.shortcut;
        // Missing messages fall back to default instances, so later reads need no null checks.
        if (shortcut2 == null) {
            shortcut2 = Shortcut.DEFAULT_INSTANCE;
        }
        this.shortcut = shortcut2;
        ShortcutUsageStats shortcutUsageStats = actionBlockDetailsMessage.template;
        if (shortcutUsageStats == null) {
            shortcutUsageStats = ShortcutUsageStats.DEFAULT_INSTANCE;
        }
        this.commandData = shortcutUsageStats;
        this.tipsProvider = account;
    }

    /** The command step of a new block made from the template. */
    public static CommandEditFragment createFragment(Account account, Shortcut shortcut, ShortcutUsageStats template) {
        MessageBuilder builder = ActionBlockDetailsMessage.DEFAULT_INSTANCE.createBuilder();
        ActionBlockDetailsMessage details = (ActionBlockDetailsMessage) builder.instance;
        details.shortcut = shortcut;
        details.template = template;
        // Sets bits 1 and 4 of the message's bit field alongside the two fields.
        details.bitField |= 1 | 4;
        CommandEditFragment fragment = new CommandEditFragment();
        ComponentManager.setBundledAccount(fragment, account);
        FragmentArguments.putMessage(fragment, builder.build());
        return fragment;
    }

    public final void submitCommand() {
        String inputText = getInputText();
        if (inputText != null) {
            CheckBox checkBox2 = this.checkBox;
            Preconditions2.checkNotNull(checkBox2);
            boolean isChecked = checkBox2.isChecked();
            MessageBuilder messageBuilder = (MessageBuilder) this.shortcut.dynamicMethod(5);
            // mergeFrom fills the builder with the current shortcut's fields, so this.shortcut
            // itself is left unchanged.
            messageBuilder.mergeFrom(this.shortcut);
            MessageBuilder messageBuilder2 = ShortcutIdentity.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder messageBuilder3 = ShortcutLabel.DEFAULT_INSTANCE.createBuilder();
            // A builder whose instance was already built copies it before mutating, leaving
            // messages it already handed out unchanged.
            if (messageBuilder3.isBuilt) {
                messageBuilder3.copyOnWrite();
                messageBuilder3.isBuilt = false;
            }
            ShortcutLabel shortcutLabel = (ShortcutLabel) messageBuilder3.instance;
            inputText.getClass();
            // Label and enabled are each marked present in the bit field, with bits 1 and 2.
            shortcutLabel.bitField |= 1;
            shortcutLabel.label = inputText;
            shortcutLabel.bitField = 2 | shortcutLabel.bitField;
            shortcutLabel.enabled = isChecked;
            if (messageBuilder2.isBuilt) {
                messageBuilder2.copyOnWrite();
                messageBuilder2.isBuilt = false;
            }
            // The identity is built fresh, so it carries only the new label and none of the old
            // identity's other fields.
            ShortcutIdentity shortcutIdentity = (ShortcutIdentity) messageBuilder2.instance;
            ShortcutLabel shortcutLabel2 = (ShortcutLabel) messageBuilder3.build();
            shortcutLabel2.getClass();
            shortcutIdentity.label = shortcutLabel2;
            shortcutIdentity.bitField |= 1;
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            Shortcut shortcut2 = (Shortcut) messageBuilder.instance;
            ShortcutIdentity shortcutIdentity2 = (ShortcutIdentity) messageBuilder2.build();
            Shortcut shortcut3 = Shortcut.DEFAULT_INSTANCE;
            shortcutIdentity2.getClass();
            shortcut2.identity = shortcutIdentity2;
            // Bit 8 marks the identity as set on the copied shortcut.
            shortcut2.bitField |= 8;
            Shortcut shortcut4 = (Shortcut) messageBuilder.build();
            // Example: the text lights on with the box ticked yields a shortcut whose identity
            // label is lights on with enabled true.
            AssistantCommandCompletedEvent assistantCommandCompletedEvent = new AssistantCommandCompletedEvent(shortcut4);
            View view = this.fragment.getView();
            Preconditions2.checkNotNull(view);
            ActivityBindings.post(assistantCommandCompletedEvent, view);
        }
    }

    /**
     * Null means there is nothing to act on: either there is no Editable, or the text is empty.
     */
    public final String getInputText() {
        TextInputEditText textInputEditText = this.editText;
        Preconditions2.checkNotNull(textInputEditText);
        Editable text = textInputEditText.getText();
        if (text == null) {
            return null;
        }
        String obj = text.toString();
        if (obj.isEmpty()) {
            return null;
        }
        return obj;
    }

    public final void setStatus(ActionResult actionResult) {
        // Posted on the fragment's view, so the view must still exist.
        ShortcutTestResultEvent shortcutTestResultEvent = new ShortcutTestResultEvent(actionResult);
        View view = this.fragment.getView();
        Preconditions2.checkNotNull(view);
        ActivityBindings.post(shortcutTestResultEvent, view);
    }

    public final void setLoading(boolean z) {
        this.loading = z;
        TextView textView = this.idleView;
        Preconditions2.checkNotNull(textView);
        // true hides the idle text and shows the loading text (GONE and VISIBLE); false does the
        // reverse.
        textView.setVisibility(true != z ? 0 : 8);
        TextView textView2 = this.loadingView;
        Preconditions2.checkNotNull(textView2);
        textView2.setVisibility(true != z ? 8 : 0);
    }

    public final void confirmCommand() {
        String inputText = getInputText();
        // Empty text does nothing: no test event is posted and no dialog is queued.
        if (inputText != null) {
            CheckBox checkBox2 = this.checkBox;
            Preconditions2.checkNotNull(checkBox2);
            ShortcutTestEvent a = new ShortcutTestEvent(inputText, checkBox2.isChecked());
            ActivityBindings.post(a, this.fragment.getView());
            // The fragment's next onResume asks whether the test did what was wanted.
            this.shouldShowDialog = true;
        }
    }
}

/*
 * Drives the block editor dialog. When creating, the steps are template choice, then command, then
 * details; when editing, only the details step is used. The current block is kept in shortcut, and
 * each step replaces it with a newer version. Every step is shown through showFragment, which
 * records its tag so that onBackPressed knows where back should go. Saving and testing go out
 * through the store, the settings and the assistant client, and their answers come back through
 * loadCallback and AssistantTestCallback.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Peer of {@link BlockEditFragment}, the dialog that creates a block (template, then details) or
 * edits one (details only), and saves, tests or deletes it.
 */
public final class BlockEditPeer {
  static final Logger logger = Logger.forName(
      "com/google/android/apps/accessibility/maui/actionblocks/editblock/guided/GuidedEditBlockDialogFragmentPeer");

  public final BlockEditFragment fragment;
  public final Account account;
  public final ContextHolder2 contextHolder;
  public final ActionBlocksLogger actionBlocksLogger;
  public final AssistantIntegrationClient assistantConnection;
  public final ClickLogger clickTracer;
  public final ShortcutSettings settings;
  public final FuturesMixin blockService;
  public final SettingDataSourceProvider store;
  public final UserPreferences converter;
  public final ProtoExtensionRegistry extensionRegistry;
  /**
   * True when the details came with a template, meaning an existing block is being edited and
   * template choice is skipped.
   */
  public final boolean isEditing;
  /**
   * The block passed in the arguments, or the default block when none was passed; load resets
   * shortcut back to it.
   */
  private final Shortcut argumentShortcut;

  /**
   * Both callbacks are created once for this peer, so every listen call receives the same
   * instances.
   */
  public final ShortcutLoadCallback loadCallback = new ShortcutLoadCallback(this);
  public final ShortcutDeleteCallback deleteCallback = new ShortcutDeleteCallback(this);

  /**
   * The block as edited so far; selectTemplate and commandEntered each replace it in turn.
   */
  public Shortcut shortcut;
  public ShortcutUsageStats template;
  public String shortcutLabel;
  public String shortcutCommand;
  public String shortcutImageUri;
  public MessageBuilder editBlockDetails;
  public MessageBuilder createBlockDetails;
  /**
   * Set by testCommand before the assistant is called, and cleared by reset.
   */
  public boolean shortcutTesting;
  /**
   * Tag of the step shown last; onBackPressed reads it to decide whether back pops a step or
   * leaves the editor.
   */
  private String currentTag;

  public BlockEditPeer(
      BlockEditFragment fragment,
      Account account,
      ActionBlockDetailsMessage details,
      ContextHolder2 contextHolder,
      ActionBlocksLogger actionBlocksLogger,
      AssistantIntegrationClient assistantConnection,
      ClickLogger clickTracer,
      ShortcutSettings settings,
      FuturesMixin blockService,
      SettingDataSourceProvider store,
      UserPreferences converter,
      ProtoExtensionRegistry extensionRegistry) {
    this.fragment = fragment;
    this.account = account;
    this.contextHolder = contextHolder;
    this.actionBlocksLogger = actionBlocksLogger;
    this.assistantConnection = assistantConnection;
    this.clickTracer = clickTracer;
    this.settings = settings;
    this.blockService = blockService;
    this.store = store;
    this.converter = converter;
    this.extensionRegistry = extensionRegistry;
    this.isEditing = details.hasTemplate;
    this.argumentShortcut = details.shortcut == null ? Shortcut.DEFAULT_INSTANCE : details.shortcut;
    this.shortcut = argumentShortcut;
  }

  /** Takes the block from the fragment arguments. */
  public void load() {
    shortcut = argumentShortcut;
  }

  /** Starts a new editing session: no template chosen and no test running. */
  public void reset() {
    template = null;
    shortcutTesting = false;
  }

  /** Shows a step of the editor in the dialog's container. */
  public void showFragment(Fragment child, String tag, boolean addToBackStack) {
    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
    // replace removes whichever step is in the container before adding child.
    transaction.replace(R.id.dialog_fragment_container, child, tag);
    if (addToBackStack) {
      // Only steps added to the back stack can later be popped by onBackPressed.
      transaction.addToBackStack(tag);
    }
    transaction.commit();
    currentTag = tag;
  }

  /** Takes up the step that the fragment manager restored. */
  public void restoreFragment(String tag) {
    currentTag = tag;
  }

  /** Returns from the details to the templates when creating; otherwise leaves the editor. */
  public void onBackPressed() {
    // Worked example when creating: at EditBlockDetails, back pops to CommandEdit; at CommandEdit,
    // back pops to TemplateSelection; at TemplateSelection, the third branch runs the
    // create-cancel listener with a null view.
    if (!isEditing && ("EditBlockDetails".equals(currentTag) || "CommandEdit".equals(currentTag))) {
      fragment.getChildFragmentManager().popBackStack();
      currentTag = "EditBlockDetails".equals(currentTag) ? "CommandEdit" : "TemplateSelection";
    } else if (isEditing) {
      // When editing, status 4 with the detail "Cancel" is logged before the dialog closes.
      setStatus(4, "Cancel");
      fragment.dismiss();
    } else {
      new CreateCancelClickListener(this).onClick(null);
    }
  }

  /** Shows the command step for the chosen template. */
  public void selectTemplate(ShortcutUsageStats template) {
    this.template = template;
    // The template's type (its launchCount) becomes the block's type (its rank, bit 0x40).
    MessageBuilder typed = shortcut.toBuilder();
    ((Shortcut) typed.instance).rank = template.launchCount;
    ((Shortcut) typed.instance).bitField |= 0x40;
    shortcut = (Shortcut) typed.build();
    // Added to the back stack so that back returns to template choice.
    showFragment(CommandEditPeer.createFragment(account, shortcut, template), "CommandEdit", true);
  }

  /** Shows the details step for the block with its command. */
  public void commandEntered(Shortcut withCommand) {
    shortcut = withCommand;
    // Added to the back stack as EditBlockDetails, so that back returns to the command step.
    showFragment(EditBlockDetailsPeer.createFragment(account, shortcut, false, template),
        "EditBlockDetails", true);
  }

  /** Saves the block; loadCallback gets it with whether to pin it without the widget intro. */
  public void save(Shortcut edited) {
    // The stored setting's value is discarded: the future resolves to settings.isIntroHidden(),
    // read when the store answers, on the thread that completes the store's future.
    ListenableFuture saved = Futures.transform(
        store.getSetting(edited), result -> settings.isIntroHidden(), DirectExecutor.INSTANCE);
    // The edited block travels with the future as the callback parameter, so loadCallback receives
    // both the block and the boolean.
    blockService.listen(FutureInput.of(saved),
        CallbackParam.of(new ExtensionHolder(edited)), loadCallback);
  }

  /** Runs the command through the assistant to try it out. */
  public void testCommand(String command, boolean vocalize) {
    // The flag is set before the call so that the callback, which reads it, sees the test as
    // running.
    shortcutTesting = true;
    assistantConnection.callAssistant(command, vocalize, new AssistantTestCallback(this));
  }

  /** Closes the editor after a save; pins the block as a widget when asked. */
  public void startTesting(boolean pin) {
    if (pin) {
      // Pinning saves the settings for the current shortcut field, not for any value passed in.
      settings.saveSettings(shortcut);
    }
    fragment.dismiss();
  }

  /** Logs how the editing session ended, with the block's template type (2 when unknown). */
  public void setStatus(int status, String details) {
    // Event 13 is used when editing and event 12 when creating; the same number is also passed
    // later in the call.
    int event = isEditing ? 13 : 12;
    // Worked type: with no shortcut, or with rank bit 0x40 clear, the type is 0 and is logged as
    // 2. With the bit set, rank maps through ActivityBindings.toLocation, and a result of 0 from
    // that is also logged as 2.
    int type = shortcut == null || (shortcut.bitField & 0x40) == 0
        ? 0 : ActivityBindings.toLocation(shortcut.rank);
    actionBlocksLogger.logEvent(2, UiEventType.forNumber(event), status, details, 2, "", 0L,
        type == 0 ? 2 : type, event,
        createBlockDetails == null ? null : (ActionBlockList) createBlockDetails.build(),
        editBlockDetails == null ? null : (ActionBlockSettings) editBlockDetails.build());
  }
}

/*
 * Holds the injected services and view state behind the edit-mode screen, shared by the listeners
 * and handlers that receive it as their peer. editBlock turns a shortcut, or null for a new one,
 * into an ActionBlockDetailsMessage, logs the open and shows the message in a BlockEditFragment
 * dialog. toggleContent collapses or expands contentView by animating its height, choosing the
 * direction from network availability and current visibility. The callback fields are built once
 * per peer and handed to eventManager.listen by the loaders that use them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.util.UUID;

public final class EditModePresentationPeer {
  public static final Logger LOG =
      Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/editmodepresentation/EditModePresentationFragmentPeer");

  public final EditModeFragment fragment;

  public final Account accountStore;
  public final SettingDataSourceProvider blockStore;
  public final ProtoExtensionRegistry dispatcher;
  public final FuturesMixin eventManager;
  public final ClickLogger traceCreator;
  public final UserPreferences preferences;
  public final ShortcutSettings gateManager;
  public final SettingDataSourceHolder blockRouter;
  public final ActionBlocksLogger eventLogger;
  public final NetworkAvailabilityChecker layoutState;
  public final DataSource loggerFactory;
  public final AssistantIntegrationClient shortcutsCache;

  /**
   * Block passed to gateManager.saveSettings by GateEventHandler; nothing in this class assigns
   * it.
   */
  Shortcut block;

  /**
   * Starts as an unstarted animator, so the first isRunning check is false; each non-cancelling
   * animateHeight replaces it.
   */
  private ValueAnimator heightAnimator = new ValueAnimator();
  /**
   * Must be set before toggleContent runs, or before animateHeight interrupts a run; either fails
   * checkNotNull otherwise.
   */
  public View contentView;
  /**
   * Target height when expanding and start height when collapsing.
   */
  public int expandedHeight;
  public boolean shown = true;
  public boolean pendingRefresh = false;


  /**
   * Built once per peer, so the same instances go to every eventManager.listen call.
   * shortcutCallback receives the results started by ShortcutsLoadedCallbacks, and
   * tileMenuCallback the lookups started by TileMenuItemListener.
   */
  public final FuturesMixinCallback defaultCallback = new FirstRunCallback();
  public final FuturesMixinCallback editModeCallback = new EditShortcutLoadCallback(this);
  public final FuturesMixinCallback tileMenuCallback = new ShortcutMenuCallback(this);
  public final FuturesMixinCallback blockCallback = new DeleteShortcutCallback(this);
  public final FuturesMixinCallback shortcutCallback = new PinResetCallback(this);

  public EditModePresentationPeer(
      EditModeFragment fragment,
      Account accountStore,
      SettingDataSourceProvider blockStore,
      ProtoExtensionRegistry dispatcher,
      FuturesMixin eventManager,
      ClickLogger traceCreator,
      UserPreferences preferences,
      ShortcutSettings gateManager,
      ActionBlocksLogger eventLogger,
      NetworkAvailabilityChecker layoutState,
      SettingDataSourceHolder blockRouter,
      DataSource loggerFactory,
      AssistantIntegrationClient shortcutsCache) {

    this.fragment = fragment;
    this.accountStore = accountStore;
    this.blockStore = blockStore;
    this.dispatcher = dispatcher;
    this.eventManager = eventManager;
    this.traceCreator = traceCreator;
    this.preferences = preferences;
    this.gateManager = gateManager;
    this.eventLogger = eventLogger;
    this.layoutState = layoutState;
    this.loggerFactory = loggerFactory;
    this.blockRouter = blockRouter;
    this.shortcutsCache = shortcutsCache;
  }


  private void animateHeight(final int visibility, final int start, int end) {
    // Listeners are removed before cancel, so the interrupted run does not notify them of its
    // cancel or end.
    if (heightAnimator.isRunning()) {
      heightAnimator.removeAllListeners();
      heightAnimator.cancel();
      // The recursive call reads the current height, so the caller's start is ignored in this
      // branch. After cancel the animator is no longer running, so the recursion goes straight to
      // the else branch.
      View view = contentView;
      NullChecks.checkNotNull(view);
      // Restart from the height reached by the cancelled animation.
      animateHeight(visibility, view.getLayoutParams().height, end);
    } else {
      heightAnimator = ValueAnimator.ofInt(start, end);
      // Every run lasts 500 ms whatever the distance, so a run restarted partway covers its
      // shorter distance more slowly.
      heightAnimator.setDuration(500L);
      heightAnimator.addUpdateListener(new HeightAnimatorListener(this));
      heightAnimator.addListener(new VisibilityAnimatorListener(this, visibility));
      heightAnimator.start();
    }
  }

  public final void toggleContent() {
    // Collapses only when the network is available and the view is visible, animating
    // expandedHeight to 0 with GONE as the target visibility. Expands only when the network is
    // unavailable and the view isn't visible. Other combinations, such as network available with
    // the view gone, change nothing.
    if (layoutState.isNetworkAvailable()) {
      View view = contentView;
      NullChecks.checkNotNull(view);
      if (view.getVisibility() == View.VISIBLE) {
        animateHeight(View.GONE, expandedHeight, 0);
        return;
      }
    }
    // Availability is queried again here rather than reused from the first check.
    if (!layoutState.isNetworkAvailable()) {
      View view = contentView;
      NullChecks.checkNotNull(view);
      if (view.getVisibility() != View.VISIBLE) {
        animateHeight(View.VISIBLE, 0, expandedHeight);
      }
    }
  }

  public final void styleLink(TextView textView) {
    // A null view is ignored, so callers can pass a findViewById result directly.
    if (textView == null) {
      return;
    }
    int linkColor;
    // Below API 23 the theme-less getColor is used; from 23 on, the color is resolved against the
    // fragment context's theme.
    if (Build.VERSION.SDK_INT < 23) {
      linkColor = fragment.getResources().getColor(R.color.text_color_link);
    } else {
      linkColor =
          fragment.getResources().getColor(R.color.text_color_link, fragment.getContext().getTheme());
    }

    textView.setLinkTextColor(linkColor);
    // LinkMovementMethod makes the links in the text respond to taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /** Opens the block editor; a null block starts a new one with a random key. */
  public final void editBlock(Shortcut block) {
    Shortcut editedBlock;
    boolean exists;
    // A null block becomes a new Shortcut whose only set field is a random UUID key, and it is
    // then logged and edited as not existing.
    if (block == null) {
      MessageBuilder builder = Shortcut.DEFAULT_INSTANCE.createBuilder();
      String arbKey = UUID.randomUUID().toString();
      // If the builder's instance was already built, it is copied before mutation so the built
      // message stays unchanged; the same guard precedes the builder write below.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      Shortcut newBlock = (Shortcut) builder.instance;
      // getClass here and on the block below acts as a null check, throwing NullPointerException
      // before the field is written.
      arbKey.getClass();
      // Bit 1 of bitField is set together with the key.
      newBlock.bitField |= 1;
      newBlock.key = arbKey;
      editedBlock = (Shortcut) builder.build();
      exists = false;
    } else {
      editedBlock = block;
      exists = true;
    }

    // A new block logs UI event type 12 and an existing one 13, both as the event type and as the
    // matching integer argument.
    eventLogger.logEvent(2,
        !exists ? UiEventType.forNumber(12) : UiEventType.forNumber(13),
        2,
        null,
        2,
        "",
        0L,
        0,
        true != exists ? 12 : 13,
        null,
        null);

    Account accountFactory =
        accountStore;

    Logger blockLogger = BlockEditPeer.logger;
    MessageBuilder detailsBuilder = ActionBlockDetailsMessage.DEFAULT_INSTANCE.createBuilder();
    if (detailsBuilder.isBuilt) {
      detailsBuilder.copyOnWrite();
      detailsBuilder.isBuilt = false;
    }
    ActionBlockDetailsMessage detailsInstance = (ActionBlockDetailsMessage) detailsBuilder.instance;
    editedBlock.getClass();
    detailsInstance.shortcut = editedBlock;
    // Sets bits 1 and 2 of bitField along with shortcut; for a zero bitField the result is 3.
    detailsInstance.bitField = (detailsInstance.bitField = 1 | detailsInstance.bitField) | 2;
    // hasTemplate is true only when an existing block was passed in.
    detailsInstance.hasTemplate = exists;
    ActionBlockDetailsMessage details = (ActionBlockDetailsMessage) detailsBuilder.build();
    BlockEditFragment dialog = new BlockEditFragment();
    Preconditions.checkNotNull(dialog);
    // The dialog receives the account and the details message as arguments before it is shown
    // under the tag EditBlockDialog.
    ComponentManager.setBundledAccount(dialog, accountFactory);

    ArgsBinder.bind(dialog, details);
    dialog.show(fragment.getFragmentManager(), "EditBlockDialog");
  }
}

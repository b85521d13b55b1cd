/*
 * Drives the navigation fragment's screens. showScreen reuses or builds the fragment for a
 * FragmentKey, bundles the account into any new one and places it in the container, and
 * configureToolbar sets the toolbar, header and footer to match. Handlers and dialog listeners in
 * this package call back into it and share its data-store holder, FuturesMixin and two save
 * callbacks. sendFeedback builds help and feedback options and hands them to the help launcher.
 * The view fields must be assigned before any toolbar or header update, or the null checks fail.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import androidx.fragment.app.FragmentTransaction;
import java.util.Collections;

public final class NavigationFragmentPeer {
  /**
   * The required fallback support URI for the help options in sendFeedback.
   */
  private static final Uri SUPPORT_URI =
      Uri.parse("https://support.google.com/accessibility/android/topic/9697302");

  /**
   * IsFirstRunSaveCallback and ConsentSaveCallback log their severe failures through this.
   */
  public static final Logger LOGGER =
      Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/NavigationFragmentPeer");

  /**
   * Receives the outcome of the reset started by FirstWidgetCreatedHandler. Its Boolean parameter
   * is the value logged on failure.
   */
  public final FuturesMixinCallback<Boolean, Void> isFirstRunCallback;

  /**
   * Shared by both updates AgreeClickListener starts, so a failure of either is logged the same
   * way.
   */
  public final FuturesMixinCallback<Void, Void> consentSaveCallback;

  public DrawerLayout drawerLayout;

  /**
   * headerLayout, titleView, toolbar and footerView are assigned outside this class.
   * configureToolbar and updateHeader check each one is non-null before using it.
   */
  public LinearLayout headerLayout;

  public TextView titleView;

  public Toolbar toolbar;

  public View footerView;

  private final HelpAndFeedbackLauncher helpLauncher;

  public final ClickLogger callbackFactory;

  public final FuturesMixin futureCallbacks;

  public final DrawerFragment fragment;

  /**
   * primaryId and secondaryId are read only when LockoutArgs are built for a new lockout screen.
   */
  public final long primaryId;

  public final long secondaryId;

  public final ActionBlocksLogger metrics;

  public final SettingDataSourceHolder dataStoreProvider;

  /**
   * Bundled into every fragment that showScreen creates, and passed to the first-widget dialog.
   */
  public final Account settingsStore;

  public final DataSource executor;

  public NavigationFragmentPeer(
      DrawerFragment fragment,
      Account settingsStore,
      ClickLogger callbackFactory,
      HelpAndFeedbackLauncher helpLauncher,
      ActionBlocksLogger metrics,
      SettingDataSourceHolder dataStoreProvider,
      FuturesMixin futureCallbacks,
      DataSource executor,
      int primaryId,
      LongValueHolder secondaryIdHolder) {

    // Each peer builds its own pair of callbacks and passes them to its FuturesMixin.
    this.isFirstRunCallback =  new IsFirstRunSaveCallback();

    this.consentSaveCallback = new ConsentSaveCallback();

    this.fragment = fragment;
    this.settingsStore = settingsStore;
    this.callbackFactory = callbackFactory;
    this.metrics = metrics;
    this.helpLauncher = helpLauncher;
    this.dataStoreProvider = dataStoreProvider;
    this.futureCallbacks = futureCallbacks;
    this.executor = executor;
    this.primaryId = primaryId;
    // Only the holder's current value is stored here. Later changes to the holder are not seen by
    // this peer, and the int primaryId above widens to long.
    this.secondaryId = secondaryIdHolder.value;
  }

  public final BaseFragment findContainerFragment() {
    // Uses the same container id that showScreen places fragments into.
    return fragment.u().b(2131361928);
  }

  /**
   * Only settings, onboarding and lockout fragments are told apart. Any other fragment, including
   * null, maps to EDIT_PRESENTATION.
   */
  public static FragmentKey keyForFragment(BaseFragment fragment) {
    if (fragment instanceof EditModeSettingsFragment) {
      return FragmentKey.SETTINGS;
    }
    if (fragment instanceof OnboardingFragment) {
      return FragmentKey.ONBOARDING;
    }
    // showScreen creates PresentationPeer for LOCKOUT, so that screen maps back to its own key.
    if (fragment instanceof PresentationPeer) {
      return FragmentKey.LOCKOUT;
    }
    // EditModeFragment, which showScreen builds for any other key, lands here.
    return FragmentKey.EDIT_PRESENTATION;
  }

  public final void onMenuItemClicked(int itemId) {
    // Only these two item ids log an event. They differ only in UI event type, 10 versus 16, and
    // any other id does nothing.
    if (itemId == 2131361976) {
      metrics.logEvent(
          2,
          UiEventType.forNumber(10),
          4,
          null,
          2,
          "",
          0L,
          0,
          10,
          null,
          null);
    } else if (itemId == 2131361973) {
      metrics.logEvent(
          2,
          UiEventType.forNumber(16),
          4,
          null,
          2,
          "",
          0L,
          0,
          16,
          null,
          null);
    }
  }

  public final void showScreen(FragmentKey key) {
    FragmentTransaction fragmentTransaction = fragment.u().a();
    // A fragment already registered under key.tag is reused as it is. The branches below run only
    // when none exists.
    BaseFragment fragment = this.fragment.u().a(key.tag);
    if (fragment == null) {
      if (key == FragmentKey.SETTINGS) {
        // Each new fragment gets the peer's account bundled in before it is placed.
        Account account = this.settingsStore;
        EditModeSettingsFragment settingsFragment = new EditModeSettingsFragment();
        FragmentPreconditions.checkNotNull(settingsFragment);
        ComponentManager.setBundledAccount(settingsFragment, account);
        fragment = settingsFragment;
      } else if (key == FragmentKey.ONBOARDING) {
        Account account = this.settingsStore;
        OnboardingFragment onboardingFragment = new OnboardingFragment();
        FragmentPreconditions.checkNotNull(onboardingFragment);
        ComponentManager.setBundledAccount(onboardingFragment, account);
        fragment = onboardingFragment;
      } else if (key == FragmentKey.USER_INFO) {
        Account account = this.settingsStore;
        UserInfoFragment userInfoFragment = new UserInfoFragment();
        FragmentPreconditions.checkNotNull(userInfoFragment);
        ComponentManager.setBundledAccount(userInfoFragment, account);
        fragment = userInfoFragment;
      } else if (key == FragmentKey.LOCKOUT) {
        // The ids come from the constructor, so every lockout screen this peer builds gets the
        // same pair.
        long primaryId = this.primaryId;
        long secondaryId = this.secondaryId;
        Account account = this.settingsStore;
        // Reading the peer's logger makes sure its class is initialised.
        Logger lockoutLogger = LockoutFragmentPeer.LOGGER;
        MessageBuilder argsBuilder = LockoutArgs.DEFAULT_INSTANCE.createBuilder();
        // When the builder is marked as built, copyOnWrite runs and the flag is cleared before
        // fields are written into argsBuilder.instance.
        if (argsBuilder.isBuilt) {
          argsBuilder.copyOnWrite();
          argsBuilder.isBuilt = false;
        }
        LockoutArgs args = (LockoutArgs) argsBuilder.instance;
        // Bit 1 marks primaryId as set and bit 2 marks secondaryId. For example, starting from 0
        // the field becomes 1, then 3.
        int bits = args.bitField0_ |= 1;
        args.primaryId_ = primaryId;
        args.bitField0_ = bits | 2;
        args.secondaryId_ = secondaryId;
        LockoutArgs lockoutArgs = (LockoutArgs) argsBuilder.build();
        PresentationPeer lockoutFragment = new PresentationPeer();
        FragmentPreconditions.checkNotNull(lockoutFragment);
        ComponentManager.setBundledAccount(lockoutFragment, account);
        // Only the lockout fragment also carries message arguments besides the bundled account.
        FragmentArguments.putMessage(lockoutFragment, lockoutArgs);
        fragment = lockoutFragment;
      } else {
        // NAVIGATION, EDIT_PRESENTATION and any other unlisted key end up here with an
        // EditModeFragment.
        Account account = this.settingsStore;
        EditModeFragment editModeFragment = new EditModeFragment();
        FragmentPreconditions.checkNotNull(editModeFragment);
        ComponentManager.setBundledAccount(editModeFragment, account);
        fragment = editModeFragment;
      }
    }
    // SETTINGS and any key not listed skip configureToolbar, and e() is called on the transaction
    // instead.
    if (key == FragmentKey.EDIT_PRESENTATION
        || key == FragmentKey.NAVIGATION
        || key == FragmentKey.ONBOARDING
        || key == FragmentKey.USER_INFO
        || key == FragmentKey.LOCKOUT) {
      configureToolbar(key);
    } else {
      fragmentTransaction.e();
    }
    // The key.tag tag lets a later showScreen find this fragment and reuse it.
    fragmentTransaction.b(2131361928, fragment, key.tag);
    fragmentTransaction.c();
    this.fragment.u().q();
  }

  public final void configureToolbar(FragmentKey key) {
    Preconditions.checkNotNull(toolbar);
    // Cleared for every key, including keys the switch does not handle, which then return with
    // nothing else changed.
    toolbar.f().clear();
    // Cases are the ordinals of FragmentKey.
    switch (key.ordinal()) {
      // The multi-select item's visibility follows the debug flag each time this case runs.
      case 2:
        Preconditions.checkNotNull(toolbar);
        toolbar.d(2131623938);
        Preconditions.checkNotNull(toolbar);
        toolbar.b((Drawable) null);
        updateHeader(true, 2131886205, true);
        Preconditions.checkNotNull(toolbar);
        toolbar
            .f()
            .findItem(2131362199)
            .setVisible(
                DebugFlagChecker.isEnabled(
                    DebugFlags.EDIT_MODE_MULTI_SELECT));
        break;
      // The navigation click listener is wrapped by callbackFactory with the label "Drawer menu
      // opened".
      case 1:
        Preconditions.checkNotNull(toolbar);
        toolbar.c(2131230960);
        Preconditions.checkNotNull(toolbar);
        toolbar.a(
            callbackFactory.wrap(new DrawerOpenListener(this), "Drawer menu opened"));
        updateHeader(true, 2131886186, true);
        break;
      // Hides the header and shows the footer. The back click goes through SettingsClickListener,
      // wrapped with a label.
      case 3:
        Preconditions.checkNotNull(toolbar);
        toolbar.c(2131230940);
        Preconditions.checkNotNull(toolbar);
        toolbar.b(2131886305);
        Preconditions.checkNotNull(toolbar);
        toolbar.a(
            callbackFactory.wrap(new SettingsClickListener(this), "Settings back button pressed"));
        updateHeader(false, 0, true);
        break;
      // Uses the same b(null) and header call as case 2, without its other toolbar calls.
      case 8:
        Preconditions.checkNotNull(toolbar);
        toolbar.b((Drawable) null);
        updateHeader(true, 2131886205, true);
        break;
      // Hides both the header and the footer.
      case 6:
        Preconditions.checkNotNull(toolbar);
        toolbar.b((Drawable) null);
        updateHeader(false, 0, false);
        break;
      default:
        return;
    }
  }

  /**
   * headerResId is read only when showHeader is true, and callers pass 0 otherwise. Both
   * headerLayout and footerView must be non-null whichever branches run.
   */
  private final void updateHeader(boolean showHeader, int headerResId, boolean showFooter) {
    if (showHeader) {
      Preconditions.checkNotNull(headerLayout);
      headerLayout.setVisibility(View.VISIBLE);
      Preconditions.checkNotNull(titleView);
      titleView.setText(headerResId);
    } else {
      Preconditions.checkNotNull(headerLayout);
      headerLayout.setVisibility(View.GONE);
    }
    if (showFooter) {
      Preconditions.checkNotNull(footerView);
      footerView.setVisibility(View.VISIBLE);
    } else {
      Preconditions.checkNotNull(footerView);
      footerView.setVisibility(View.GONE);
    }
  }

  public final void sendFeedback() {
    // The only help link opens LicenseMenuActivity, titled with the string read through c.
    Intent embeddedLibrariesIntent = new Intent(fragment.p_2(), LicenseMenuActivity.class);
    String embeddedLibrariesTitle = fragment.c(2131886308);
    HelpOptionsBuilder builder = new HelpOptionsBuilder();
    builder.helpCenterContext = "default";
    Uri fallbackSupportUri = SUPPORT_URI;
    // SUPPORT_URI is a non-null constant, so this guard passes.
    if (fallbackSupportUri == null) {
      throw new NullPointerException("Null fallbackSupportUri");
    }
    builder.fallbackSupportUri = fallbackSupportUri;
    if (builder.linksBuilder == null) {
      builder.linksBuilder = ImmutableList.builder();
    }
    builder.linksBuilder.add(new HelpLink(embeddedLibrariesTitle, embeddedLibrariesIntent));
    ImmutableList.Builder linksBuilder = builder.linksBuilder;
    // links comes from linksBuilder whenever one exists. Otherwise an existing links value is
    // kept, or ImmutableList.of() is used.
    if (linksBuilder != null) {
      builder.links = linksBuilder.build();
    } else if (builder.links == null) {
      builder.links = ImmutableList.of();
    }
    // Each missing required property is named after a leading space. If both were null, the
    // message would be "Missing required properties: helpCenterContext fallbackSupportUri". Both
    // are set above, so nothing is thrown.
    String concat = builder.helpCenterContext == null ? " helpCenterContext" : "";
    if (builder.fallbackSupportUri == null) {
      concat = concat.concat(" fallbackSupportUri");
    }
    if (!concat.isEmpty()) {
      String valueOf2 = String.valueOf(concat);
      throw new IllegalStateException(
          valueOf2.length() != 0
              ? "Missing required properties:".concat(valueOf2)
              : new String("Missing required properties:"));
    }
    HelpOptions helpAndFeedbackOptions =
        new HelpOptions(builder.helpCenterContext, builder.fallbackSupportUri, builder.links);
    // Screenshot on, a fixed category tag, and an empty extras map unless extras were already set.
    FeedbackOptionsBuilder userFeedbackOptionsBuilder = new FeedbackOptionsBuilder(null);
    userFeedbackOptionsBuilder.includeScreenshot = true;
    userFeedbackOptionsBuilder.categoryTag =
        "com.google.android.apps.accessibility.maui.actionblocks.USER_INITIATED_FEEDBACK_REPORT";
    if (userFeedbackOptionsBuilder.extras == null) {
      userFeedbackOptionsBuilder.extras = Collections.emptyMap();
    }
    // Same missing-property pattern as above. categoryTag and includeScreenshot are both set, so
    // this passes.
    String missingPropertiesString =
        userFeedbackOptionsBuilder.categoryTag == null ? " categoryTag" : "";
    if (userFeedbackOptionsBuilder.includeScreenshot == null) {
      missingPropertiesString = missingPropertiesString.concat(" includeScreenshot");
    }
    if (!missingPropertiesString.isEmpty()) {
      String valueOf3 = String.valueOf(missingPropertiesString);
      throw new IllegalStateException(
          valueOf3.length() != 0
              ? "Missing required properties:".concat(valueOf3)
              : new String("Missing required properties:"));
    }
    FeedbackOptions userFeedbackOptions = new FeedbackOptions(userFeedbackOptionsBuilder.categoryTag,
        userFeedbackOptionsBuilder.extras, userFeedbackOptionsBuilder.includeScreenshot,
        userFeedbackOptionsBuilder.customScreenshot);
    // includeScreenshot is true, so the && short-circuits, customScreenshot.a() is never called
    // and the check passes.
    Preconditions.checkArgument(!(!userFeedbackOptions.includeScreenshot && userFeedbackOptions.customScreenshot.a()),
        "If you want to include a custom screenshot in the FeedbackOptions, #includeScreenshot must be set to true!");
    HelpAndFeedbackLauncher launcher = helpLauncher;
    // The client is fetched from the launcher's provider on each call. The returned future is
    // tracked by the launcher's own futures helper, and its outcome goes to launchCallback.
    ListenableFuture helpSession = ((HelpLauncherClient) launcher.clientProvider.get())
        .launch(launcher.context, helpAndFeedbackOptions, userFeedbackOptions, launcher.account);
    launcher.futures.listen(FutureInput.of(helpSession), CallbackParam.none(), launcher.launchCallback);
  }
}

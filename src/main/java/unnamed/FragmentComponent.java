/*
 * Per-fragment dependency graph built on a parent ActivityComponent. The constructor wires
 * fragment-scoped providers, and each getter builds a new peer by casting the held BaseFragment to
 * the class that peer needs and combining it with fragment arguments, the account and application
 * services. In most getters a wrong fragment class surfaces as ClassCastException, but
 * getSelectAccountFragmentPeer checks explicitly and throws IllegalStateException. The helpers
 * app, account and details hold lookups shared by many getters, and the void hooks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountArgument;
import com.google.apps.tiktok.account.ui.modalselector.SelectAccountFragment;
import com.google.apps.tiktok.account.ui.modalselector.SelectAccountFragmentPeer;

public final class FragmentComponent implements SelectAccountFragmentPeerProvider, ViewOwnerFactory, FragmentHooks, NavigationPeerProvider, PeerHolder, TileListPeerProvider, FragmentPeerProvider, PeerProvider4, UserInfoFragmentComponent, OnboardingComponent, TermsComponent, PermissionsComponent, InfoFragmentComponent, OnboardingInjector, TermsInjector, PermissionsInjector, InfoFragmentInjector, FragmentInjector, InjectionReadyListener, BlockEditComponent, EditBlockDetailsFragmentComponent, ResultCallback, ComponentInjector, Injector, TileListInjector, PeerProvider3, InjectionCallback, SearchPresenterProvider, FragmentViewListener, TemplatePeerProvider, CommandEditEntryPoint, Resettable, IntroSetup, PauseListener, PeerEntryPoint, EditModeComponent, PeerProvider, PeerInitializer, ComponentMarker {
    /**
     * Package-visible parent; every application service is reached through
     * activityComponent.component.applicationComponent.
     */
    ActivityComponent activityComponent;
    private BaseFragment fragment;
    private Provider fragmentContext;
    private Provider presenterProvider;
    private Provider controllerProvider;
    private Provider factoryProvider;
    public Provider viewModelProvider;
    private Provider futuresProvider;

    /**
     * Leaves all fields null, so most peer getters on such an instance throw NullPointerException.
     */
    public FragmentComponent() {
    }

    public FragmentComponent(ActivityComponent activity_component, BaseFragment fragment) {
        super();
        this.activityComponent = activity_component;
        this.fragment = fragment;
        // Wraps the fragment in a provider so the presenter, data source and view model factories
        // can receive it.
        this.fragmentContext = ApplicationHolder.create(fragment);
        ActionBlocksComponent application_component = activity_component.component.applicationComponent;
        this.presenterProvider = CachedProviders.of(AccountPresenterFactory.create(this.fragmentContext, application_component.analyticsProvider));
        this.controllerProvider = CachedProviders.of(DataSourceFactory.create(this.fragmentContext, application_component.settingsProvider, application_component.analyticsProvider));
        // The view binder factory receives ConstantProviders.NULL_PROVIDER as its only dependency.
        this.factoryProvider = CachedProviders.of(new AccountViewBinderFactory(ConstantProviders.NULL_PROVIDER));
        this.viewModelProvider = CachedProviders.of(ViewModelFactory.create(this.fragmentContext, application_component.stateStoreProvider));
        // FuturesMixin is built by a no-argument constructor reference; several getters call get
        // on this provider more than once for a single peer.
        this.futuresProvider = CachedProviders.of(FuturesMixin::new);
    }

    @Override
    public final SelectAccountFragmentPeer getSelectAccountFragmentPeer() {
        // The bundle and theme are read before the type check, so a missing fragment argument key
        // fails checkArgument even when the fragment class is also wrong.
        Bundle bundle = FragmentArguments.get(fragment);
        ActionBlocksComponent applicationComponent = this.activityComponent.component.applicationComponent;
        ProtoExtensionRegistry theme = (ProtoExtensionRegistry) applicationComponent.themeProvider.get();
        Preconditions2.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        // Parses the stored argument against SelectAccountArgument.DEFAULT_INSTANCE, passing the
        // theme value as the registry.
        SelectAccountArgument argument = (SelectAccountArgument) BundleProtos.get(bundle, "TIKTOK_FRAGMENT_ARGUMENT", SelectAccountArgument.DEFAULT_INSTANCE, theme);
        NullChecks.checkNotNull(argument, "Cannot return null from a non-@Nullable @Provides method");
        Activity activity = this.activityComponent.activity;
        if(!(this.fragment instanceof SelectAccountFragment)) {
            // prefixLength only presizes the builder; the full message is appended whatever its
            // length.
            int prefixLength = 231;
            String fragment_peer = String.valueOf(this.fragment.getClass());
            int typeLength = String.valueOf(fragment_peer).length();
            StringBuilder message = new StringBuilder(prefixLength + typeLength);
            message.append("Attempt to inject a Fragment wrapper of type com.google.apps.tiktok.account.ui.modalselector.SelectAccountFragmentPeer, but the wrapper available is of type: ");
            message.append(fragment_peer);
            message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
            throw new IllegalStateException(message.toString());
        }

        BaseFragment fragment = this.fragment;
        NullChecks.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        AccountPresenter presenter = (AccountPresenter) this.presenterProvider.get();
        DataSource dataSource = (DataSource) this.controllerProvider.get();
        // Two separate event handlers are created. The first, cast to AccountsController, builds
        // the AccountSource with the block repository, and the second goes to the peer as its own
        // controller.
        Object eventHandler = applicationComponent.createEventHandler();
        // AccountsManagers.prepare runs on the block scheduler's value before the account source
        // is built.
        AccountsManagers.prepare((AccountsManager) applicationComponent.blockScheduler.get());
        applicationComponent.createTaskDispatcher();
        AccountSource accountSource = AccountSources.create((AccountsController) eventHandler, applicationComponent.blockRepository);
        Object secondEventHandler = applicationComponent.createEventHandler();
        ActivityNavigator navigator = new ActivityNavigator(activity);
        AccountViewBinder viewBinder = (AccountViewBinder) this.factoryProvider.get();
        // The click logger is taken from taskExecutor and cast to ClickLogger, the same source the
        // other getters here use.
        ClickLogger clickLogger = (ClickLogger) applicationComponent.taskExecutor.get();
        return new SelectAccountFragmentPeer(argument, activity, (SelectAccountFragment) fragment, presenter, dataSource, accountSource, (AccountsController) secondEventHandler, navigator, viewBinder, clickLogger);
    }

    @Override
    public final ViewOwner newViewOwner() {
        return new ViewOwner(this);
    }

    @Override
    public final void prepareFragment() {
    }

    @Override
    public final void inject() {
    }

    /**
     * Shortcut to the application component, used by most getters below.
     */
    private ActionBlocksComponent app() {
        return this.activityComponent.component.applicationComponent;
    }

    /** The account handed to the fragment, or the default when the app runs without one. */
    private Account account() {
        // The null check comes first, so a missing account never reaches the cast.
        return this.fragment.account == null ? Account.DEFAULT_INSTANCE : (Account) this.fragment.account;
    }

    @Override
    public final NavigationFragmentPeer getNavigationPeer() {
        // taskExecutor and futuresProvider are read both for the help launcher and for the peer
        // itself; minVersion and expiresAt are passed as the application component stores them.
        ActionBlocksComponent app = app();
        return new NavigationFragmentPeer((DrawerFragment) this.fragment, account(), (ClickLogger) app.taskExecutor.get(), new HelpAndFeedbackLauncher(this.fragment.getActivity(), null, app.helpClientProvider, (FuturesMixin) this.futuresProvider.get()), (ActionBlocksLogger) app.analyticsProvider.get(), (SettingDataSourceHolder) app.settingsHolderProvider.get(), (FuturesMixin) this.futuresProvider.get(), (DataSource) this.controllerProvider.get(), app.minVersion, app.expiresAt);
    }

    @Override
    public final EditModePresentationPeer getPeer() {
        // Casts the fragment to EditModeFragment; a different fragment class throws
        // ClassCastException here.
        ActionBlocksComponent app = app();
        return new EditModePresentationPeer((EditModeFragment) this.fragment, account(), (SettingDataSourceProvider) app.settingsProvider.get(), (ProtoExtensionRegistry) app.themeProvider.get(), (FuturesMixin) this.futuresProvider.get(), (ClickLogger) app.taskExecutor.get(), (UserPreferences) app.userPreferencesProvider.get(), (ShortcutSettings) app.shortcutSettingsProvider.get(), (ActionBlocksLogger) app.analyticsProvider.get(), app.createNetworkHelper(), (SettingDataSourceHolder) app.settingsHolderProvider.get(), (DataSource) this.controllerProvider.get(), (AssistantIntegrationClient) app.assistantClientProvider.get());
    }

    @Override
    public final AppWidgetConfigureFragmentPeer getAppWidgetConfigurePeer() {
        // The string under FragmentArguments.KEY is null when absent, because Bundle.getString
        // returns null for missing keys. The app widget store is built for the same account that
        // is passed last.
        return new AppWidgetConfigureFragmentPeer(FragmentArguments.get(this.fragment).getString(FragmentArguments.KEY), (AppWidgetConfigureFragment) this.fragment, app().createAppWidgetStore(account()), this.activityComponent.activity, (FuturesMixin) this.futuresProvider.get(), account());
    }

    @Override
    public final TileListPeer getTileListPeer() {
        // WidgetConfig is parsed from the arguments with its default instance as prototype; the
        // theme value is passed here without a cast.
        WidgetConfig config = (WidgetConfig) BundleProtos.get(FragmentArguments.get(this.fragment), FragmentArguments.KEY, WidgetConfig.DEFAULT_INSTANCE, app().themeProvider.get());
        return new TileListPeer(config, (TileListFragment) this.fragment, (SettingDataSourceProvider) app().settingsProvider.get(), (DataSource) this.controllerProvider.get());
    }

    @Override
    public final EditModePeer getEditModePeer() {
        ActionBlocksComponent app = app();
        return new EditModePeer((EditModeSettingsFragment) this.fragment, (SettingDataSourceHolder) app.settingsHolderProvider.get(), (DataSource) this.controllerProvider.get(), (FuturesMixin) this.futuresProvider.get(), (ClickLogger) app.taskExecutor.get(), account());
    }

    @Override
    public final WidgetIntroDialogFragmentPeer getWidgetIntroPeer() {
        // show is the argument string at FragmentArguments.KEY, or null if the bundle lacks it.
        String show = FragmentArguments.get(this.fragment).getString(FragmentArguments.KEY);
        return new WidgetIntroDialogFragmentPeer((WidgetIntroDialogFragment) this.fragment, (FuturesMixin) this.futuresProvider.get(), (SettingDataSourceHolder) app().settingsHolderProvider.get(), show);
    }

    @Override
    public final UserInfoFragmentPeer getUserInfoPeer() {
        // Takes only the settings holder and futures and makes no fragment cast, so any fragment
        // class works.
        return new UserInfoFragmentPeer((SettingDataSourceHolder) app().settingsHolderProvider.get(), (FuturesMixin) this.futuresProvider.get());
    }

    @Override
    public final void injectOnboarding() {
    }

    @Override
    public final void injectTerms() {
    }

    @Override
    public final void injectPermissions() {
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final OnboardingPeer getOnboardingPeer() {
        // A new ViewBindings is created for each peer rather than shared.
        return new OnboardingPeer((ClickLogger) app().taskExecutor.get(), (OnboardingFragment) this.fragment, account(), new ViewBindings());
    }

    /** The block details message the fragment was created with. */
    ActionBlockDetailsMessage details() {
        // Reads the bundle again on every call; nothing is cached between getters.
        return (ActionBlockDetailsMessage) BundleProtos.get(FragmentArguments.get(this.fragment), FragmentArguments.KEY, ActionBlockDetailsMessage.DEFAULT_INSTANCE, app().themeProvider.get());
    }

    @Override
    public final BlockEditPeer createPeer() {
        ActionBlocksComponent app = app();
        // Passes the account, the parsed details and a ContextHolder2 over the fragment's
        // activity, plus assistant, shortcut and preference services from the application
        // component.
        return new BlockEditPeer((BlockEditFragment) this.fragment, account(), details(), new ContextHolder2(this.fragment.getActivity()), (ActionBlocksLogger) app.analyticsProvider.get(), (AssistantIntegrationClient) app.assistantClientProvider.get(), (ClickLogger) app.taskExecutor.get(), (ShortcutSettings) app.shortcutSettingsProvider.get(), (FuturesMixin) this.futuresProvider.get(), (SettingDataSourceProvider) app.settingsProvider.get(), (UserPreferences) app.userPreferencesProvider.get(), (ProtoExtensionRegistry) app.themeProvider.get());
    }

    @Override
    public final EditBlockDetailsPeer editBlockDetailsFragmentPeer() {
        ActionBlocksComponent app = app();
        // The theme value is cast to ProtoExtensionRegistry; the image loader comes from the
        // application component's provider.
        return new EditBlockDetailsPeer((EditBlockDetailsFragment) this.fragment, details(), (ImageLoader) app.imageLoaderProvider.get(), (ClickLogger) app.taskExecutor.get(), account(), (ProtoExtensionRegistry) app.themeProvider.get());
    }

    /**
     * reset, setUp and onPause are no-ops, like the other void hooks in this component.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void setUp() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final FirstWidgetCreatedPeer getFirstWidgetCreatedPeer() {
        return new FirstWidgetCreatedPeer((FirstWidgetCreatedDialogFragment) this.fragment, (SettingDataSourceHolder) app().settingsHolderProvider.get(), (FuturesMixin) this.futuresProvider.get());
    }

    @Override
    public final CommandEditPeer getCommandEditPeer() {
        // Reuses details() and account(), so it reads the same argument bundle as createPeer.
        return new CommandEditPeer((CommandEditFragment) this.fragment, (ClickLogger) app().taskExecutor.get(), details(), account());
    }

    @Override
    public final void onFragmentViewCreated() {
    }

    @Override
    public final TemplateFragmentPeer getTemplateFragmentPeer() {
        // TemplateInfo is parsed with its default instance from the same KEY, then paired with the
        // fragment cast to TemplateDetailFragment.
        TemplateInfo info = (TemplateInfo) BundleProtos.get(FragmentArguments.get(this.fragment), FragmentArguments.KEY, TemplateInfo.DEFAULT_INSTANCE, app().themeProvider.get());
        return new TemplateFragmentPeer((TemplateDetailFragment) this.fragment, info);
    }

    @Override
    public final SearchPresenter getSearchPresenter() {
        ActionBlocksComponent app = app();
        // A fresh network helper is created for each presenter.
        return new SearchPresenter((SearchFragment) this.fragment, (ClickLogger) app.taskExecutor.get(), app.createNetworkHelper());
    }

    @Override
    public final TermsPeer getTermsPeer() {
        // TermsPeer and PermissionsPeer need only the cast fragment.
        return new TermsPeer((TermsFragment) this.fragment);
    }

    @Override
    public final PermissionsPeer getPermissionsPeer() {
        return new PermissionsPeer((PermissionsFragment) this.fragment);
    }

    @Override
    public final InfoFragmentPeer getInfoPeer() {
        // InfoFragmentPeer needs nothing from this graph, so this getter works even on an unwired
        // instance.
        return new InfoFragmentPeer();
    }

    @Override
    public final void onInjectionReady() {
    }

    @Override
    public final EditModeFragmentPeer peer() {
        // Looks up the toolbar among the activity's views; Activity.findViewById returns null when
        // no view has that id, so the peer may receive null.
        return new EditModeFragmentPeer((android.widget.Toolbar) this.activityComponent.activity.findViewById(R.id.toolbar));
    }

    @Override
    public final FragmentPeerHolder getThemedDialogPeer() {
        // The dialog dependencies use the fragment's context, a new ViewBindings and the fragment
        // itself.
        return new FragmentPeerHolder((ThemedDialogFragment) this.fragment, new DialogDependencies(this.fragment.getContext(), new ViewBindings(), this.fragment));
    }

    @Override
    public final void initialize() {
    }
}

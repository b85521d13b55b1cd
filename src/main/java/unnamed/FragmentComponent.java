package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class FragmentComponent implements SelectAccountFragmentPeerProvider, ViewOwnerFactory, FragmentHooks, ComponentMarker {
    ActivityComponent activityComponent;
    private BaseFragment fragment;
    private Provider fragmentContext;
    private Provider presenterProvider;
    private Provider controllerProvider;
    private Provider factoryProvider;
    public Provider viewModelProvider;

    public FragmentComponent() {
    }

    public FragmentComponent(ActivityComponent activity_component, BaseFragment fragment) {
        super();
        this.activityComponent = activity_component;
        this.fragment = fragment;
        this.fragmentContext = ApplicationHolder.create(fragment);
        ActionBlocksComponent application_component = activity_component.component.applicationComponent;
        this.presenterProvider = CachedProviders.of(AccountPresenterFactory.create(this.fragmentContext, application_component.analyticsProvider));
        this.controllerProvider = CachedProviders.of(DataSourceFactory.create(this.fragmentContext, application_component.settingsProvider, application_component.analyticsProvider));
        this.factoryProvider = CachedProviders.of(new AccountViewBinderFactory(ConstantProviders.NULL_PROVIDER));
        this.viewModelProvider = CachedProviders.of(ViewModelFactory.create(this.fragmentContext, application_component.stateStoreProvider));
    }

    @Override
    public final SelectAccountFragmentPeer getSelectAccountFragmentPeer() {
        Bundle bundle = FragmentArguments.get(fragment);
        ActionBlocksComponent applicationComponent = this.activityComponent.component.applicationComponent;
        ProtoExtensionRegistry theme = (ProtoExtensionRegistry) applicationComponent.themeProvider.get();
        Preconditions2.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        SelectAccountArgument argument = (SelectAccountArgument) ProtoBundles.read(bundle, "TIKTOK_FRAGMENT_ARGUMENT", SelectAccountArgument.DEFAULT_INSTANCE, theme);
        NullChecks.checkNotNull(argument, "Cannot return null from a non-@Nullable @Provides method");
        Activity activity = this.activityComponent.activity;
        if(!(this.fragment instanceof SelectAccountFragment)) {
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
        Object eventHandler = applicationComponent.createEventHandler();
        AccountsManagers.prepare((AccountsManager) applicationComponent.blockScheduler.get());
        applicationComponent.createTaskDispatcher();
        AccountSource accountSource = AccountSources.create((AccountsController) eventHandler, applicationComponent.blockRepository);
        Object secondEventHandler = applicationComponent.createEventHandler();
        ActivityNavigator navigator = new ActivityNavigator(activity);
        AccountViewBinder viewBinder = (AccountViewBinder) this.factoryProvider.get();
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
}

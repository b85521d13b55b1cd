/*
 * Per-activity dependency graph. The constructor wires providers from the given Activity and from
 * the application component reached through ComponentHolder, and the getters hand out peers,
 * account support and extensions built from them. Each peer getter first checks that the held
 * Activity is the class its peer needs and throws IllegalStateException naming the actual class if
 * not, so calling the wrong getter fails fast. lifecycleInitializer defers creating the activity
 * controller until the returned initializer runs, and the remaining hook methods do nothing.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl.AlertActivity;
import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;
import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;
import com.google.android.apps.accessibility.maui.actionblocks.widget.AppWidgetConfigureActivity;
import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;
import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivityPeer;

public final class ActivityComponent implements AlertHolderProvider, AlertActivityInjector, HomeActivityPeerProvider, HomeActivityHooks, ActivityPeerProvider, PlaybackCallbacks, ConfigProvider, Refreshable, SelectAccountPeerProvider, SelectAccountHooks, ActivityComponentEntryPoint, ActivityServicesProvider, FragmentHolderFactory, ComponentMarker {
    /**
     * Public so dependents can reach the application component through
     * component.applicationComponent, as FragmentComponent does.
     */
    public ComponentHolder component;
    public Activity activity;
    private Provider activityProvider;
    private Provider activityContextProvider;
    private Provider activityStateProvider;
    private Provider listenerSetProvider;
    private Provider listenerProvider;
    private Provider absentProvider;
    private Provider accountUiProvider;
    private Provider accountUiWrapperProvider;
    private Provider accountUiAdapterProvider;
    private Provider optionalAccountUiProvider;
    private Provider accountSupportProvider;
    private Provider activityPresenterProvider;
    private Provider activityControllerProvider;
    private Provider extensionsProvider;

    /**
     * Leaves every field null; only the two-argument constructor wires the graph, so most getters
     * on an instance made this way throw NullPointerException.
     */
    public ActivityComponent() {
    }

    public ActivityComponent(ComponentHolder component, Activity activity) {
        super();
        this.component = component;
        this.activity = activity;
        this.activityProvider = ApplicationHolder.create(activity);
        this.activityContextProvider = SingleProviders.of(new ActivityContextFactory(this.activityProvider));
        this.activityStateProvider = SingleProviders.of(new ActivityStateFactory(this.activityProvider));
        // The set builder is given (1, 0) and receives exactly one provider, the application's
        // lifecycle listeners, which then feed listenerProvider.
        SetProviderBuilder setBuilder = SetProviders.builder(1, 0);
        Provider lifecycleListeners = component.applicationComponent.lifecycleListenerProvider;
        setBuilder.addProvider(lifecycleListeners);
        this.listenerSetProvider = setBuilder.build();
        this.listenerProvider = CachedProviders.of(new ListenerFactory(this.listenerSetProvider));
        this.absentProvider = ActionBlocksComponent.absentProvider;
        // accountUiProvider is created empty first because accountSupportProvider depends on it
        // through the wrapper, adapter and nullable chain, while the AccountUiFactory later bound
        // into it needs accountSupportProvider. The deferred provider breaks that cycle, so both
        // must exist before bind.
        this.accountUiProvider = new DeferredProvider();
        this.accountUiWrapperProvider = new AccountUiWrapperFactory(this.accountUiProvider);
        this.accountUiAdapterProvider = new AccountUiAdapterFactory(this.accountUiWrapperProvider);
        this.optionalAccountUiProvider = NullableProvider.of(this.accountUiAdapterProvider);
        this.accountSupportProvider = CachedProviders.of(new AccountSupportFactory(this.activityProvider, this.optionalAccountUiProvider, component.applicationComponent.tiktokSyncProvider));
        // Closes the cycle opened above. Moving this before accountSupportProvider is assigned
        // would pass null into AccountUiFactory.
        DeferredProvider.bind(this.accountUiProvider, CachedProviders.of(new AccountUiFactory(this.activityProvider, this.activityStateProvider, this.listenerProvider, component.applicationComponent.themeProvider, this.absentProvider, this.accountSupportProvider)));
        this.activityPresenterProvider = CachedProviders.of(new ActivityPresenterFactory(this.activityContextProvider, component.applicationComponent.analyticsProvider));
        // The activity controller receives the account UI provider itself, along with presenter,
        // listeners and application services such as work manager and action runner.
        this.activityControllerProvider = CachedProviders.of(new ActivityControllerFactory(this.activityContextProvider, this.activityStateProvider, this.accountUiProvider, this.activityPresenterProvider, this.listenerProvider, component.applicationComponent.workManagerProvider, component.applicationComponent.actionRunner, component.applicationComponent.themeProvider, this.absentProvider));
        CachedProviders.of(new ActionLauncherFactory(this.activityProvider, component.applicationComponent.actionLauncher, component.applicationComponent.permissionChecker));
        this.extensionsProvider = CachedProviders.of(new ExtensionsFactory(this.activityProvider, SetProviders.EMPTY, SetProviders.EMPTY));
    }

    @Override
    public final AlertHolder getAlertHolder() {
        Activity activity = this.activity;
        if(!(activity instanceof AlertActivity)) {
            // prefixLength only presizes the StringBuilder; append grows it as needed, so the
            // number affects capacity, not the message. A null activity fails instanceof and then
            // throws NullPointerException at getClass.
            int prefixLength = 249;
            // String.valueOf on a Class gives "class " followed by the class name; for example, a
            // HomeActivity here ends the message with that name.
            String typeName = String.valueOf(activity.getClass());
            int typeLength = String.valueOf(typeName).length();
            StringBuilder message = new StringBuilder(prefixLength + typeLength);
            message.append("Attempt to inject a Activity wrapper of type com.google.android.apps.accessibility.maui.actionblocks.common.alert.impl.AlertActivityPeer, but the wrapper available is of type: ");
            message.append(typeName);
            message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
            throw new IllegalStateException(message.toString());
        }

        AlertActivity alertActivity = (AlertActivity) activity;
        NullChecks.checkNotNull(alertActivity, "Cannot return null from a non-@Nullable @Provides method");
        // A new AlertHolder is made on every call; nothing is cached.
        return new AlertHolder(alertActivity);
    }

    @Override
    public final HomeActivityPeer getHomeActivityPeer() {
        Activity activity = this.activity;
        // Same type guard as getAlertHolder, but for HomeActivity.
        if(!(activity instanceof HomeActivity)) {
            int prefixLength = 235;
            String typeName = String.valueOf(activity.getClass());
            int typeLength = String.valueOf(typeName).length();
            StringBuilder message = new StringBuilder(prefixLength + typeLength);
            message.append("Attempt to inject a Activity wrapper of type com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivityPeer, but the wrapper available is of type: ");
            message.append(typeName);
            message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
            throw new IllegalStateException(message.toString());
        }

        HomeActivity homeActivity = (HomeActivity) activity;
        NullChecks.checkNotNull(homeActivity, "Cannot return null from a non-@Nullable @Provides method");
        // Builds the peer with the controller from activityControllerProvider and with a network
        // helper that the application component creates anew on each call.
        return new HomeActivityPeer(homeActivity, (ActivityController) this.activityControllerProvider.get(), this.component.applicationComponent.createNetworkHelper());
    }

    @Override
    public final AppWidgetConfig getConfig() {
        // requireAppWidgetConfigureActivity runs twice, once for the config and once for its
        // logic. Both calls return the same held activity, and either throws if the activity is
        // another type.
        AppWidgetConfigureActivity configureActivity = this.requireAppWidgetConfigureActivity();
        return new AppWidgetConfig(configureActivity, new AppWidgetConfigureLogic(this.requireAppWidgetConfigureActivity()), (ActivityController) this.activityControllerProvider.get());
    }

    @Override
    public final SelectAccountActivityPeer getSelectAccountPeer() {
        Activity activity = this.activity;
        if(!(activity instanceof SelectAccountActivity)) {
            int prefixLength = 231;
            String typeName = String.valueOf(activity.getClass());
            int typeLength = String.valueOf(typeName).length();
            StringBuilder message = new StringBuilder(prefixLength + typeLength);
            message.append("Attempt to inject a Activity wrapper of type com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivityPeer, but the wrapper available is of type: ");
            message.append(typeName);
            message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
            throw new IllegalStateException(message.toString());
        }

        SelectAccountActivity selectAccountActivity = (SelectAccountActivity) activity;
        NullChecks.checkNotNull(selectAccountActivity, "Cannot return null from a non-@Nullable @Provides method");
        // The theme provider's value is cast to ProtoExtensionRegistry, so it must supply that
        // type or a ClassCastException follows.
        return new SelectAccountActivityPeer(selectAccountActivity, (ProtoExtensionRegistry) this.component.applicationComponent.themeProvider.get());
    }

    @Override
    public final ActivityAccountSupport getAccountSupport() {
        // Returns whatever accountSupportProvider gives; its factory received the activity, the
        // optional account UI and the sync provider in the constructor.
        return (ActivityAccountSupport) this.accountSupportProvider.get();
    }

    @Override
    public final ActivityExtensions getExtensions() {
        return (ActivityExtensions) this.extensionsProvider.get();
    }

    @Override
    public final FragmentHolder newFragmentHolder() {
        // Each call wraps this component in a new holder.
        return new FragmentHolder(this);
    }

    @Override
    public final ActivityComponentEntryPoint.Initializer lifecycleInitializer() {
        // The lambda captures this and calls get only when the initializer runs, so the controller
        // is not built when lifecycleInitializer itself is called.
        return () -> this.activityControllerProvider.get();
    }

    /**
     * injectAlertActivity, refresh, onPlaybackCreate, prepareHome and prepareAccountSelection are
     * no-ops in this component.
     */
    @Override
    public final void injectAlertActivity() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onPlaybackCreate() {
    }

    @Override
    public final void prepareHome() {
    }

    @Override
    public final void prepareAccountSelection() {
    }

    /**
     * Shared guard for getConfig: it returns the activity cast to AppWidgetConfigureActivity, or
     * throws IllegalStateException naming the actual class.
     */
    private final AppWidgetConfigureActivity requireAppWidgetConfigureActivity() {
        Activity activity = this.activity;
        if(!(activity instanceof AppWidgetConfigureActivity)) {
            int prefixLength = 251;
            String typeName = String.valueOf(activity.getClass());
            int typeLength = String.valueOf(typeName).length();
            StringBuilder message = new StringBuilder(prefixLength + typeLength);
            message.append("Attempt to inject a Activity wrapper of type com.google.android.apps.accessibility.maui.actionblocks.widget.AppWidgetConfigureActivityPeer, but the wrapper available is of type: ");
            message.append(typeName);
            message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
            throw new IllegalStateException(message.toString());
        }

        AppWidgetConfigureActivity configureActivity = (AppWidgetConfigureActivity) activity;
        NullChecks.checkNotNull(configureActivity, "Cannot return null from a non-@Nullable @Provides method");
        return configureActivity;
    }

    @Override
    public final PlaybackActivityPeer getPeer() {
        // Guard for the playback peer; a mismatch throws before any application service is
        // fetched.
        Activity activity = this.activity;
        if(!(activity instanceof AssistantPlaybackActivity)) {
            int prefixLength = 262;
            String typeName = String.valueOf(activity.getClass());
            int typeLength = String.valueOf(typeName).length();
            StringBuilder message = new StringBuilder(prefixLength + typeLength);
            message.append("Attempt to inject a Activity wrapper of type com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivityPeer, but the wrapper available is of type: ");
            message.append(typeName);
            message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
            throw new IllegalStateException(message.toString());
        }

        AssistantPlaybackActivity playbackActivity = (AssistantPlaybackActivity) activity;
        NullChecks.checkNotNull(playbackActivity, "Cannot return null from a non-@Nullable @Provides method");
        ActionBlocksComponent applicationComponent = this.component.applicationComponent;
        // The assistant client comes from its provider, while the application component creates a
        // block reader per call.
        return new PlaybackActivityPeer(playbackActivity, (AssistantIntegrationClient) applicationComponent.assistantClientProvider.get(), applicationComponent.createBlockReader());
    }
}

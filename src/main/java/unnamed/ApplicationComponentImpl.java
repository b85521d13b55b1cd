/*
 * Builds and holds the application-wide dependency graph by hand: each gdo field holds one
 * provider, and each provider is constructed from the providers it depends on. The constructor
 * creates the providers in an order where each one is assigned before later lines pass it on.
 * Where providers need each other, an empty gby is created first, handed to the providers that
 * need it, and given its target with gby.a once the rest of the cycle exists. Sets and maps of
 * providers are put together with builder objects before the override methods and public fields
 * serve instances to the rest of the app.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.apps.accessibility.maui.actionblocks.ActionBlocks_Application;
import com.google.apps.tiktok.concurrent.InternalForegroundService;

import java.util.Map;
import java.util.Set;

/**
 * Most overrides below take one of two forms. Some read a value from a provider built in the
 * constructor and cast it. Others construct a fresh wrapper around such values with new, so
 * repeated calls to those methods return distinct objects.
 */
public final class ApplicationComponentImpl extends bgm {
    /**
     * Every options-style provider in the constructor ends up as this one static object.
     * blockingExecutorOptionsProvider is set to it, and then traceOptionsProvider, the account,
     * config, device-entry, Primes and syncer options fields are each assigned from the previous
     * one in a single unbroken chain.
     */
    public static final gdo ABSENT_PROVIDER = gcb.a(ffc.a);
    /**
     * Kept so the methods below can call gbt.a(applicationModule) for the Context directly instead
     * of going through applicationContextProvider, which the constructor builds from this same
     * module.
     */
    public final gbs applicationModule;
    private final gdo threadConfigProvider;
    private final gdo blockingThreadFactoryProvider;
    private final gdo blockingExecutorOptionsProvider;
    public final gdo blockingExecutorProvider;
    private final gdo blockingExecutorServiceProvider;
    private final gdo lightweightThreadFactoryProvider;
    private final gdo lightweightExecutorProvider;
    /**
     * Public, and given its target only through gby.a in the constructor.
     * a(ActionBlocks_Application) reads it with traceManagerDelegate.a() to build the exception
     * handler factory, which relies on that target having been set.
     */
    public final gdo traceManagerDelegate;
    private final gdo traceManagerBindingProvider;
    private final gdo traceManagerBindingsProvider;
    private final gdo traceClockProvider;
    private final gdo traceOptionsProvider;
    public final gdo tracerProvider;
    public final gdo applicationContextProvider;
    private final gdo userManagerProvider;
    public final gdo processStateProvider;
    private final gdo processStateReaderProvider;
    private final gdo processStateWriterProvider;
    private final gdo backgroundThreadFactoryProvider;
    public final gdo backgroundExecutorProvider;
    public final gdo storageDirectoryProvider;
    private final gdo dataStoreFactoryProvider;
    public final gdo dataStoreConfigProvider;
    private final gdo accountDataStoreProvider;
    private final gdo accountStoreMigrationProvider;
    private final gdo accountStoreLoaderProvider;
    private final gdo accountStoreHandlerProvider;
    private final gdo accountStoreProvider;
    private final gdo accountManagerOptionsProvider;
    private final gdo baseAccountManagerProvider;
    private final gdo accountDataCleanerProvider;
    private final gdo accountDataCleanerListenerProvider;
    private final gdo accountChangedListenersProvider;
    private final gdo accountEventLoggerOptionsProvider;
    public final gdo accountEventLoggerProvider;
    private final gdo accountEventLoggerListenerProvider;
    private final gdo packageManagerProvider;
    private final gdo activityManagerProvider;
    private final gdo serviceStarterProvider;
    public final gdo appLifecycleMonitorProvider;
    private final gdo activityTrackerProvider;
    private final gdo foregroundServiceControllerProvider;
    private final gdo serviceKeysProvider;
    private final gdo foregroundServiceManagerProvider;
    /**
     * Created empty and passed to syncManagerProvider before any account manager exists. Its
     * target, bgy.a over accountManagerDelegate, is set right after that delegate is filled, and
     * the dxk target of accountIdResolverDelegate reads it.
     */
    private final gdo lazyAccountManagerDelegate;
    private final gdo syncStorageProvider;
    private final gdo accountSyncSourceFactoryProvider;
    private final gdo accountSyncSourceProvider;
    /**
     * Its target is dyi over the base account manager and the dyh listener dispatcher. It has to
     * exist empty early because the wipeout, lookup and switcher providers take it, and those sit
     * inside the listener groups that dyh itself needs.
     */
    private final gdo accountManagerDelegate;
    private final gdo accountWipeoutProvider;
    private final gdo accountCleanupTasksProvider;
    private final gdo accountCleanupRunnerProvider;
    private final gdo accountCleanupSyncProvider;
    private final gdo syncSourcesProvider;
    private final gdo chargingStateProvider;
    private final gdo chargerConstraintProvider;
    private final gdo connectivityManagerProvider;
    private final gdo networkStateProvider;
    private final gdo networkConnectedConstraintProvider;
    private final gdo unmeteredNetworkStateProvider;
    private final gdo unmeteredNetworkConstraintProvider;
    private final gdo syncConstraintsProvider;
    private final gdo workSchedulerOptionsProvider;
    private final gdo workSchedulerProvider;
    private final gdo workerKeysProvider;
    private final gdo periodicWorkSchedulerProvider;
    private final gdo syncRequestStoreProvider;
    private final gdo syncSchedulerProvider;
    private final gdo syncManagerProvider;
    private final gdo syncAccountListenerProvider;
    private final gdo accountAddedListenersProvider;
    private final gdo eventLoggerEnabledListenerProvider;
    private final gdo accountLookupProvider;
    private final gdo accountStateOptionsProvider;
    public final gdo accountStateProvider;
    private final gdo accountStateListenerProvider;
    private final gdo syncEnabledListenerProvider;
    private final gdo accountEnabledListenersProvider;
    private final gdo accountDataCleanerDisabledListenerProvider;
    private final gdo accountDisabledNotifierProvider;
    private final gdo accountDisabledListenersProvider;
    private final gdo accountInterceptorsProvider;
    private final gdo accountSelectionOptionsProvider;
    private final gdo accountSelectorOptionsProvider;
    private final gdo accountSelectionStoreProvider;
    private final gdo eventLoggerSelectionListenerProvider;
    private final gdo accountSelectionListenersProvider;
    public final gdo accountSelectorProvider;
    private final gdo accountSelectionStateProvider;
    private final gdo accountEventRecorderProvider;
    public final gdo activeAccountProvider;
    private final gdo accountSwitcherProvider;
    /**
     * Passed to accountConfigScopeProvider before it has a target. Its dxk target is set only
     * after lazyAccountManagerDelegate is filled. The crash logger and the notification channel
     * manager receive it after that point.
     */
    private final gdo accountIdResolverDelegate;
    private final gdo accountConfigScopeProvider;
    private final gdo lazyAccountConfigScopeProvider;
    private final gdo configPackagesProvider;
    private final gdo configContextProvider;
    private final gdo configPackageContextsProvider;
    private final gdo configPackageRegistryProvider;
    public final gdo configPackageMapProvider;
    private final gdo configPackageInfoProvider;
    private final gdo configOptionsProvider;
    private final gdo clientContextProvider;
    private final gdo configClientProvider;
    private final gdo configClientWrapperProvider;
    private final gdo configClientOptionsProvider;
    private final gdo configStoreOptionsProvider;
    private final gdo configStoreProvider;
    private final gdo configSnapshotProvider;
    private final gdo configCommitterProvider;
    public final gdo configLoaderProvider;
    /**
     * Its target emw needs configUpdaterProvider, which needs configSyncManagerProvider and
     * deviceConfigRegistryProvider, and both of those take this delegate. So it is created empty
     * first and filled once that chain is built.
     */
    public final gdo configFlagsDelegate;
    private final gdo configAccountsProvider;
    private final gdo configSyncOptionsProvider;
    public final gdo configSyncManagerProvider;
    private final gdo deviceEntry4OptionsProvider;
    private final gdo deviceEntry4Provider;
    private final gdo deviceEntry6OptionsProvider;
    private final gdo deviceEntry6Provider;
    private final gdo deviceEntry2OptionsProvider;
    private final gdo deviceEntry2Provider;
    private final gdo deviceEntry1OptionsProvider;
    private final gdo deviceEntry1Provider;
    private final gdo deviceEntry3OptionsProvider;
    private final gdo deviceEntry3Provider;
    private final gdo deviceEntry5OptionsProvider;
    private final gdo deviceEntry5Provider;
    private final gdo deviceEntry7OptionsProvider;
    private final gdo deviceEntry7Provider;
    private final gdo deviceEntriesProvider;
    private final gdo deviceConfigRegistryProvider;
    private final gdo configUpdaterProvider;
    private final gdo configAccountListenerProvider;
    private final gdo accountRemovedListenersProvider;
    private final gdo accountListenerDispatcherProvider;
    private final gdo accountIdOptionsProvider;
    private final gdo crashLoggerOptionsProvider;
    private final gdo crashLoggerFlagsProvider;
    private final gdo crashLoggerSettingsProvider;
    private final gdo crashLoggerProvider;
    private final gdo crashLoggerInitializerProvider;
    private final gdo loggingInitializersProvider;
    private final gdo activityTrackerCallbacksProvider;
    public final gdo activityCallbacksRegistryProvider;
    private final gdo activityCallbacksRegistryCallbacksProvider;
    private final gdo activityLifecycleCallbacksSetProvider;
    private final gdo activityLifecycleCallbacksProvider;
    private final gdo accountSelectionUpgradeListenerProvider;
    private final gdo storageUpgradeListenerProvider;
    private final gdo configUpgradeListenerProvider;
    private final gdo configClientCleanerProvider;
    private final gdo configContextCleanerProvider;
    private final gdo configUpgradeHandlerProvider;
    private final gdo configClientUpgradeListenerProvider;
    private final gdo syncUpgradeListenerProvider;
    private final gdo packageReplacedListenersProvider;
    private final gdo afterPackageReplacedProvider;
    private final gdo primesContextProvider;
    private final gdo lazyPrimesContextProvider;
    private final gdo primesOptionsProvider;
    private final gdo primesMetricOptionsProvider;
    private final gdo primesMetricTransmitterProvider;
    private final gdo primesMetricTransmittersProvider;
    private final gdo primesTransmitterConfigProvider;
    private final gdo deviceConfigFlagsProvider;
    private final gdo deviceConfigSnapshotProvider;
    private final gdo crashFlagProvider;
    private final gdo crashConfigProvider;
    private final gdo lazyCrashConfigProvider;
    private final gdo memoryFlagProvider;
    private final gdo memoryConfigProvider;
    private final gdo lazyMemoryConfigProvider;
    private final gdo timerFlagProvider;
    private final gdo timerConfigProvider;
    private final gdo lazyTimerConfigProvider;
    private final gdo networkFlagProvider;
    private final gdo networkConfigProvider;
    private final gdo lazyNetworkConfigProvider;
    private final gdo storageFlagProvider;
    private final gdo storageConfigProvider;
    private final gdo lazyStorageConfigProvider;
    private final gdo primesBatteryOptionsProvider;
    private final gdo primesTraceOptionsProvider;
    private final gdo primesCpuOptionsProvider;
    private final gdo jankFlagProvider;
    private final gdo jankConfigProvider;
    private final gdo lazyJankConfigProvider;
    private final gdo primesPackageOptionsProvider;
    private final gdo primesExtensionOptionsProvider;
    private final gdo primesConfigurationsProvider;
    private final gdo primesExecutorProvider;
    private final gdo lazyPrimesExecutorProvider;
    private final gdo primesSharedPreferencesProvider;
    private final gdo lazyPrimesSharedPreferencesProvider;
    private final gdo primesMetricsOptionsProvider;
    private final gdo primesApiOptionsProvider;
    private final gdo primesProvider;
    private final gdo primesStartupProvider;
    private final gdo sslGuardProvider;
    private final gdo workManagerLoggerProvider;
    private final gdo workManagerLoggerWrapperProvider;
    private final gdo syncWorkerFactoryProvider;
    private final gdo workerFactoriesProvider;
    private final gdo tracingWorkerFactoryProvider;
    private final gdo workerFactorySetProvider;
    private final gdo delegatingWorkerFactoryProvider;
    private final gdo workManagerConfigurationProvider;
    private final gdo appDataStoreProvider;
    public final gdo eventUploaderProvider;
    private final gdo settingsStoreProvider;
    private final gdo subcomponentFactoryProvider;
    public final gdo componentRegistryProvider;
    public final gdo accountPickerProvider;
    public final gdo blockStoreProvider;
    private final gdo configSyncerOptionsProvider;
    public final gdo configSyncerProvider;
    private final gdo contextDependencyProvider;
    public final gdo backgroundTaskRunnerProvider;
    public final gdo eventClockProvider;
    private final gdo shortcutStoreProvider;
    private final gdo shortcutManagerProvider;
    public final gdo shortcutRepositoryProvider;
    public final gdo shortcutFactoryProvider;
    public final gdo shortcutLauncherProvider;
    private final gdo notificationExecutorProvider;
    private final gdo notificationChannelManagerProvider;
    private final gdo notificationPublisherProvider;
    private final gdo settingsObserverProvider;
    public final gdo notificationManagerProvider;
    private final gdo deviceFlagValuesProvider;
    private final gdo deviceFlagsProvider;
    public final gdo deviceFeatureFlagsProvider;
    public final gdo eventLoggerProvider;
    public final gdo configSyncStarterProvider;
    private final gdo accountRemovalTaskProvider;
    private final gdo accountSwitchTaskProvider;
    private final gdo accountTasksProvider;
    private final gdo accountIntentTaskProvider;
    private final gdo accountIntentTasksProvider;
    public final gdo accountTaskRunnerProvider;

    public ApplicationComponentImpl(gbs applicationModule) {
        this.applicationModule = applicationModule;
        // One thread config source feeds the blocking, lightweight and background thread
        // factories, so all three executors are built from the same configuration.
        threadConfigProvider = gbz.a(edd.a);
        blockingThreadFactoryProvider = gbz.a(new ecz(threadConfigProvider));
        // Starts the alias chain described on ABSENT_PROVIDER. The blocking executor and the
        // lightweight executor both receive this same options provider.
        blockingExecutorOptionsProvider = ApplicationComponentImpl.ABSENT_PROVIDER;
        // Unlike the thread factories around it, this provider is not passed through gbz.a. The
        // blocking executor service, the account data cleaner, the foreground service manager and
        // the config store, loader, sync manager and registry all take it as it is.
        blockingExecutorProvider = new eft(blockingThreadFactoryProvider, blockingExecutorOptionsProvider);
        blockingExecutorServiceProvider = gbz.a(new efq(blockingExecutorProvider));
        lightweightThreadFactoryProvider = gbz.a(new edb(threadConfigProvider));
        lightweightExecutorProvider = gbz.a(new efu(lightweightThreadFactoryProvider, blockingExecutorOptionsProvider));
        // Created empty because fbl on the next line, and through it the binding set, must be
        // passed into the fct trace manager that becomes this delegate's own target a few lines
        // later.
        traceManagerDelegate = new gby();
        traceManagerBindingProvider = new fbl(traceManagerDelegate);
        // The first argument of gci.a equals the number of b calls that follow before a() builds
        // the provider. It is 1 here, and 2, 3 or 5 further down wherever that many entries are
        // added.
        gch traceManagerBindingsBuilder = gci.a(1, 0);
        traceManagerBindingsBuilder.b(traceManagerBindingProvider);
        traceManagerBindingsProvider = traceManagerBindingsBuilder.a();
        traceClockProvider = gbz.a(fdk.a);
        traceOptionsProvider = blockingExecutorOptionsProvider;
        // Closes the trace cycle. The delegate now points at a gbz-wrapped fct built from the
        // blocking executor service, the lightweight executor, the binding set that refers back to
        // this delegate, the trace clock and the shared options provider.
        gby.a(traceManagerDelegate, gbz.a(new fct(blockingExecutorServiceProvider, lightweightExecutorProvider, traceManagerBindingsProvider, traceClockProvider, traceOptionsProvider)));
        tracerProvider = gcj.a(fcl.a(traceManagerDelegate, gci.a));
        // All providers below that need a Context take this one provider, built from the module
        // given to the constructor.
        this.applicationContextProvider = new gbt(applicationModule);
        userManagerProvider = new eib(this.applicationContextProvider);
        // The reader and writer views on the next lines both wrap this single process state
        // provider. The config store, the crash logger and the config upgrade handler read through
        // the reader, and only the crash logger also takes the writer.
        processStateProvider = gbz.a(new eik(this.applicationContextProvider, userManagerProvider));
        processStateReaderProvider = new eil(processStateProvider);
        processStateWriterProvider = new eim(processStateProvider);
        backgroundThreadFactoryProvider = gbz.a(new ecy(threadConfigProvider));
        // traceOptionsProvider here is the same object as blockingExecutorOptionsProvider, so the
        // background executor shares the absent options with the other two executors.
        this.backgroundExecutorProvider = gbz.a(new efs(backgroundThreadFactoryProvider, traceOptionsProvider));
        storageDirectoryProvider = gcj.a(new ewr(this.applicationContextProvider));
        // Each store built below receives this factory together with dataStoreConfigProvider: the
        // account data store, the account store, the account selection store and the app data
        // store.
        dataStoreFactoryProvider = new ewz(this.backgroundExecutorProvider, storageDirectoryProvider);
        dataStoreConfigProvider = gbz.a(new ewo(this.applicationContextProvider));
        accountDataStoreProvider = gbz.a(new dyz(dataStoreFactoryProvider, dataStoreConfigProvider));
        // The account store is built in layers. The account data store feeds dyt, dyt feeds the
        // dyx loader, dyx feeds the dyj handler, and dyj goes into dyy together with the same
        // factory and config.
        accountStoreMigrationProvider = new dyt(this.applicationContextProvider, this.backgroundExecutorProvider, accountDataStoreProvider);
        accountStoreLoaderProvider = new dyx(this.backgroundExecutorProvider, accountStoreMigrationProvider);
        accountStoreHandlerProvider = new dyj(accountStoreLoaderProvider);
        accountStoreProvider = gbz.a(new dyy(accountStoreHandlerProvider, dataStoreFactoryProvider, dataStoreConfigProvider));
        accountManagerOptionsProvider = traceOptionsProvider;
        baseAccountManagerProvider = new dxt(this.applicationContextProvider, accountStoreProvider, lightweightExecutorProvider, accountManagerOptionsProvider);
        // Shared by three consumers: the changed-account listener eah, the disabled-account
        // listener eag and the wipeout task ead. Changing it affects all three paths.
        this.accountDataCleanerProvider = new eam(blockingExecutorProvider, storageDirectoryProvider);
        accountDataCleanerListenerProvider = new eah(this.accountDataCleanerProvider);
        gch accountChangedListenersBuilder = gci.a(1, 0);
        accountChangedListenersBuilder.b(accountDataCleanerListenerProvider);
        accountChangedListenersProvider = accountChangedListenersBuilder.a();
        this.accountEventLoggerOptionsProvider = accountManagerOptionsProvider;
        this.accountEventLoggerProvider = gbz.a(new ejo(this.accountEventLoggerOptionsProvider));
        this.accountEventLoggerListenerProvider = new dvy(this.accountEventLoggerProvider);
        packageManagerProvider = new eic(this.applicationContextProvider);
        activityManagerProvider = new eia(this.applicationContextProvider);
        serviceStarterProvider = gbz.a(new edn(this.applicationContextProvider));
        this.appLifecycleMonitorProvider = gbz.a(new ege());
        activityTrackerProvider = gbz.a(edu.a);
        foregroundServiceControllerProvider = gbz.a(new efe(this.applicationContextProvider, activityTrackerProvider, this.backgroundExecutorProvider));
        // Keyed builder: gcf.a takes the entry count, and each b call adds a key with its value.
        // Here the single string key maps to edo.a.
        gce serviceKeysBuilder = gcf.a(1);
        serviceKeysBuilder.b("main_process_service_key", edo.a);
        serviceKeysProvider = serviceKeysBuilder.a();
        // Takes both the background and the blocking executors plus the one-entry service key map.
        // The sync manager, the sync upgrade listener and the package-replaced handler all reuse
        // this one provider.
        foregroundServiceManagerProvider = gbz.a(new edq(this.applicationContextProvider, packageManagerProvider, activityManagerProvider, serviceStarterProvider, this.appLifecycleMonitorProvider, foregroundServiceControllerProvider, serviceKeysProvider, this.backgroundExecutorProvider, blockingExecutorProvider));
        lazyAccountManagerDelegate = new gby();
        syncStorageProvider = gbz.a(new ezh(this.applicationContextProvider, this.backgroundExecutorProvider));
        accountSyncSourceFactoryProvider = new ecq(this.applicationContextProvider, gcd.b, this.backgroundExecutorProvider);
        accountSyncSourceProvider = gbz.a(new ecp(accountSyncSourceFactoryProvider));
        accountManagerDelegate = new gby();
        // Takes accountManagerDelegate while it is still empty. This is one link of the cycle the
        // delegate breaks: wipeout feeds the cleanup task map, then the sync sources, then the
        // sync manager, then the account-added listeners of the dyh dispatcher that forms the
        // delegate's target.
        accountWipeoutProvider = new ead(accountManagerDelegate, this.backgroundExecutorProvider, storageDirectoryProvider, this.accountDataCleanerProvider);
        // Entries are keyed by string. The wipeout task is registered under AccountWipeout, and
        // exe runs the resulting map on the lightweight executor.
        gcc accountCleanupTasksBuilder = gcd.a(1);
        accountCleanupTasksBuilder.b("AccountWipeout", accountWipeoutProvider);
        accountCleanupTasksProvider = accountCleanupTasksBuilder.a();
        accountCleanupRunnerProvider = new exe(accountCleanupTasksProvider, lightweightExecutorProvider);
        accountCleanupSyncProvider = new exa(accountCleanupRunnerProvider);
        // Two sync sources, added in this order: the account sync source and then the cleanup
        // sync. Both reach syncManagerProvider through this set.
        gch syncSourcesBuilder = gci.a(2, 0);
        syncSourcesBuilder.b(accountSyncSourceProvider);
        syncSourcesBuilder.b(accountCleanupSyncProvider);
        syncSourcesProvider = syncSourcesBuilder.a();
        chargingStateProvider = gbz.a(new exu(this.applicationContextProvider));
        chargerConstraintProvider = new exv(chargingStateProvider);
        connectivityManagerProvider = new ehz(this.applicationContextProvider);
        networkStateProvider = gbz.a(new exx(this.applicationContextProvider, connectivityManagerProvider));
        networkConnectedConstraintProvider = new exy(networkStateProvider);
        unmeteredNetworkStateProvider = gbz.a(new eya(this.applicationContextProvider, connectivityManagerProvider));
        unmeteredNetworkConstraintProvider = new eyb(unmeteredNetworkStateProvider);
        // Each exm constraint kind maps to a provider built over its own state provider.
        // connectivityManagerProvider is shared by the connected and the unmetered network state
        // providers.
        gce syncConstraintsBuilder = gcf.a(3);
        syncConstraintsBuilder.b(exm.ON_CHARGER, chargerConstraintProvider);
        syncConstraintsBuilder.b(exm.ON_NETWORK_CONNECTED, networkConnectedConstraintProvider);
        syncConstraintsBuilder.b(exm.ON_NETWORK_UNMETERED, unmeteredNetworkConstraintProvider);
        syncConstraintsProvider = syncConstraintsBuilder.a();
        workSchedulerOptionsProvider = this.accountEventLoggerOptionsProvider;
        // workSchedulerOptionsProvider is still the shared absent options object, passed on from
        // the account event logger options.
        workSchedulerProvider = gbz.a(new ehv(this.applicationContextProvider, workSchedulerOptionsProvider));
        gcc workerKeysBuilder = gcd.a(1);
        // The worker key map is keyed by the class faf rather than a string, mapping it to fah.a.
        workerKeysBuilder.b(faf.class, fah.a);
        workerKeysProvider = workerKeysBuilder.a();
        periodicWorkSchedulerProvider = gbz.a(new ehq(workSchedulerProvider, workerKeysProvider, lightweightExecutorProvider));
        syncRequestStoreProvider = new ezv(syncStorageProvider, this.backgroundExecutorProvider);
        syncSchedulerProvider = new fad(periodicWorkSchedulerProvider, syncRequestStoreProvider, lightweightExecutorProvider);
        // Receives the background executor twice, and takes lazyAccountManagerDelegate rather than
        // accountManagerDelegate. The listeners ezn and ezm, the upgrade listener ezx and the
        // worker factory fag each wrap this provider.
        syncManagerProvider = gbz.a(new ezj(this.applicationContextProvider, this.backgroundExecutorProvider, this.backgroundExecutorProvider, foregroundServiceManagerProvider, lazyAccountManagerDelegate, syncStorageProvider, syncSourcesProvider, gci.a, syncConstraintsProvider, syncSchedulerProvider));
        syncAccountListenerProvider = new ezn(syncManagerProvider);
        // Holds dvy over the event logger and ezn over the sync manager. It is one of five
        // listener groups that the dyh dispatcher receives.
        gch accountAddedListenersBuilder = gci.a(2, 0);
        accountAddedListenersBuilder.b(this.accountEventLoggerListenerProvider);
        accountAddedListenersBuilder.b(syncAccountListenerProvider);
        accountAddedListenersProvider = accountAddedListenersBuilder.a();
        eventLoggerEnabledListenerProvider = new dvx(this.accountEventLoggerProvider);
        // Another provider built on the still-empty accountManagerDelegate. Through
        // accountStateProvider and its dub listener it feeds the enabled-listener group of the
        // dispatcher.
        accountLookupProvider = new dtk(accountManagerDelegate);
        accountStateOptionsProvider = workSchedulerOptionsProvider;
        accountStateProvider = gbz.a(new duc(accountLookupProvider, accountStateOptionsProvider, this.appLifecycleMonitorProvider));
        accountStateListenerProvider = new dub(accountStateProvider);
        syncEnabledListenerProvider = new ezm(syncManagerProvider);
        // Three entries in order: the event logger listener, the account state listener and the
        // sync listener. All are built before this set is assembled.
        gch accountEnabledListenersBuilder = gci.a(3, 0);
        accountEnabledListenersBuilder.b(eventLoggerEnabledListenerProvider);
        accountEnabledListenersBuilder.b(accountStateListenerProvider);
        accountEnabledListenersBuilder.b(syncEnabledListenerProvider);
        accountEnabledListenersProvider = accountEnabledListenersBuilder.a();
        accountDataCleanerDisabledListenerProvider = new eag(this.accountDataCleanerProvider);
        accountDisabledNotifierProvider = new eaq(this.applicationContextProvider, this.backgroundExecutorProvider, this.appLifecycleMonitorProvider);
        // The two disabled-account listeners are the data cleaner's eag and the eaq notifier,
        // which needs the context, the background executor and the lifecycle monitor.
        gch accountDisabledListenersBuilder = gci.a(2, 0);
        accountDisabledListenersBuilder.b(accountDataCleanerDisabledListenerProvider);
        accountDisabledListenersBuilder.b(accountDisabledNotifierProvider);
        accountDisabledListenersProvider = accountDisabledListenersBuilder.a();
        gch accountInterceptorsBuilder = gci.a(1, 0);
        accountInterceptorsBuilder.b(dzi.a);
        accountInterceptorsProvider = accountInterceptorsBuilder.a();
        accountSelectionOptionsProvider = accountStateOptionsProvider;
        this.accountSelectorOptionsProvider = accountSelectionOptionsProvider;
        accountSelectionStoreProvider = gbz.a(new dxf(dataStoreFactoryProvider, dataStoreConfigProvider));
        eventLoggerSelectionListenerProvider = new dvw(this.accountEventLoggerProvider);
        gch accountSelectionListenersBuilder = gci.a(1, 0);
        accountSelectionListenersBuilder.b(eventLoggerSelectionListenerProvider);
        accountSelectionListenersProvider = accountSelectionListenersBuilder.a();
        // The shared options provider is passed twice here, under its selector alias. The selector
        // also takes the empty accountManagerDelegate, the selection store, the one-entry listener
        // set and the lightweight executor.
        accountSelectorProvider = gbz.a(new dwv(accountInterceptorsProvider, this.accountSelectorOptionsProvider, this.accountSelectorOptionsProvider, accountManagerDelegate, accountSelectionStoreProvider, accountSelectionListenersProvider, lightweightExecutorProvider));
        accountSelectionStateProvider = new dwj(accountSelectorProvider);
        accountEventRecorderProvider = new ejd(this.accountEventLoggerProvider);
        activeAccountProvider = new dwm(accountManagerDelegate, accountSelectorProvider);
        // The switcher combines the manager delegate, the selection state over the selector, the
        // event recorder and the active account. accountSwitchTaskProvider further down reuses it.
        accountSwitcherProvider = new dwb(accountManagerDelegate, accountSelectionStateProvider, accountEventRecorderProvider, activeAccountProvider);
        accountIdResolverDelegate = new gby();
        accountConfigScopeProvider = new emf(accountSwitcherProvider, accountIdResolverDelegate, this.applicationContextProvider);
        lazyAccountConfigScopeProvider = bgy.a(accountConfigScopeProvider);
        gcc configPackagesBuilder = gcd.a(1);
        // The same package string is the key here and, wrapped in emk, in
        // configPackageContextsProvider. The registry built next takes both maps, so the two share
        // one package name.
        configPackagesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device", gck.a);
        configPackagesProvider = configPackagesBuilder.a();
        configContextProvider = new gcm(this.applicationContextProvider);
        gcc configPackageContextsBuilder = gcd.a(1);
        configPackageContextsBuilder.b(new emk("com.google.android.apps.accessibility.maui.actionblocks.device"), configContextProvider);
        configPackageContextsProvider = configPackageContextsBuilder.a();
        // The registry, the package map and the package info provider are chained. The map takes
        // the registry, and the info provider takes both, so later config providers can rely on
        // all three.
        configPackageRegistryProvider = gbz.a(new enj(configPackageContextsProvider, configPackagesProvider, gci.a));
        configPackageMapProvider = gbz.a(new enh(configPackagesProvider, configPackageRegistryProvider));
        this.configPackageInfoProvider = gbz.a(new eni(configPackageMapProvider, configPackageRegistryProvider));
        configOptionsProvider = this.accountSelectorOptionsProvider;
        clientContextProvider = new cil(this.applicationContextProvider);
        this.configClientProvider = new daz(clientContextProvider);
        this.configClientWrapperProvider = new eno(this.configClientProvider);
        configClientOptionsProvider = configOptionsProvider;
        configStoreOptionsProvider = configClientOptionsProvider;
        // Receives the shared options provider twice, reads process state through the reader, and
        // runs on the blocking executor.
        configStoreProvider = new epb(processStateReaderProvider, configStoreOptionsProvider, configStoreOptionsProvider, blockingExecutorProvider, clp.a);
        configSnapshotProvider = gbz.a(new enl(gci.a, this.configPackageInfoProvider, configPackageMapProvider));
        this.configCommitterProvider = gbz.a(new enk(gcd.b, gcd.b, configPackageRegistryProvider, configPackageMapProvider));
        // The loader joins the store, the package map, the package info, the blocking executor,
        // the snapshot, the data store config and the committer. configSyncManagerProvider and
        // deviceConfigRegistryProvider both take it.
        this.configLoaderProvider = new enb(configStoreProvider, configPackageMapProvider, this.configPackageInfoProvider, blockingExecutorProvider, configSnapshotProvider, dataStoreConfigProvider, this.configCommitterProvider);
        this.configFlagsDelegate = new gby();
        this.configAccountsProvider = gbz.a(new eng(gcd.b, this.configPackageInfoProvider));
        configSyncOptionsProvider = configStoreOptionsProvider;
        // One of the two providers that take configFlagsDelegate while it is empty.
        // configUpdaterProvider needs this provider, and the delegate's emw target needs that
        // updater.
        configSyncManagerProvider = gbz.a(new eqj(this.configClientWrapperProvider, this.configLoaderProvider, storageDirectoryProvider, blockingExecutorProvider, gcd.b, this.appLifecycleMonitorProvider, this.configFlagsDelegate, this.configAccountsProvider, configSyncOptionsProvider));
        // All seven device entries take their options from the same alias chain, so they share one
        // options object. The chain continues through each entry's OptionsProvider field in turn.
        deviceEntry4OptionsProvider = configSyncOptionsProvider;
        deviceEntry4Provider = new gcp(deviceEntry4OptionsProvider);
        deviceEntry6OptionsProvider = deviceEntry4OptionsProvider;
        deviceEntry6Provider = new gcq(deviceEntry6OptionsProvider);
        deviceEntry2OptionsProvider = deviceEntry6OptionsProvider;
        deviceEntry2Provider = new gcr(deviceEntry2OptionsProvider);
        deviceEntry1OptionsProvider = deviceEntry2OptionsProvider;
        deviceEntry1Provider = new gcs(deviceEntry1OptionsProvider);
        deviceEntry3OptionsProvider = deviceEntry1OptionsProvider;
        deviceEntry3Provider = new gct(deviceEntry3OptionsProvider);
        deviceEntry5OptionsProvider = deviceEntry3OptionsProvider;
        deviceEntry5Provider = new gcu(deviceEntry5OptionsProvider);
        deviceEntry7OptionsProvider = deviceEntry5OptionsProvider;
        deviceEntry7Provider = new gdd(deviceEntry7OptionsProvider);
        // Seven keyed entries, matching gcd.a(7). Each key is the device package string followed
        // by a space and a digit, added in the order 4, 6, 2, 1, 3, 5, 7, the same order in which
        // the providers were built.
        gcc deviceEntriesBuilder = gcd.a(7);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 4", deviceEntry4Provider);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 6", deviceEntry6Provider);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 2", deviceEntry2Provider);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 1", deviceEntry1Provider);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 3", deviceEntry3Provider);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 5", deviceEntry5Provider);
        deviceEntriesBuilder.b("com.google.android.apps.accessibility.maui.actionblocks.device 7", deviceEntry7Provider);
        deviceEntriesProvider = deviceEntriesBuilder.a();
        // The registry takes the last options alias, deviceEntry7OptionsProvider, plus the entry
        // map and the empty configFlagsDelegate. deviceConfigFlagsProvider and
        // configUpdaterProvider are built over it.
        deviceConfigRegistryProvider = gbz.a(new eob(this.configLoaderProvider, this.configClientWrapperProvider, storageDirectoryProvider, blockingExecutorProvider, this.configFlagsDelegate, deviceEntriesProvider, deviceEntry7OptionsProvider, this.configAccountsProvider));
        configUpdaterProvider = new enz(deviceEntry7OptionsProvider, configSyncManagerProvider, deviceConfigRegistryProvider, configPackageMapProvider, this.configClientProvider);
        // Closes the config cycle. The delegate now points at emw over the account config scope,
        // the package info, the updater, the package map and the context.
        gby.a(this.configFlagsDelegate, gcj.a(new emw(lazyAccountConfigScopeProvider, this.configPackageInfoProvider, configUpdaterProvider, configPackageMapProvider, this.applicationContextProvider)));
        configAccountListenerProvider = new emi(this.configFlagsDelegate);
        gch accountRemovedListenersBuilder = gci.a(1, 0);
        accountRemovedListenersBuilder.b(configAccountListenerProvider);
        accountRemovedListenersProvider = accountRemovedListenersBuilder.a();
        // The five listener groups are passed in a fixed order: changed, added, enabled, disabled,
        // removed. Swapping two arguments would wire listeners to the wrong account events.
        accountListenerDispatcherProvider = new dyh(baseAccountManagerProvider, accountStoreProvider, lightweightExecutorProvider, accountChangedListenersProvider, accountAddedListenersProvider, accountEnabledListenersProvider, accountDisabledListenersProvider, accountRemovedListenersProvider);
        // Fills accountManagerDelegate only now, after every listener group dyh needs exists.
        // Providers built earlier that took the delegate hold it with no target until this line
        // runs.
        gby.a(accountManagerDelegate, new dyi(baseAccountManagerProvider, accountListenerDispatcherProvider));
        gby.a(lazyAccountManagerDelegate, bgy.a(accountManagerDelegate));
        accountIdOptionsProvider = deviceEntry7OptionsProvider;
        // Fills accountIdResolverDelegate after lazyAccountManagerDelegate has its target. The
        // crash logger built next can then take a resolver whose target is already set.
        gby.a(accountIdResolverDelegate, new dxk(lazyAccountManagerDelegate, accountIdOptionsProvider));
        crashLoggerOptionsProvider = gbz.a(bia.a);
        crashLoggerFlagsProvider = gbz.a(bzc.a);
        crashLoggerSettingsProvider = gbz.a(ets.a);
        // The crash logger takes both process state views, the account id resolver, three option,
        // flag and settings providers and the background executor. ete over it is the single entry
        // of loggingInitializersProvider.
        crashLoggerProvider = gbz.a(new etz(this.applicationContextProvider, processStateReaderProvider, processStateWriterProvider, accountIdResolverDelegate, crashLoggerOptionsProvider, crashLoggerFlagsProvider, crashLoggerSettingsProvider, this.backgroundExecutorProvider));
        crashLoggerInitializerProvider = gbz.a(new ete(crashLoggerProvider));
        gch loggingInitializersBuilder = gci.a(1, 0);
        loggingInitializersBuilder.b(crashLoggerInitializerProvider);
        loggingInitializersProvider = loggingInitializersBuilder.a();
        activityTrackerCallbacksProvider = new edt(activityTrackerProvider);
        activityCallbacksRegistryProvider = gbz.a(eqf.a);
        activityCallbacksRegistryCallbacksProvider = new eqh(activityCallbacksRegistryProvider);
        // Three lifecycle callback entries in order: the activity tracker callbacks, the static
        // evp.a, and the callbacks over the activity callbacks registry. esu combines them with
        // the context and the tracer.
        gch activityLifecycleCallbacksBuilder = gci.a(3, 0);
        activityLifecycleCallbacksBuilder.b(activityTrackerCallbacksProvider);
        activityLifecycleCallbacksBuilder.b(evp.a);
        activityLifecycleCallbacksBuilder.b(activityCallbacksRegistryCallbacksProvider);
        activityLifecycleCallbacksSetProvider = activityLifecycleCallbacksBuilder.a();
        activityLifecycleCallbacksProvider = new esu(this.applicationContextProvider, activityLifecycleCallbacksSetProvider, tracerProvider);
        accountSelectionUpgradeListenerProvider = new dvv(accountSelectionStateProvider);
        storageUpgradeListenerProvider = new ewi(this.applicationContextProvider);
        configUpgradeListenerProvider = new eog(this.configFlagsDelegate);
        configClientCleanerProvider = gbz.a(new epn(this.configClientProvider));
        configContextCleanerProvider = new epk(this.applicationContextProvider, userManagerProvider);
        configUpgradeHandlerProvider = new epj(configClientCleanerProvider, configContextCleanerProvider, this.backgroundExecutorProvider, this.configPackageInfoProvider, this.configFlagsDelegate, processStateReaderProvider, gci.a, configPackageMapProvider, this.configCommitterProvider);
        configClientUpgradeListenerProvider = new epo(this.configClientProvider, configUpgradeHandlerProvider);
        syncUpgradeListenerProvider = new ezx(foregroundServiceManagerProvider, syncManagerProvider);
        // Five package-replaced listeners, for account selection, storage, config flags, config
        // client and sync. err runs after a package replacement with the background executor, the
        // foreground service manager, the tracer and process state.
        gch packageReplacedListenersBuilder = gci.a(5, 0);
        packageReplacedListenersBuilder.b(accountSelectionUpgradeListenerProvider);
        packageReplacedListenersBuilder.b(storageUpgradeListenerProvider);
        packageReplacedListenersBuilder.b(configUpgradeListenerProvider);
        packageReplacedListenersBuilder.b(configClientUpgradeListenerProvider);
        packageReplacedListenersBuilder.b(syncUpgradeListenerProvider);
        packageReplacedListenersProvider = packageReplacedListenersBuilder.a();
        afterPackageReplacedProvider = new err(this.applicationContextProvider, packageReplacedListenersProvider, this.backgroundExecutorProvider, foregroundServiceManagerProvider, tracerProvider, processStateProvider);
        primesContextProvider = new cyo(this.applicationContextProvider);
        lazyPrimesContextProvider = bgy.a(primesContextProvider);
        // The Primes options continue the same alias chain, so every Primes, battery, trace, CPU,
        // package, extension, metrics and API options field is the shared absent options object.
        primesOptionsProvider = accountIdOptionsProvider;
        primesMetricOptionsProvider = primesOptionsProvider;
        primesMetricTransmitterProvider = gbz.a(new czl(this.applicationContextProvider, primesMetricOptionsProvider, primesMetricOptionsProvider));
        gch primesMetricTransmittersBuilder = gci.a(1, 0);
        primesMetricTransmittersBuilder.b(primesMetricTransmitterProvider);
        primesMetricTransmittersProvider = primesMetricTransmittersBuilder.a();
        primesTransmitterConfigProvider = new cys(primesMetricTransmittersProvider);
        // deviceConfigFlagsProvider wraps the device config registry. The snapshot over it is the
        // one source for the six per-metric flag providers below, and each of those feeds one
        // config provider that passes through bgy.a before reaching cyt.
        deviceConfigFlagsProvider = gbz.a(new eoa(deviceConfigRegistryProvider));
        deviceConfigSnapshotProvider = new gco(deviceConfigFlagsProvider);
        crashFlagProvider = new gcy(deviceConfigSnapshotProvider);
        crashConfigProvider = new bht(crashFlagProvider);
        lazyCrashConfigProvider = bgy.a(crashConfigProvider);
        memoryFlagProvider = new gcx(deviceConfigSnapshotProvider);
        memoryConfigProvider = new bhx(memoryFlagProvider);
        lazyMemoryConfigProvider = bgy.a(memoryConfigProvider);
        timerFlagProvider = new gcz(deviceConfigSnapshotProvider);
        timerConfigProvider = new bhw(timerFlagProvider);
        lazyTimerConfigProvider = bgy.a(timerConfigProvider);
        networkFlagProvider = new gcw(deviceConfigSnapshotProvider);
        networkConfigProvider = new bhs(networkFlagProvider);
        lazyNetworkConfigProvider = bgy.a(networkConfigProvider);
        storageFlagProvider = new gda(deviceConfigSnapshotProvider);
        storageConfigProvider = new bhu(storageFlagProvider);
        lazyStorageConfigProvider = bgy.a(storageConfigProvider);
        primesBatteryOptionsProvider = primesMetricOptionsProvider;
        primesTraceOptionsProvider = primesBatteryOptionsProvider;
        primesCpuOptionsProvider = primesTraceOptionsProvider;
        jankFlagProvider = new gcv(deviceConfigSnapshotProvider);
        jankConfigProvider = new bhv(jankFlagProvider);
        lazyJankConfigProvider = bgy.a(jankConfigProvider);
        primesPackageOptionsProvider = primesCpuOptionsProvider;
        this.primesExtensionOptionsProvider = primesPackageOptionsProvider;
        // cyt takes its arguments by position: the transmitter config, the five bgy-wrapped crash,
        // memory, timer, network and storage configs, the extension options three times, the jank
        // config, then the extension options twice more.
        primesConfigurationsProvider = gbz.a(new cyt(primesTransmitterConfigProvider, lazyCrashConfigProvider, lazyMemoryConfigProvider, lazyTimerConfigProvider, lazyNetworkConfigProvider, lazyStorageConfigProvider, this.primesExtensionOptionsProvider, this.primesExtensionOptionsProvider, this.primesExtensionOptionsProvider, lazyJankConfigProvider, this.primesExtensionOptionsProvider, this.primesExtensionOptionsProvider));
        primesExecutorProvider = new evs(this.backgroundExecutorProvider);
        lazyPrimesExecutorProvider = bgy.a(primesExecutorProvider);
        primesSharedPreferencesProvider = new crr(this.applicationContextProvider);
        lazyPrimesSharedPreferencesProvider = bgy.a(primesSharedPreferencesProvider);
        primesMetricsOptionsProvider = this.primesExtensionOptionsProvider;
        primesApiOptionsProvider = primesMetricsOptionsProvider;
        // The Primes provider takes the context, executor and shared-preferences providers only in
        // their bgy.a-wrapped forms. It takes the configurations and API options directly, with
        // the options passed twice.
        primesProvider = gbz.a(new cyu(lazyPrimesContextProvider, this.applicationContextProvider, primesConfigurationsProvider, lazyPrimesExecutorProvider, lazyPrimesSharedPreferencesProvider, primesApiOptionsProvider, primesApiOptionsProvider));
        primesStartupProvider = new evt(primesProvider);
        sslGuardProvider = new ewn(this.applicationContextProvider);
        workManagerLoggerProvider = gbz.a(new edc());
        workManagerLoggerWrapperProvider = gbz.a(new eda(workManagerLoggerProvider));
        syncWorkerFactoryProvider = new fag(syncManagerProvider);
        gce workerFactoriesBuilder = gcf.a(1);
        // The worker factory map is keyed by the SyncWorker class name string. ehw wraps the map
        // with the tracer, and cls is built from a one-entry set holding that wrapper.
        workerFactoriesBuilder.b("com.google.apps.tiktok.sync.impl.workmanager.SyncWorker", syncWorkerFactoryProvider);
        workerFactoriesProvider = workerFactoriesBuilder.a();
        tracingWorkerFactoryProvider = new ehw(workerFactoriesProvider, tracerProvider);
        gch workerFactorySetBuilder = gci.a(1, 0);
        workerFactorySetBuilder.b(tracingWorkerFactoryProvider);
        workerFactorySetProvider = workerFactorySetBuilder.a();
        delegatingWorkerFactoryProvider = gbz.a(new cls(workerFactorySetProvider));
        // The work manager configuration combines the background executor, the logger wrapper and
        // the delegating worker factory. a(ActionBlocks_Application) assigns its value to
        // application.a.
        workManagerConfigurationProvider = gbz.a(new ehu(this.backgroundExecutorProvider, workManagerLoggerWrapperProvider, delegatingWorkerFactoryProvider));
        appDataStoreProvider = gbz.a(new byp(dataStoreFactoryProvider, dataStoreConfigProvider));
        eventUploaderProvider = gbz.a(new eum(this.applicationContextProvider));
        settingsStoreProvider = gbz.a(new bhz(this.applicationContextProvider));
        // bgs receives this component while the constructor is still running.
        // componentRegistryProvider on the next line is built over it.
        subcomponentFactoryProvider = new bgs(this);
        componentRegistryProvider = gbz.a(new erx(subcomponentFactoryProvider));
        accountPickerProvider = gbz.a(new dzo(this.applicationContextProvider, accountManagerDelegate, this.backgroundExecutorProvider));
        blockStoreProvider = gbz.a(new bup(this.applicationContextProvider));
        configSyncerOptionsProvider = primesApiOptionsProvider;
        configSyncerProvider = gbz.a(new eqx(this.applicationContextProvider, this.configClientWrapperProvider, configSyncerOptionsProvider));
        contextDependencyProvider = gbz.a(new bhh(this.applicationContextProvider));
        backgroundTaskRunnerProvider = gbz.a(new fvk(lightweightExecutorProvider, this.backgroundExecutorProvider, contextDependencyProvider));
        eventClockProvider = gbz.a(evv.a);
        shortcutStoreProvider = gbz.a(new bsy(this.applicationContextProvider));
        shortcutManagerProvider = new bih(this.applicationContextProvider);
        shortcutRepositoryProvider = gbz.a(new bsx(shortcutStoreProvider, lightweightExecutorProvider, shortcutManagerProvider));
        shortcutFactoryProvider = gbz.a(btn.a);
        shortcutLauncherProvider = gbz.a(new buh(this.applicationContextProvider));
        notificationExecutorProvider = new eln(lightweightExecutorProvider);
        notificationChannelManagerProvider = gbz.a(new euy(this.applicationContextProvider, lightweightExecutorProvider, notificationExecutorProvider, gcd.b, accountIdResolverDelegate));
        notificationPublisherProvider = gbz.a(new evc(this.applicationContextProvider, lightweightExecutorProvider, notificationChannelManagerProvider));
        settingsObserverProvider = new cmm();
        notificationManagerProvider = gbz.a(new evg(this.applicationContextProvider, notificationChannelManagerProvider, notificationPublisherProvider, this.backgroundExecutorProvider));
        // Device flag values are read from the same deviceConfigFlagsProvider that feeds the
        // Primes flag snapshot, then wrapped twice before reaching the public
        // deviceFeatureFlagsProvider.
        deviceFlagValuesProvider = new gdc(deviceConfigFlagsProvider);
        deviceFlagsProvider = new gde(deviceFlagValuesProvider);
        deviceFeatureFlagsProvider = gbz.a(new bhr(deviceFlagsProvider));
        eventLoggerProvider = gbz.a(new eui(this.applicationContextProvider));
        configSyncStarterProvider = gbz.a(new emj(configSyncerProvider));
        accountRemovalTaskProvider = new eax(accountManagerDelegate);
        accountSwitchTaskProvider = new dzh(accountSwitcherProvider, accountManagerDelegate, accountEventRecorderProvider);
        // Account tasks are keyed by class, with eaw mapped to the removal task and dzg to the
        // switch task. The intent task map keyed by ebf is built separately and passed alongside.
        gce accountTasksBuilder = gcf.a(2);
        accountTasksBuilder.b(eaw.class, accountRemovalTaskProvider);
        accountTasksBuilder.b(dzg.class, accountSwitchTaskProvider);
        accountTasksProvider = accountTasksBuilder.a();
        accountIntentTaskProvider = new ebg(this.applicationContextProvider);
        gce accountIntentTasksBuilder = gcf.a(1);
        accountIntentTasksBuilder.b(ebf.class, accountIntentTaskProvider);
        accountIntentTasksProvider = accountIntentTasksBuilder.a();
        // The task runner is the last provider assigned. It takes accountStateProvider, which was
        // built earlier from the account lookup over the same manager delegate.
        accountTaskRunnerProvider = gbz.a(new duz(accountManagerDelegate, accountTasksProvider, accountIntentTasksProvider, gcd.b, accountStateProvider));
    }

    /**
     * Returns a new bgx on every call. The constructor is public as well and takes the gbs module
     * directly.
     */
    public static bgx builder() {
        return new bgx();
    }

    /**
     * Calls dxt.a with the module's Context, the current account store value and the lightweight
     * executor. ffc.a goes in the slot where the constructor gave baseAccountManagerProvider the
     * options provider that ABSENT_PROVIDER builds from that same value.
     */
    private final Object createBaseAccountManager() {
        return dxt.a(gbt.a(applicationModule), (diq) accountStoreProvider.a(), (ListeningExecutorService) lightweightExecutorProvider.a(), ffc.a);
    }

    /**
     * Repeats by hand the composition the constructor installs in accountManagerDelegate: dyi over
     * a base manager and a dyh dispatcher with the same five listener groups.
     * createBaseAccountManager is called once for the dyi argument and once more inside the dyh
     * argument.
     */
    public final Object accountManager() {
        Object baseAccountManager = createBaseAccountManager();
        return dyi.a(baseAccountManager, dyh.a(createBaseAccountManager(), (diq) accountStoreProvider.a(), (ListeningExecutorService) lightweightExecutorProvider.a(), accountChangedListenersProvider, accountAddedListenersProvider, accountEnabledListenersProvider, accountDisabledListenersProvider, accountRemovedListenersProvider));
    }

    @Override
    public final dua s() {
        // The cast requires the provider's value to be a dua, or it throws ClassCastException.
        return (dua) accountStateProvider.a();
    }

    public final bhg newContextDependency() {
        // Builds a new bhg from the module's Context on each call. It does not go through
        // contextDependencyProvider, which is built with bhh instead.
        Context context = gbt.a(applicationModule);
        return new bhg(context);
    }

    public final bhy settingsAccessor() {
        // Wraps the settings store value in a new bhy on each call. y() returns exactly this
        // result.
        byx settingsStore = (byx) settingsStoreProvider.a();
        return new bhy(settingsStore);
    }

    @Override
    public final eto o() {
        // Builds a new eto on each call from the Context, the crash logger flags and settings and
        // the background executor, with null as the last argument. Unlike crashLoggerProvider, it
        // uses neither process state nor the account id resolver.
        Context context = gbt.a(applicationModule);
        fhl crashLoggerFlags = (fhl) crashLoggerFlagsProvider.a();
        etr crashLoggerSettings = (etr) crashLoggerSettingsProvider.a();
        ListeningExecutorService backgroundExecutor = (ListeningExecutorService) backgroundExecutorProvider.a();
        return new eto(context, crashLoggerFlags, crashLoggerSettings, backgroundExecutor, null);
    }

    @Override
    public final emp m() {
        // Pairs the package map with the flags read through configFlagsDelegate. The delegate's
        // emw target was itself built over this same package map provider.
        Map configPackageMap = (Map) configPackageMapProvider.a();
        ems configFlags = (ems) configFlagsDelegate.a();
        return new emp(configPackageMap, configFlags);
    }

    public final ejc accountEventRecorder() {
        // Calls ejd.a with the event logger value and clq.b(), producing a recorder on each call
        // outside accountEventRecorderProvider.
        return ejd.a(accountEventLoggerProvider.a(), clq.b());
    }

    @Override
    public final fes v() {
        // Wraps the tracer value with fet.a, so the result comes from the same tracer that u() and
        // i() return.
        return fet.a((fcj) tracerProvider.a());
    }

    @Override
    public final dzn r() {
        return (dzn) accountPickerProvider.a();
    }

    @Override
    public final Set p() {
        // Returns the static fkv.a and does not touch any provider built in the constructor.
        return fkv.a;
    }

    @Override
    public final erw n() {
        return (erw) componentRegistryProvider.a();
    }

    @Override
    public final ezo t() {
        // Each call wraps the current sync manager value in a new ezo.
        ezz syncManager = (ezz) syncManagerProvider.a();
        return new ezo(syncManager);
    }

    @Override
    public final fcj u() {
        // Returns the same tracer provider value as i() below.
        return (fcj) tracerProvider.a();
    }

    public final byh usageReporter() {
        Context context = gbt.a(applicationModule);
        euf eventUploader = (euf) eventUploaderProvider.a();
        // The app data store comes through g(), so it is a fresh byo over the app data store
        // provider's value.
        byo appDataStore = g();
        return new byh(context, eventUploader, appDataStore);
    }

    @Override
    public final void a(InternalForegroundService service) {
        // Writes the foreground service controller into the service's a field, so this must run
        // before the service reads that field.
        service.a = (efb) foregroundServiceControllerProvider.a();
    }

    @Override
    public final void a(ActionBlocks_Application application) {
        // The fields are assigned in the order b, c, d, e, a. Each right-hand side reads only
        // providers that the constructor has finished.
        application.b = (fcj) tracerProvider.a();
        // Three startup entries are paired by eif key. LOGGING maps to eta over the crash logger
        // initializer set, PRIMES_STARTUP to an evu with the Context and start time, and
        // UNCAUGHT_EXCEPTION_HANDLER to eij over a fjf.
        eif loggingKey = eif.LOGGING;
        eta loggingInitializer = new eta(loggingInitializersProvider);
        eid loggingStartup = new eid(loggingInitializer);
        eif primesStartupKey = eif.PRIMES_STARTUP;
        Context context = gbt.a(applicationModule);
        // The module's Context is cast to erj to read the start time with f(). That Context must
        // be an erj, or this line throws ClassCastException.
        long appStartTime = ((erj) gbt.a(applicationModule)).f();
        evu primesStartup = new evu(context, appStartTime);
        eif exceptionHandlerKey = eif.UNCAUGHT_EXCEPTION_HANDLER;
        // Reads traceManagerDelegate's target, cast to fap, and passes it to fbl.a. fjf.a combines
        // that result with the crash logger value.
        fjf exceptionHandlerFactory = fjf.a((eie) crashLoggerProvider.a(), fbl.a((fap) traceManagerDelegate.a()));
        fir initializers = fir.a(loggingKey, loggingStartup, primesStartupKey, primesStartup, exceptionHandlerKey, new eij(exceptionHandlerFactory));
        application.c = new eih(initializers);
        gdo activityLifecycleCallbacks = this.activityLifecycleCallbacksProvider;
        gdo afterPackageReplaced = this.afterPackageReplacedProvider;
        // fhl.a is called with each name and its provider before they are packed. fkr.a then gets
        // a count of 2 and a four-element array laid out as name, value, name, value.
        fhl.a("ActivityLifecycleCallbacks", activityLifecycleCallbacks);
        fhl.a("AfterPackageReplaced", afterPackageReplaced);
        application.d = fkr.a(2, new Object[]{"ActivityLifecycleCallbacks", activityLifecycleCallbacks, "AfterPackageReplaced", afterPackageReplaced});
        // Three named entries. PrngFixes maps to the static ewk.a, while Primes and SslGuard map
        // to providers built in the constructor.
        application.e = fir.a("Primes", primesStartupProvider, "PrngFixes", ewk.a, "SslGuard", sslGuardProvider);
        // The work manager configuration value is cast to aix. It is assigned last among the
        // application's fields.
        application.a = (aix) workManagerConfigurationProvider.a();
    }

    @Override
    public final bhy y() {
        // Delegates to settingsAccessor(), so each call returns a new bhy.
        return settingsAccessor();
    }

    @Override
    public final bhj k() {
        // Obtains the ConnectivityManager through ehz.a from the module's Context and wraps it in
        // a new bhj on each call.
        ConnectivityManager manager = ehz.a(gbt.a(applicationModule));
        return new bhj(manager);
    }

    @Override
    public final fcj i() {
        return (fcj) tracerProvider.a();
    }

    @Override
    public final byo g() {
        // Wraps the app data store value in a new byo on each call. usageReporter() uses this
        // method as well.
        diq appDataStore = (diq) appDataStoreProvider.a();
        return new byo(appDataStore);
    }

    @Override
    public final bye j() {
        // Returns the result of usageReporter(), a new byh built on each call.
        return usageReporter();
    }

    @Override
    public final dzy h() {
        // The object from accountManager() is cast to dwn, so dyi.a must return a dwn or this line
        // throws ClassCastException.
        Object accountManager = accountManager();
        return new dzy((dwn) accountManager);
    }

    @Override
    public final edm l() {
        // Returns the service starter value, the same one the foreground service manager was given
        // in the constructor.
        return (edm) serviceStarterProvider.a();
    }

    @Override
    public final bgt x() {
        // Passes this component into a new bgt on each call.
        return new bgt(this);
    }

    @Override
    public final ffv q() {
        // Returns ffc.a, the same value that ABSENT_PROVIDER is built from. w() returns the same
        // value.
        return ffc.a;
    }

    @Override
    public final ffv w() {
        return ffc.a;
    }

    /**
     * Has an empty body, so calling it has no effect on this component.
     */
    @Override
    public final void z() {}
}

/*
 * Wires a RootComponent and an Account into a graph of DependencyProvider objects once, in the
 * constructor, and then hands out services built from that graph and from the module's own
 * providers. The constructor chains factories: storage feeds the cache store, and the account
 * feeds cacheProvider. Both then reach the health-check, session, scheduler and synclet providers,
 * and several results are wrapped by CachingProviders.cached or LazyProviders.single. The getters
 * either call get() on a stored provider or construct a new object per call. So the create methods
 * and most getters return a fresh instance each time while sharing the providers underneath.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppComponent
    implements ShortcutSettingsProvider,
        WidgetHandlerProvider,
        WorkSchedulerProvider,
        SyncSchedulerProvider,
        TaskSetProvider,
        SyncletSetProvider,
        ActivityHolderProvider,
        ComponentMarker {

  /**
   * Leaves every field null; the getters dereference modules or stored providers, so they need the
   * two-argument constructor.
   */
  public AppComponent() {}

  /**
   * Statements run in dependency order: each factory receives providers assigned by earlier lines,
   * and a field read before its assignment would still be null and be passed in as null.
   */
  public AppComponent(final RootComponent aModule, Account aConfig) {
    modules = aModule;
    config = aConfig;

    DependencyProvider sharedPreferencesProvider = aModule.storageProvider;
    rawStorage = new RawStorageFactory(sharedPreferencesProvider);
    cacheStore = new CacheStoreFactory(rawStorage);
    // The account becomes a provider here so AccountFactory can build cacheProvider, which four
    // later factories (health check, task scheduler, synclet cache, synclet scheduler) share as
    // one instance.
    executorProvider = InstanceProviders.of(aConfig);
    cacheProvider = new AccountFactory(executorProvider);
    DependencyProvider clockProvider = aModule.timeSourceProvider;
    DependencyProvider cacheFactoryProvider = cacheProvider;
    DependencyProvider userPreferencesProvider = aModule.userPreferencesProvider;
    contextProvider = new HealthCheckerFactory(clockProvider, cacheFactoryProvider, userPreferencesProvider);
    // Numbered locals such as userPreferencesProvider2 reread the same module fields, so they hold
    // the same provider objects as their unnumbered twins, not separate ones.
    DependencyProvider userPreferencesProvider2 = aModule.userPreferencesProvider;
    // sessionProvider depends on contextProvider, and both cacheFactory and workerFactory take it,
    // so the health-check chain feeds both tickers.
    sessionProvider = new SessionFactory(contextProvider, userPreferencesProvider2);
    DependencyProvider loggingProvider = aModule.loggingProvider;
    cacheFactory =
        CachingProviders.cached(new CacheDispatcherFactory(cacheStore, sessionProvider, loggingProvider));
    // Read from the static field of RootComponent rather than from aModule, so every instance
    // shares this scheduler provider; it goes to both scheduler factories.
    schedulerProvider = RootComponent.schedulerProvider;
    DependencyProvider shortcutManagerProvider = aModule.shortcutManagerProvider;
    DependencyProvider eventBusProvider = aModule.eventBusProvider;
    DependencyProvider cacheFactoryProvider2 = cacheProvider;
    DependencyProvider emptyProvider = ConstantProviders.empty;
    DependencyProvider deviceListenerProvider = aModule.deviceListenerProvider;
    DependencyProvider analyticsProvider = aModule.analyticsProvider;
    // taskScheduler backs getWorkScheduler and createTaskSet; unlike synclets it takes
    // contextProvider and analyticsProvider, while synclets takes syncletFactory and
    // contextModuleProvider instead.
    taskScheduler =
        CachingProviders.cached(
            new TaskSchedulerFactory(
                shortcutManagerProvider,
                eventBusProvider,
                cacheFactoryProvider2,
                emptyProvider,
                contextProvider,
                deviceListenerProvider,
                schedulerProvider,
                analyticsProvider));
    DependencyProvider clockProvider2 = aModule.timeSourceProvider;
    DependencyProvider cacheFactoryProvider3 = cacheProvider;
    DependencyProvider accountStoreProvider = aModule.accountStoreProvider;
    syncletFactory = new SyncletCacheFactory(clockProvider2, cacheFactoryProvider3, accountStoreProvider);
    DependencyProvider eventBusProvider2 = aModule.eventBusProvider;
    DependencyProvider contextModuleProvider = aModule.contextModuleProvider;
    DependencyProvider accountStoreProvider2 = aModule.accountStoreProvider;
    DependencyProvider cacheFactoryProvider4 = cacheProvider;
    DependencyProvider shortcutManagerProvider2 = aModule.shortcutManagerProvider;
    DependencyProvider deviceListenerProvider2 = aModule.deviceListenerProvider;
    DependencyProvider emptyProvider2 = ConstantProviders.empty;
    synclets =
        CachingProviders.cached(
            new SyncletSchedulerFactory(
                eventBusProvider2,
                contextModuleProvider,
                accountStoreProvider2,
                cacheFactoryProvider4,
                shortcutManagerProvider2,
                syncletFactory,
                deviceListenerProvider2,
                emptyProvider2,
                schedulerProvider));
    // A set provider holding only syncletProvider becomes taskProvider, which with the module's
    // syncDependencyProvider builds the ClickLogger source that createBinder and handlerFactory
    // both read.
    syncletProvider = new SyncletEntryFactory(executorProvider);
    SetProviderBuilder setBuilder = SetProviders.builder(0, 1);
    setBuilder.add(syncletProvider);
    taskProvider = setBuilder.build();
    syncProvider =
        LazyProviders.single(ClickLoggerFactory.create(aModule.syncDependencyProvider, taskProvider));
    DependencyProvider settingsSourceProvider = aModule.settingsSourceProvider;
    // The settings chain mirrors the storage chain: settingsSourceProvider to settingsProvider to
    // settingsCache, then a ticker factory that shares sessionProvider with cacheFactory.
    settingsProvider = new SettingsFactory(settingsSourceProvider);
    settingsCache = new SettingsCacheFactory(settingsProvider);
    DependencyProvider loggingProvider2 = aModule.loggingProvider;
    workerFactory =
        CachingProviders.cached(new SettingsWorkerFactory(settingsCache, sessionProvider, loggingProvider2));
    DependencyProvider clickLoggerProvider = syncProvider;
    handlerFactory = new ViewBindingsFactory(clickLoggerProvider);
  }

  @Override
  public final WorkScheduler getSyncScheduler() {
    // Backed by synclets, the SyncletSchedulerFactory provider, whereas getWorkScheduler reads
    // taskScheduler.
    return (WorkScheduler) synclets.get();
  }

  @Override
  public final ComponentActivityHolder newActivityHolder() {
    // Each call returns a new holder bound to this component; its activity field starts null for
    // the caller to set.
    return new ComponentActivityHolder(this);
  }

  public final Account getConfig() {
    Account account = config;
    // Every account lookup in this class goes through here, so AccountFactory.check runs on each
    // call before the account is returned.
    AccountFactory.check(account);
    return account;
  }

  public final HealthChecker getHealthChecker() {
    // Builds a new HealthChecker per call from time source, account and preferences; the account
    // comes from getConfig rather than from cacheProvider.
    return HealthCheckerFactory.create(
        (TimeSource) modules.timeSourceProvider.get(),
        getConfig(),
        (UserPreferences) modules.userPreferencesProvider.get());
  }

  public final AppWidgetStore createAppWidgetStore() {
    WidgetStore shortcutStore = modules.getShortcutStore();
    // createCache constructs a new ShortcutDataSource, so each store gets its own data source.
    ShortcutDataSource shortcutDataSource = createCache();
    WidgetRendererImpl wri = modules.getWidgetRenderer();
    Account account = getConfig();
    ActionBlocksLogger actionBlocksLogger = modules.getActionBlocksLogger();
    AppWidgetStore aws = new AppWidgetStore(shortcutStore, shortcutDataSource, wri, account, actionBlocksLogger);
    return aws;
  }

  public final ViewBindings createBinder() {
    // Reads the ClickLogger from syncProvider and wraps it in new ViewBindings on every call.
    return ViewBindingsFactory.create((ClickLogger) syncProvider.get());
  }

  @Override
  public final TaskSet createTaskSet() {
    // The map comes from the module's syncletMapProvider, not from getSyncletMap, which returns an
    // empty map.
    Map syncletMap = (Map) modules.syncletMapProvider.get();
    ContextSource contextSource =
        new ContextSource(ContextAdapters.adapt(ApplicationModules.provideContext(modules.applicationModule)));
    EmptyOption emptyOption = EmptyOption.INSTANCE;
    // Both schedulers are handed over: taskScheduler as the work scheduler and synclets as the
    // sync scheduler.
    WorkScheduler workScheduler = (WorkScheduler) taskScheduler.get();
    WorkScheduler syncScheduler = (WorkScheduler) synclets.get();
    return new TaskSet(syncletMap, contextSource, emptyOption, workScheduler, syncScheduler);
  }

  public final NotificationHandler createNotificationHandler() {
    UserPreferences userPreferences = (UserPreferences) modules.userPreferencesProvider.get();
    JobDispatcher jobDispatcher = modules.getJobDispatcher();
    JobFactory jobFactory = (JobFactory) modules.jobFactoryProvider.get();
    // Same inputs as createCache except the ticker, which comes from workerFactory (settings
    // chain) instead of cacheFactory (storage chain).
    TaskTicker ticker = (TaskTicker) workerFactory.get();
    NotificationHandler handler = new NotificationHandler(userPreferences, jobDispatcher, jobFactory, ticker);
    return handler;
  }

  /**
   * Typed as Object; each call builds a new data source and a new NotificationHandler for it.
   */
  public final Object createShortcutDataProvider() {
    ShortcutDataSource shortcutDataSource = createCache();
    WidgetRendererImpl wri = modules.getWidgetRenderer();
    NotificationHandler notificationHandler = createNotificationHandler();
    UserPreferences userPreferences = (UserPreferences) modules.userPreferencesProvider.get();
    ShortcutDataProvider uep = new ShortcutDataProvider(shortcutDataSource, wri, notificationHandler, userPreferences);
    return uep;
  }

  @Override
  public final ShortcutSource getShortcutSource() {
    // Delegates to createCache, so every call yields a new ShortcutDataSource.
    return createCache();
  }

  public final ShortcutDataSource createCache() {
    UserPreferences userPreferences = (UserPreferences) modules.userPreferencesProvider.get();
    JobDispatcher jobDispatcher = modules.getJobDispatcher();
    JobFactory jobFactory = (JobFactory) modules.jobFactoryProvider.get();
    TaskTicker ticker = (TaskTicker) cacheFactory.get();
    return new ShortcutDataSource(userPreferences, jobDispatcher, jobFactory, ticker);
  }

  @Override
  public final Set getSynclets() {
    ReadOnlyMap emptyMap = EmptyMaps.EMPTY;
    HealthChecker healthChecker = getHealthChecker();
    UserPreferences userPreferences = (UserPreferences) modules.userPreferencesProvider.get();
    OrphanCacheSynclet synclet = new OrphanCacheSynclet(emptyMap, healthChecker, userPreferences);
    // Each call builds a one-element set with a single config: the orphan-cache synclet runs with
    // a 14-day period, under an ON_CHARGER constraint carrying a 7-day delay.
    SyncletConfigBuilder configBuilder = SyncletConfig.newBuilder();
    configBuilder.name = SyncletName.of("OrphanCacheAccountSynclet");
    configBuilder.setSynclet(synclet);
    ScheduleBuilder scheduleBuilder = Schedule.newBuilder();
    scheduleBuilder.setPeriod(14L, TimeUnit.DAYS);
    ConstraintBuilder constraintBuilder = Constraint.newBuilder();
    constraintBuilder.type = ConstraintType.ON_CHARGER;
    constraintBuilder.setDelay(7L, TimeUnit.DAYS);
    scheduleBuilder.addConstraint(constraintBuilder.build());
    configBuilder.schedule = scheduleBuilder.build();
    SyncletConfig syncletConfig = configBuilder.build();
    Checks.checkNotNull(syncletConfig, "Cannot return null from a non-@Nullable @Provides method");
    return SingletonSets.of(syncletConfig);
  }

  @Override
  public final ShortcutWidgetHandler getWidgetUpdater() {
    Context context = ApplicationModules.provideContext(modules.applicationModule);
    AppWidgetStore uws = createAppWidgetStore();
    // createAppWidgetStore already made its own data source, so uws and uodp hold two distinct
    // ShortcutDataSource instances.
    ShortcutDataSource uodp = createCache();
    ShortcutWidgetHandler uwu = new ShortcutWidgetHandler(context, uws, uodp);
    return uwu;
  }

  public final WidgetPinner getWidgetPinner() {
    Context context = ApplicationModules.provideContext(modules.applicationModule);
    Account account = getConfig();
    ImageLoader imageLoader = (ImageLoader) modules.imageLoaderProvider.get();
    UserPreferences userPreferences = (UserPreferences) modules.userPreferencesProvider.get();
    HealthMonitor healthMonitor = (HealthMonitor) modules.healthMonitorProvider.get();
    WidgetPinner ewp = new WidgetPinner(context, account, imageLoader, userPreferences, healthMonitor);
    return ewp;
  }

  @Override
  public final Map getSyncletMap() {
    // Always the shared empty map; createTaskSet does not go through this method.
    return EmptyMaps.EMPTY;
  }

  @Override
  public final WorkScheduler getWorkScheduler() {
    return (WorkScheduler) taskScheduler.get();
  }

  RootComponent modules;

  private Account config;

  private DependencyProvider rawStorage;

  private DependencyProvider cacheStore;

  private DependencyProvider executorProvider;

  public DependencyProvider cacheProvider;

  private DependencyProvider contextProvider;

  private DependencyProvider sessionProvider;

  private DependencyProvider cacheFactory;

  private DependencyProvider schedulerProvider;

  private DependencyProvider taskScheduler;

  private DependencyProvider syncletFactory;

  private DependencyProvider synclets;

  private DependencyProvider syncletProvider;

  private DependencyProvider taskProvider;

  public DependencyProvider syncProvider;

  private DependencyProvider settingsProvider;

  private DependencyProvider settingsCache;

  private DependencyProvider workerFactory;

  public DependencyProvider handlerFactory;
}

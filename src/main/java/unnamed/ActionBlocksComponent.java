/*
 * Builds and holds the app-wide object graph around the application taken from the given
 * ConfigHolder. Most objects are made inside lambdas handed to CachedProviders.of, and they reach
 * their dependencies through other providers' get calls rather than through fixed fields. For
 * example, the settings data sources read their DataStore providers, and the widget pinner reads
 * the settings holder. All of them share one background executor, one Observables and one Tracker.
 * Interface getters hand these objects to activities, widgets and services; a few getters build a
 * fresh object on every call, and the account plumbing providers yield nothing.
 */
package unnamed;

import android.app.Application;
import android.net.ConnectivityManager;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.Executors;

import com.google.android.apps.accessibility.maui.actionblocks.ActionBlocks_Application;

/** The application component: the app-wide objects that activity and fragment components read. */
public final class ActionBlocksComponent implements ApplicationInjector, ComponentMarker, BackupAgentEntryPoint, ActivityComponent2, WidgetHandlerProvider,
    ServiceEntryPoint {
  /**
   * A shared provider of an empty Optional, for bindings whose optional value is absent.
   */
  public static final Provider absentProvider = ApplicationHolder.create(Optional.empty());

  public final Application application;
  /**
   * A cached thread pool, which creates threads as needed and reuses idle ones. Both DataStores,
   * the data sources and the widget store run their work on it, and it lasts as long as this
   * component.
   */
  public final ListeningExecutorService backgroundExecutor = new ListeningExecutorService(Executors.newCachedThreadPool());
  public final Observables observables = new Observables();
  /**
   * Built around the same Observables instance that is passed to both data sources, so the tracker
   * and the sources share one instance.
   */
  public final Tracker tracker = new Tracker(observables);
  public final Provider themeProvider = ApplicationHolder.create(ProtoExtensionRegistry.EMPTY);
  public final Provider eventLoggerProvider = CachedProviders.of(EventLogger::new);
  /**
   * The logger wraps whatever the event logger provider returns. getActionBlocksLogger,
   * createBlockReader and createAppWidgetStore all read this one provider.
   */
  public final Provider analyticsProvider = CachedProviders.of(() -> new ActionBlocksLogger((EventLogger) eventLoggerProvider.get()));
  /** The app-wide click logger. */
  public final Provider taskExecutor = CachedProviders.of(ClickLogger::new);
  public final Provider lifecycleListenerProvider;
  public final Provider settingsStoreProvider;
  public final Provider shortcutsStoreProvider;
  public final Provider settingsHolderProvider;
  public final Provider settingsProvider;
  public final Provider userPreferencesProvider;
  public final Provider shortcutSettingsProvider;
  /** Help and feedback (an outside host): the stand-in client keeps what it was handed. */
  public final Provider helpClientProvider = CachedProviders.of(HelpLauncherClient::new);
  public final Provider imageLoaderProvider;
  public final Provider assistantClientProvider;
  public final Provider textToSpeechPlayerProvider;
  public final Provider widgetStoreProvider;
  public final Provider widgetRendererProvider;
  public final AccountStore accountStore = new AccountStore();
  /** Lockout limits from remote config (an outside host): 0 sets none. */
  public final int minVersion = 0;
  /**
   * Starts at zero, in line with minVersion.
   */
  public final LongValueHolder expiresAt = new LongValueHolder(0);

  /** Account plumbing: sign-in accounts are an outside host, so these provide nothing. */
  public final Provider tiktokSyncProvider = ConstantProviders.NULL_PROVIDER;
  public final Provider workManagerProvider = ConstantProviders.NULL_PROVIDER;
  public final Provider actionRunner = ConstantProviders.NULL_PROVIDER;
  public final Provider actionLauncher = ConstantProviders.NULL_PROVIDER;
  public final Provider permissionChecker = ConstantProviders.NULL_PROVIDER;
  public final Provider stateStoreProvider = ConstantProviders.NULL_PROVIDER;
  public final Provider blockScheduler = ConstantProviders.NULL_PROVIDER;
  public final Provider blockRepository = ConstantProviders.NULL_PROVIDER;

  public ActionBlocksComponent(ConfigHolder config) {
    // The application is assigned first, because every provider lambda below reads it through this
    // component when it runs.
    application = config.config;
    lifecycleListenerProvider = ApplicationHolder.create(application);
    // The "SettingsCache" store starts from ShortcutSetting's default instance. It runs
    // InitialSettingsMigration, seeded with the settings from DefaultSettingsFactory, and uses
    // backgroundExecutor. The factory and the migration are only built when this lambda runs.
    settingsStoreProvider = CachedProviders.of(() -> new DataStore(application, "SettingsCache", ShortcutSetting.DEFAULT_INSTANCE, new InitialSettingsMigration((ShortcutSetting) new DefaultSettingsFactory().get()), backgroundExecutor));
    // The "ShortcutsCache" store holds a TileList and starts from its default instance. Its
    // migration is handed a new, empty HashMap.
    shortcutsStoreProvider = CachedProviders.of(() -> new DataStore(application, "ShortcutsCache", TileList.DEFAULT_INSTANCE, new InitializeShortcutsMigration(new HashMap<>()), backgroundExecutor));
    // The settings holder and the shortcut data source each read their own store provider, so
    // settings and shortcuts stay in separate stores.
    settingsHolderProvider = CachedProviders.of(() -> new SettingDataSourceHolder(backgroundExecutor, observables, tracker, (DataStore) settingsStoreProvider.get()));
    settingsProvider = CachedProviders.of(() -> new ShortcutDataSource(backgroundExecutor, observables, tracker, (DataStore) shortcutsStoreProvider.get()));
    // Both names refer to the same provider, so user preferences and settings yield the same
    // ShortcutDataSource.
    userPreferencesProvider = settingsProvider;
    // shortcutSettingsProvider yields a WidgetPinner built from the application and the settings
    // holder's value.
    shortcutSettingsProvider = CachedProviders.of(() -> new WidgetPinner(application, (SettingDataSourceHolder) settingsHolderProvider.get()));
    imageLoaderProvider = CachedProviders.of(ImageLoader::new);
    widgetStoreProvider = CachedProviders.of(() -> new WidgetStore(application, backgroundExecutor));
    widgetRendererProvider = CachedProviders.of(() -> new WidgetRendererImpl(application));
    // Each assistant client gets its own single-thread scheduled executor and its own
    // text-to-speech helper, separate from backgroundExecutor.
    assistantClientProvider = CachedProviders.of(() -> new AssistantIntegrationClientImpl(new AssistantConnection(application), Executors.newSingleThreadScheduledExecutor(), new TextToSpeechHelper(application)));
    textToSpeechPlayerProvider = CachedProviders.of(() -> new TextToSpeechPlayer(application));
  }

  /** The accessibility service's objects (ServiceEntryPoint). */
  private ServiceComponents services;

  /**
   * Synchronized so that two concurrent first calls build only one ServiceComponents; every later
   * call returns that same object.
   */
  @Override
  public synchronized ServiceComponents services() {
    if (services == null) {
      services = new ServiceComponents(this);
    }
    return services;
  }

  @Override
  public void inject(ActionBlocks_Application application) {}

  /**
   * Builds a new checker around the system ConnectivityManager on every call.
   */
  public NetworkAvailabilityChecker createNetworkHelper() {
    return new NetworkAvailabilityChecker(application.getSystemService(ConnectivityManager.class));
  }

  /** The widget configuration service of the account's blocks. */
  public AppWidgetStore createAppWidgetStore(Account account) {
    // A new store is built on every call. Only the account varies; the widget store, data source,
    // renderer and logger come from the shared providers.
    return new AppWidgetStore((WidgetStore) widgetStoreProvider.get(), (SettingDataSourceProvider) settingsProvider.get(), (WidgetRenderer) widgetRendererProvider.get(), account, (ActionBlocksLogger) analyticsProvider.get());
  }

  @Override
  public ActionBlocksLogger getActionBlocksLogger() {
    return (ActionBlocksLogger) analyticsProvider.get();
  }

  @Override
  public AccountStore getAccountStore() {
    return accountStore;
  }

  @Override
  public ClickLogger getFutures() {
    return (ClickLogger) taskExecutor.get();
  }

  @Override
  public WidgetRenderer getWidgetRenderer() {
    return (WidgetRenderer) widgetRendererProvider.get();
  }

  @Override
  public WidgetStore getShortcutStore() {
    return (WidgetStore) widgetStoreProvider.get();
  }

  @Override
  public SettingDataSourceProvider getSettingDataSource() {
    return (SettingDataSourceProvider) settingsProvider.get();
  }

  @Override
  public NetworkAvailabilityChecker connectivityChecker() {
    // Unlike the provider-backed getters, this returns a newly created checker each time.
    return createNetworkHelper();
  }

  @Override
  public ShortcutWidgetHandler getHandler() {
    // Builds a new handler on every call, always bound to Account.DEFAULT_INSTANCE, so widget
    // handling uses that account's store.
    return new ShortcutWidgetHandler(application, createAppWidgetStore(Account.DEFAULT_INSTANCE), getSettingDataSource());
  }

  /** Event bindings for one view. */
  public ViewBindings createBinder() {
    // A fresh ViewBindings that is not registered anywhere; ActivityBindings.forContext is what
    // keeps one per context.
    return new ViewBindings();
  }

  /** Records how blocks are started. */
  public ActivationHandler actionBlockExecutor() {
    // Wraps the logger returned by createBlockReader, so activations are logged through the same
    // object that getActionBlocksLogger returns.
    return new ActivationHandler(createBlockReader());
  }

  public ActionBlocksLogger createBlockReader() {
    // Reads the same provider as getActionBlocksLogger.
    return (ActionBlocksLogger) analyticsProvider.get();
  }

  /** Account plumbing (an outside host): no accounts controller. */
  public Object createEventHandler() {
    // Callers receive null and must handle it.
    return null;
  }

  public Object createTaskDispatcher() {
    // Also returns null, so callers must handle it.
    return null;
  }
}

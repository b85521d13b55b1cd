/*
 * Creates the accessibility service's shared objects once from the app component. One ServiceState
 * is shared by the key event manager and the click handler. One cache registry and one service
 * reference are shared by the UI change helper and the hierarchy client. Field initializers run
 * before the constructor body, so the objects built there can use them.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/** The app-wide objects of the accessibility service, kept by the app component. */
public final class ServiceComponents {
  public final ActionBlocksComponent app;
  public final Executor executor;
  public final ServiceState state = new ServiceState();
  public final KeyEventManager keyEventManager;
  public final AtomicReference<ActionBlocksService> serviceRef = new AtomicReference<>();
  public final CacheUpdateRegistry cache = new CacheUpdateRegistry();
  /**
   * Holds the same reference and registry as the fields above, so a service later placed in
   * serviceRef is seen here.
   */
  public final UiChangeHelper uiChangeHelper = new UiChangeHelper(serviceRef, cache);
  public final HierarchyProvider hierarchyProvider;
  public final ClickMacroHandler clickHandler = new ClickMacroHandler(state);

  public ServiceComponents(ActionBlocksComponent app) {
    this.app = app;
    executor = app.backgroundExecutor;
    // Key events go to the main-thread executor, while hierarchy reads use the app's background
    // executor.
    keyEventManager = new KeyEventManager(Tracer.INSTANCE, state, AppExecutors.mainExecutor());
    hierarchyProvider = new HierarchyProvider(new HierarchyClient(cache, executor));
  }

  public static Tracer tracer(Context context) {
    return Tracer.INSTANCE;
  }

  /** The pane of the stored blocks, for the service. */
  public static ActionPane createActionPane(ActionBlocksService service) {
    ServiceEntryPoint entryPoint = (ServiceEntryPoint) CommonUtils.getEntryPoint(
        service.getApplicationContext(), ServiceEntryPoint.class);
    // Reaches the components through the entry point rather than injection. The settings
    // provider's result is cast to ShortcutDataSource.
    return new ActionPane(service, (ShortcutDataSource) entryPoint.services().app.settingsProvider.get());
  }
}

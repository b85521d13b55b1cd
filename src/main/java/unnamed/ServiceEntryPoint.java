/*
 * Every accessor reads from the single ServiceComponents, so all callers get the same shared
 * instances.
 */
package unnamed;

import android.util.Pair;
import java.util.concurrent.Executor;

/** The app component's objects for the accessibility service. */
public interface ServiceEntryPoint {
  ServiceComponents services();

  default Executor serviceExecutor() {
    return services().executor;
  }

  default ServiceState serviceState() {
    return services().state;
  }

  default KeyEventManager keyEventManager() {
    return services().keyEventManager;
  }

  default UiChangeHelper uiChangeHelper() {
    return services().uiChangeHelper;
  }

  default UiChangeHelper uiChangeListener() {
    // Returns the same object as uiChangeHelper under a second name.
    return services().uiChangeHelper;
  }

  default CacheUpdateRegistry cacheUpdateRegistry() {
    return services().cache;
  }

  /** The listeners told when the service connects or goes, and the reference to the service. */
  default Pair serviceListeners() {
    // The cache registry is the only listener; the pair's second item is the shared service
    // reference.
    return Pair.create(java.util.List.of(services().cache), services().serviceRef);
  }

  default HierarchyProvider hierarchyProvider() {
    return services().hierarchyProvider;
  }

  /** The handlers of one click and of several clicks. */
  default Pair clickHandlers() {
    // Both slots of the pair hold the same provider, so one click and several clicks use the same
    // ClickMacroHandler.
    HandlerProvider click = () -> services().clickHandler;
    return Pair.create(click, click);
  }
}

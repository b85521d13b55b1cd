/*
 * Maps each macro type to a provider of its handler, and asks that provider for the handler on
 * each lookup.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;

/** Finds the handler of a macro type. */
public final class MacroRouter {
  public static final Logger LOGGER =
      Logger.forName("com/google/intelligence/dbw/macros/router/MacroRouter");
  private final Map<MacroType, HandlerProvider> handlers;

  public MacroRouter(Map<MacroType, HandlerProvider> handlers) {
    this.handlers = handlers;
  }

  /**
   * The result is empty when no provider is registered for the type. The provider is called on
   * every lookup.
   */
  public Optional<Object> findHandler(MacroType type) {
    return Optional.ofNullable(handlers.get(type)).map(HandlerProvider::get);
  }
}

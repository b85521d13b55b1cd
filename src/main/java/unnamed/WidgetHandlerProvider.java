package unnamed;

/**
 * Entry point that hands out the shortcut widget handler.
 */
public interface WidgetHandlerProvider {
    ShortcutWidgetHandler getHandler();
}

package unnamed;

/**
 * Gives widget code its stores, renderer, tracing and logger.
 */
public interface ActivityComponent2 {

    WidgetStore getWidgetStore();

    AccountStore getAccountStore();

    Tracing getTracing();

    WidgetRenderer getWidgetRenderer();

    ShortcutStore getShortcutStore();

    ActionBlocksLogger getActionBlocksLogger();

    void reset();
}

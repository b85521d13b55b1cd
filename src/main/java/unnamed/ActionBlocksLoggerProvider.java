/*
 * Supplies an EventLogger tagged with the ACTION_BLOCKS log source; each get call reads the
 * Context from the injected provider, which must be a ContextProvider or the cast throws, and
 * creates a new logger.
 */
package unnamed;

import android.content.Context;

/**
 * Factory class for the event logger of the ACTION_BLOCKS log source.
 */
public final class ActionBlocksLoggerProvider implements Factory {

    private final DependencyProvider provider;

    public ActionBlocksLoggerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) provider).get();
        EventLogger logger = new EventLogger(context, "ACTION_BLOCKS", null);
        NullChecks
                .checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }
}

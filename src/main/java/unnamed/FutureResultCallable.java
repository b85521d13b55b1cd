/*
 * Callable that returns the value field of the ShortcutSetting obtained by passing the wrapped
 * future to ftc.a.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class FutureResultCallable implements Callable {
    private final fth future;

    public FutureResultCallable(fth future) {
        this.future = future;
    }

    @Override
    public final Object call() {
        return ((ShortcutSetting) ftc.a((Future) future)).value;
    }
}

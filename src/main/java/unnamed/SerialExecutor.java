/*
 * Queues submitted tasks and hands them one at a time to the wrapped executor, wrapping each in a
 * ClosingRunnable that holds a reference back here.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final ArrayDeque tasks = new ArrayDeque();
    private Runnable active;
    private final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        this.tasks.offer(new ClosingRunnable(this, runnable));
        // A task is started at once only when none is active; otherwise it waits in the queue.
        if (this.active == null) {
            scheduleNext();
        }
    }

    final synchronized void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        // When the queue is empty, active becomes null, so the next execute call starts its task
        // directly.
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }
}

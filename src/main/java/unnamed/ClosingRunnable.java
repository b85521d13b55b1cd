/*
 * Wraps a task so that the owning SerialExecutor schedules its next task once this one ends.
 */
package unnamed;

final class ClosingRunnable implements Runnable {
    final SerialExecutor closeable;
    final Runnable delegate;

    public ClosingRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.closeable = serialExecutor;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } finally {
            // Placed in finally so the chain still advances when the delegate throws.
            this.closeable.scheduleNext();
        }
    }
}

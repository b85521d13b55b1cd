package unnamed;

final class ClosingRunnable implements Runnable {
    final bl closeable;
    final Runnable delegate;

    public ClosingRunnable(bl serialExecutor, Runnable runnable) {
        this.closeable = serialExecutor;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // closeable.a() runs even when the delegate throws.
        try {
            this.delegate.run();
        } finally {
            this.closeable.a();
        }
    }
}

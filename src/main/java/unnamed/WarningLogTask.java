/*
 * Runnable that records one event of type 6 with its message through the monitor's MetricRecorder;
 * it matches InfoLogTask, which uses type 5.
 */
package unnamed;

final class WarningLogTask implements Runnable {

    final WarningLogListener owner;
    final String message;

    public WarningLogTask(WarningLogListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        MemoryMonitor monitor = this.owner.monitor;
        String message = this.message;
        monitor.metricService.recordEvent(6, message);
    }
}

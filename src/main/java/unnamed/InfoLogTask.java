/*
 * Runnable that, when run, records one event of type 5 with the stored message through the
 * monitor's MetricRecorder, reached via the owning listener.
 */
package unnamed;

final class InfoLogTask implements Runnable {

    final InfoLogListener owner;
    final String message;

    public InfoLogTask(InfoLogListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        MemoryMonitor monitor = this.owner.monitor;
        String message = this.message;
        monitor.metricService.recordEvent(5, message);
    }
}

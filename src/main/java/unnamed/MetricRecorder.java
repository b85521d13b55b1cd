package unnamed;

final class MetricRecorder {
  private final MemoryMetricService state;

  public MetricRecorder(MemoryMetricService state) {
    this.state = state;
  }

  /**
   * Submits a RecordEventTask to the service's metricLogger and hands the resulting future to
   * FutureWatcher, returning without waiting for the recording.
   */
  public final void recordEvent(int eventType, String label) {
    MemoryMetricService state = this.state;
    FutureWatcher.observe(state.metricLogger.submit(new RecordEventTask(state, eventType, label)));
  }
}

package unnamed;

/**
 * Provides extra data that is attached to recorded memory metrics.
 */
public interface MetricExtension {
  /**
   * May throw a RuntimeException; RecordEventTask logs it and records without extension data.
   */
  Level getMetric();

}

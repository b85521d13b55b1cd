/*
 * Unchecked exception that carries either no details or a wrapped cause.
 */
package unnamed;

public final class MemoryMetricException extends RuntimeException {
  private static final long serialVersionUID = 1210263498513384449L;

  public MemoryMetricException() {}

  public MemoryMetricException(Throwable cause) {
    super(cause);
  }
}

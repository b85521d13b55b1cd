/*
 * Chains a cause and an explicit source location onto a log record, then writes the message.
 */
package unnamed;

/** Logs a message with its cause at a given log site. */
public final class LogHelper {
  private LogHelper() {}

  public static void logWithCause(
      LogRecord record, String message, String className, String method, int line, String file, Throwable cause) {
    record.withCause(cause).withInjectedLogSite(className, method, line, file).log(message);
  }
}

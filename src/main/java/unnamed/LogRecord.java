/*
 * Builds one Android log line. The optional cause and call site are set first, and log() then
 * formats and prints it at the record's level under the logger's tag.
 */
package unnamed;

import android.util.Log;

/** One log statement: an optional cause and source, then log() with a format and its arguments. */
public final class LogRecord {
  private final Logger logger;
  private final int level;
  private Throwable cause;
  private String source = "";

  LogRecord(Logger logger, int level) {
    this.logger = logger;
    this.level = level;
  }

  public LogRecord withCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  public LogRecord withInjectedLogSite(String className, String method, int line, String file) {
    this.source = method + "(" + file + ":" + line + ") ";
    return this;
  }

  public void log(String format, Object... args) {
    // With no args the format is printed as it is, so a "%" in it is never parsed. With args,
    // String.format applies.
    String message = source + (args.length == 0 ? format : String.format(format, args));
    // A cause adds a newline and its full stack trace after the message.
    Log.println(level, logger.tag, cause == null ? message : message + "\n" + Log.getStackTraceString(cause));
  }
}

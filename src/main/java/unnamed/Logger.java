/*
 * Makes log records for one class. Each at... call returns a new record set to the matching
 * android.util.Log level: severe is ERROR, warning WARN, fine DEBUG and info INFO.
 */
package unnamed;

import android.util.Log;

/** A logger for one class; each at...() call starts a record that log() writes to android.util.Log. */
public final class Logger {
  final String tag;

  private Logger(String className) {
    // "unnamed/LockoutFragmentPeer" gives the tag "LockoutFragmentPeer". A name with no slash
    // gives index -1 + 1 = 0, which keeps the whole name.
    this.tag = className.substring(className.lastIndexOf('/') + 1);
  }

  /** className is the slash-separated name of the logging class. */
  public static Logger forName(String className) {
    return new Logger(className);
  }

  public LogRecord atSevere() {
    return new LogRecord(this, Log.ERROR);
  }

  public LogRecord atWarning() {
    return new LogRecord(this, Log.WARN);
  }

  public LogRecord atFine() {
    return new LogRecord(this, Log.DEBUG);
  }

  public LogRecord atInfo() {
    return new LogRecord(this, Log.INFO);
  }
}

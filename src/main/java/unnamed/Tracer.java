/*
 * A ThreadLocal keeps each thread's innermost open section; beginSection links new handles to it,
 * end restores the parent, and every path also goes into a shared list capped at 1000.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Begins trace sections (android.os.Trace) and records the nested section paths it has begun. */
public final class Tracer {
  private static final int MAX_RECORDED = 1000;
  private static final ThreadLocal<TraceHandle> current = new ThreadLocal<>();
  private static final List<String> recorded = new ArrayList<>();

  /** The tracer as an object, for holders that keep one. */
  public static final Tracer INSTANCE = new Tracer();

  private Tracer() {}

  public TraceHandle beginSpan(String name) {
    return beginSection(name);
  }

  /** Begins a section named after the calling class and method. */
  public static TraceHandle startTrace() {
    // Index 0 is this method's own frame and 1 is its caller's, so a call from com.a.Foo.bar gives
    // Foo.bar.
    StackTraceElement caller = new Throwable().getStackTrace()[1];
    String className = caller.getClassName();
    return beginSection(className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName());
  }

  public static TraceHandle beginSection(String name) {
    TraceHandle section = new TraceHandle(name, current.get());
    current.set(section);
    // android.os.Trace rejects names longer than 127 characters, so longer names are cut.
    android.os.Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    synchronized (recorded) {
      // At the cap the oldest path is removed first, so the list stays at 1000.
      if (recorded.size() == MAX_RECORDED) {
        recorded.remove(0);
      }
      recorded.add(section.path());
    }
    return section;
  }

  static void end(TraceHandle section) {
    android.os.Trace.endSection();
    // The parent is restored whichever handle is closed, so sections must close in the reverse of
    // their opening order on their thread.
    current.set(section.parent);
  }

  /** The paths of the sections begun so far, oldest first (at most the last 1000). */
  public static List<String> recorded() {
    synchronized (recorded) {
      return new ArrayList<>(recorded);
    }
  }
}

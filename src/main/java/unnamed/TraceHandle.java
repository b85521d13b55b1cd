/*
 * A linked node of open trace sections: each handle keeps its name and the section that was open
 * when it began, and closing it asks Tracer to end it.
 */
package unnamed;

/** A traced section begun by Tracer; close() ends it. Sections nest per thread. */
public final class TraceHandle implements AutoCloseable {
  final String name;
  final TraceHandle parent;

  TraceHandle(String name, TraceHandle parent) {
    this.name = name;
    this.parent = parent;
  }

  /** The names from the outermost open section down to this one, joined by " > ". */
  public String path() {
    // A section "B" opened inside "A" gives "A > B".
    return parent == null ? name : parent.path() + " > " + name;
  }

  /** Ties future to this section. Sections end on their own thread, so its later work is not timed. */
  public void attach(ListenableFuture future) {}

  @Override
  public void close() {
    Tracer.end(this);
  }
}

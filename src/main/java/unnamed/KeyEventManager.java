/*
 * Holds the tracer, the switch handler state and the executor for key handling, all set once at
 * construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Turns switch presses into calls on the switch handler, traced, on its executor. */
public final class KeyEventManager {
  public final Tracer tracer;
  public final ServiceState switchHandler;
  public final Executor executor;

  public KeyEventManager(Tracer tracer, ServiceState switchHandler, Executor executor) {
    this.tracer = tracer;
    this.switchHandler = switchHandler;
    this.executor = executor;
  }
}

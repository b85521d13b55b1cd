/*
 * A LifecycleRegistry for an activity that also holds a tracer, which stays null until
 * attachTracer is called.
 */
package unnamed;

import android.app.Activity;

/** Lifecycle of an activity; the activity's tracer is attached in onCreate. */
public final class ComponentManagerImpl extends LifecycleRegistry {
  public TraceHelper tracer;

  public ComponentManagerImpl(Activity owner) {
    super(owner);
  }

  public void attachTracer(TraceHelper tracer) {
    this.tracer = tracer;
  }
}

// Stand-in for the tiktok fragment base classes: passes the fragment's lifecycle events on to a second lifecycle.
package com.google.apps.tiktok.inject.baseclasses;

import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;

/** Observes a fragment's lifecycle and replays each event on the fragment's public lifecycle. */
public final class TracedFragmentLifecycle implements Lifecycle.Observer {
  private final LifecycleRegistry target;

  public TracedFragmentLifecycle(Object tracer, LifecycleRegistry target) {
    this.target = target;
  }

  @Override
  public void onEvent(Lifecycle.Event event) {
    target.handleLifecycleEvent(event);
  }
}

/*
 * Future callback that stores a successfully read screen on the service's holder, and logs a
 * warning naming the root when the read fails.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/** Keeps the screen read under a root as the service's current screen. */
public final class RootIdCallback implements FutureCallback<Object> {
  private final ActionBlocksService service;
  private final String rootId;

  public RootIdCallback(ActionBlocksService service, String rootId, int kind) {
    this.service = service;
    this.rootId = rootId;
  }

  @Override
  public void onSuccess(Object hierarchy) {
    // The result is cast to ScreenHierarchy, so a result of any other type throws
    // ClassCastException here.
    service.serviceHolder.screen = (ScreenHierarchy) hierarchy;
  }

  @Override
  public void onFailure(Throwable failure) {
    ActionBlocksService.LOGGER.atWarning().withCause(failure).log("No screen under %s", rootId);
  }
}

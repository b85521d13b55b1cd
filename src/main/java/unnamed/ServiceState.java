/*
 * Mutable holder of service-wide flags, the connected service and the latest screen.
 * ServiceComponents creates one shared instance.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/** The app-wide state of the accessibility service. */
public final class ServiceState {
  /** The connected service, or null. */
  public ActionBlocksServiceControls service;
  /** Whether the service opens the home screen when it connects. */
  public boolean launchHome;
  /** Whether UI changes are captured (after the pane's blocks are loaded with action shortcuts). */
  public boolean uiChangeDetectionEnabled;
  /** The latest screen captured, or null. */
  public ScreenHierarchy screen;

  /** A switch press hides the action pane if shown, else shows it: a future of whether it is shown. */
  public ListenableFuture<Boolean> onSwitchPressed(int keyCode) {
    // Needs a connected service: service must be non-null and an ActionBlocksService to reach its
    // pane.
    ActionPaneOverlay overlay = ((ActionBlocksService) service).actionPane.overlay;
    // Completes immediately with true when there is no overlay or it is not shown; a shown overlay
    // gives false.
    return Futures.immediateFuture(overlay == null || !overlay.isShown);
  }
}

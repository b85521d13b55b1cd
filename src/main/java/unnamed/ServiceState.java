package unnamed;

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
  private boolean paneVisible = true;

  /** A switch press shows or hides the action pane in turn: a future of whether it is shown. */
  public ListenableFuture<Boolean> onSwitchPressed(int keyCode) {
    paneVisible = !paneVisible;
    return Futures.immediateFuture(paneVisible);
  }
}

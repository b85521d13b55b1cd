/*
 * A future callback that puts the loaded blocks into the service's action pane and, depending on
 * its kind, shows the pane and turns on UI-change detection. Failures are only logged, so the pane
 * keeps whatever blocks it had before.
 */
package unnamed;

import java.util.List;

import com.google.android.apps.accessibility.maui.actionblocks.service.ActionBlocksService;

/**
 * Shows the loaded blocks in the pane; kind 0 (a change of the blocks) only redraws its tiles, kind
 * 5 (action shortcuts) then starts UI change capture.
 */
public final class ActionPaneCallback implements FutureCallback<Object> {
  private final ActionBlocksService service;
  private final int kind;

  public ActionPaneCallback(ActionBlocksService service, int kind) {
    this.service = service;
    this.kind = kind;
  }

  @Override
  public void onSuccess(Object blocks) {
    service.actionPane.setBlocks((List) blocks);
    // Kind 0 stops after the redraw. Every other kind also makes the pane visible, and only kind 5
    // also sets uiChangeDetectionEnabled.
    if (kind == 0) {
      return;
    }
    service.setActionPaneVisible(true);
    if (kind == 5) {
      service.serviceHolder.uiChangeDetectionEnabled = true;
    }
  }

  @Override
  public void onFailure(Throwable failure) {
    ActionBlocksService.LOGGER.atSevere().withCause(failure).log("Unable to load the action pane.");
  }
}

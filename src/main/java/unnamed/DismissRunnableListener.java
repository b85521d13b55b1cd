/*
 * Adapts a Runnable into a dialog dismiss callback, running it whenever the dialog closes; a null
 * action makes dismissal a no-op.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissRunnableListener implements DialogInterface.OnDismissListener {
  private final Runnable onDismissAction;

  public DismissRunnableListener(Runnable onDismissAction) {
    this.onDismissAction = onDismissAction;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    if (onDismissAction != null) {
      onDismissAction.run();
    }
  }
}

/*
 * Pairs a fixed ActivityPeer with a BaseFragment dialog set later.
 */
package unnamed;

public final class DialogBinder {

  public BaseFragment dialog;

  public final ActivityPeer presenter;

  public DialogBinder(ActivityPeer presenter) {
    this.presenter = presenter;
  }
}

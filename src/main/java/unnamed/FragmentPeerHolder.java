/*
 * Pairs a ThemedDialogFragment with its DialogDependencies. ThemedDialogFragment reads both fields
 * when it builds its dialog.
 */
package unnamed;

public final class FragmentPeerHolder {
  public final ThemedDialogFragment fragment;
  public final DialogDependencies dependencies;

  public FragmentPeerHolder(ThemedDialogFragment fragment, DialogDependencies dependencies) {
    this.fragment = fragment;
    this.dependencies = dependencies;
  }
}

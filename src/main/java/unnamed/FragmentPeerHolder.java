package unnamed;

/**
 * Pairs the fragment with the dependencies its dialog is built from; both are fixed at
 * construction.
 */
public final class FragmentPeerHolder {
  public final ThemedDialogFragment fragment;
  public final feh dependencies;

  public FragmentPeerHolder(ThemedDialogFragment fragment, feh dependencies) {
    this.fragment = fragment;
    this.dependencies = dependencies;
  }
}

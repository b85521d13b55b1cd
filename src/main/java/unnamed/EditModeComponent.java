/*
 * Exposes one accessor that hands out the peer from the fragment component.
 */
package unnamed;

/** The fragment component's entry point for EditModePresentationFragment's peer. */
public interface EditModeComponent {
  EditModeFragmentPeer peer();
}

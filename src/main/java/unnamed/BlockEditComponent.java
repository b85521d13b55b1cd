/*
 * Fragment component entry point that creates the editor's peer and injects the fragment.
 */
package unnamed;

/** Entry point of the fragment component for {@link BlockEditFragment}. */
public interface BlockEditComponent {
  BlockEditPeer createPeer();

  void injectFragment();
}

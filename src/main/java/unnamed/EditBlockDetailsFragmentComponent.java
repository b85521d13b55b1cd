/*
 * Lets fragment code fetch the peer from the generated fragment component.
 */
package unnamed;

/** Entry point of the fragment component for {@link EditBlockDetailsFragment}. */
public interface EditBlockDetailsFragmentComponent {
  EditBlockDetailsPeer editBlockDetailsFragmentPeer();
}

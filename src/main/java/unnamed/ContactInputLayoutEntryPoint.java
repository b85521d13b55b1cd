/*
 * Exposes the peer that the view component builds for a ContactInputLayout.
 */
package unnamed;

/** Entry point of the view component for ContactInputLayout. */
public interface ContactInputLayoutEntryPoint {
  ContactInputLayoutPeer getContactInputLayoutPeer();
}

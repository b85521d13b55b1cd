package unnamed;

/** Entry point of the view component for {@link ContactInputLayout}. */
public interface ContactInputLayoutEntryPoint {
  ContactInputLayoutPeer getContactInputLayoutPeer();
}

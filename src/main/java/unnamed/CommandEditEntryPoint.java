/*
 * Component view that the fragment casts its generated component to, to obtain its peer.
 */
package unnamed;

public interface CommandEditEntryPoint {
    CommandEditPeer getCommandEditPeer();
}

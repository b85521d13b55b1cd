package unnamed;

/**
 * Entry point that the intro dialog casts its component to in order to obtain its peer.
 */
public interface PeerProvider4 {
  WidgetIntroDialogFragmentPeer getWidgetIntroPeer();
}

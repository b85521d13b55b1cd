/*
 * Supplies the peer of the account selector fragment.
 */
package unnamed;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountFragmentPeer;

/** Supplies the account selector fragment's peer. */
public interface SelectAccountFragmentPeerProvider {
  SelectAccountFragmentPeer getSelectAccountFragmentPeer();
}

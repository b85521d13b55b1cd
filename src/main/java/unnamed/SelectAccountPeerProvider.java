/*
 * Supplies the peer of the account selector activity.
 */
package unnamed;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivityPeer;

/** Supplies the account selector activity's peer. */
public interface SelectAccountPeerProvider {
  SelectAccountActivityPeer getSelectAccountPeer();
}

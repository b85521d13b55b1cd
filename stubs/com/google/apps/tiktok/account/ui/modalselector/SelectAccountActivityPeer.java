// Stand-in for tiktok's account selector: keeps what it was handed.
package com.google.apps.tiktok.account.ui.modalselector;

import unnamed.ProtoExtensionRegistry;

/** Peer of the account selector activity. */
public final class SelectAccountActivityPeer {
  public final SelectAccountActivity activity;
  public final ProtoExtensionRegistry registry;

  public SelectAccountActivityPeer(SelectAccountActivity activity, ProtoExtensionRegistry registry) {
    this.activity = activity;
    this.registry = registry;
  }
}

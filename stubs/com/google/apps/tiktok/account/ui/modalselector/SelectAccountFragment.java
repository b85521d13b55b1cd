// Stand-in for tiktok's account selector fragment: sign-in accounts are an outside host.
package com.google.apps.tiktok.account.ui.modalselector;

import unnamed.BaseFragment;

/** The account selector fragment; it shows no accounts. */
public final class SelectAccountFragment extends BaseFragment {}

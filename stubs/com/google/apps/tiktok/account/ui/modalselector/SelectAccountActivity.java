// Stand-in for tiktok's account selector: sign-in accounts are an outside host, nothing is selected here.
package com.google.apps.tiktok.account.ui.modalselector;

import android.app.Activity;

/** The account selector activity; it finishes at once, as the app runs without accounts. */
public final class SelectAccountActivity extends Activity {
  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    finish();
  }
}

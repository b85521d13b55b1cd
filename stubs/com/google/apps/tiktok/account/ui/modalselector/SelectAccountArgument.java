// Stand-in for tiktok's account selector argument: a message without fields.
package com.google.apps.tiktok.account.ui.modalselector;

import unnamed.GeneratedMessageLite;
import unnamed.Parser;

/** Argument of the account selector fragment. */
public final class SelectAccountArgument extends GeneratedMessageLite {
  public static final SelectAccountArgument DEFAULT_INSTANCE = new SelectAccountArgument();

  @Override
  protected Object dynamicMethod(int method, Object arg) {
    if (method == 7) {
      return (Parser) in -> new SelectAccountArgument();
    }
    return method == 4 ? new SelectAccountArgument() : DEFAULT_INSTANCE;
  }
}

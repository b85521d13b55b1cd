/*
 * Immutable holder whose three final fields are set once, in the constructor.
 */
package unnamed;

import android.content.Context;

/** What ThemedDialogFragment builds its dialog from: the context, its bindings and the fragment. */
public final class DialogDependencies {
  public final Context a;
  public final ViewBindings b;
  public final BaseFragment c;

  public DialogDependencies(Context a, ViewBindings b, BaseFragment c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}

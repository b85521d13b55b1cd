/*
 * Mutable holder that a fragment fills before its dialog is built. b starts at -1 and c at null
 * until they are set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The settings of a fragment's dialog, each set at most once: context, theme (-1 unset), view. */
public final class DialogBuilder {
  public final Context a;
  public int b = -1;
  public View c;
  /** The fragment the dialog belongs to. */
  final BaseFragment fragment;

  public DialogBuilder(Context a, BaseFragment fragment) {
    this.a = a;
    this.fragment = fragment;
  }
}

// Stand-in for the AndroidX fragment library's DialogFragment: written from its callers.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

import unnamed.BaseFragment;

/** Fragment shown as a dialog when added without a container. */
public class DialogFragment extends BaseFragment {
  /** The dialog's theme. */
  public int b;
  /** Whether this fragment shows a dialog. */
  public boolean c;

  @Override
  public void a(Bundle bundle) {
    super.a(bundle);
    c = getShowsDialog();
    b = getTheme();
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    return c(bundle);
  }

  public Dialog c(Bundle bundle) {
    return super.onCreateDialog(bundle);
  }

  @Override
  public void dismiss() {
    c();
  }

  /** Closes the dialog; one already closed with its parent fragment is left alone. */
  public void c() {
    if (getFragmentManager() != null) {
      super.dismiss();
    }
  }

  /** Sets the dialog's theme. */
  public final void a(int theme) {
    setStyle(STYLE_NORMAL, theme);
    b = theme;
  }

  /** Shows the dialog, added to the manager under the tag. */
  public final void b(FragmentManager manager, String tag) {
    show(manager.manager, tag);
  }
}

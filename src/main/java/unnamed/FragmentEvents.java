/*
 * Both hooks have empty bodies, so calling them changes no state.
 */
package unnamed;

/**
 * Marks in a dialog fragment's onStart: where it begins, and where its dialog's view has been
 * bound. Nothing in this app listens to the marks.
 */
public final class FragmentEvents {
  private FragmentEvents() {}

  public static void beginStart(BaseFragment fragment) {}

  public static void finishStart(BaseFragment fragment) {}
}

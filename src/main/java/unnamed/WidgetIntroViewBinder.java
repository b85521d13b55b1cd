/*
 * Looks up the save button under the bindings' root view and sets a listener that reports the
 * click to the peer.
 */
package unnamed;

/** Binds the widget intro dialog's save button to its peer. */
final class WidgetIntroViewBinder {
  private WidgetIntroViewBinder() {}

  static void bind(ViewBindings bindings, WidgetIntroDialogFragmentPeer peer) {
    bindings.bind(bindings.view.findViewById(R.id.widget_intro_save_button), new SaveIntroSettingClickListener(peer));
  }
}

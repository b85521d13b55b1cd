package unnamed;

/** Binds the widget intro dialog's save button to its peer. */
final class fge {
  private fge() {}

  static void a(ViewBindings bindings, WidgetIntroDialogFragmentPeer peer) {
    bindings.bind(bindings.view.findViewById(R.id.widget_intro_save_button), new SaveIntroSettingClickListener(peer));
  }
}

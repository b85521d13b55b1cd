package unnamed;

/** Binds the first-widget-created dialog's button to its peer. */
final class ffn {
  private ffn() {}

  static void a(ViewBindings bindings, FirstWidgetCreatedPeer peer) {
    bindings.bind(bindings.view.findViewById(R.id.first_widget_created_button), new PeerClickListener(peer));
  }
}

/*
 * Wires clicks on the dialog's button to a PeerClickListener that wraps the peer.
 */
package unnamed;

/** Binds the first-widget-created dialog's button to its peer. */
final class FirstWidgetCreatedViewBinder {
  private FirstWidgetCreatedViewBinder() {}

  static void bind(ViewBindings bindings, FirstWidgetCreatedPeer peer) {
    bindings.bind(bindings.view.findViewById(R.id.first_widget_created_button), new PeerClickListener(peer));
  }
}

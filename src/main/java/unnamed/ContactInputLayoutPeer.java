/*
 * Inflates the contact layout into a vertical LinearLayout and switches between a pick card and a
 * filled text row. pickContact shows a picker keyed by this view's id. The picker finds the layout
 * by that id and calls onContactPicked, which fills the text and shows the row. clear empties the
 * text and brings back the card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ContactInputLayoutPeerListener;
import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ShortcutInputTextLayout;

/**
 * Peer of ContactInputLayout: a card that picks a contact, then the contact's name in a text
 * field with buttons to pick another or to clear it.
 */
public final class ContactInputLayoutPeer {
  public final View view;
  private final BaseFragment fragment;

  public ContactInputLayoutPeer(LinearLayout view, BaseFragment fragment) {
    this.view = view;
    this.fragment = fragment;
    view.setOrientation(LinearLayout.VERTICAL);
    // attachToRoot is true, so the inflated children go straight into view.
    LayoutInflater.from(view.getContext()).inflate(R.layout.contact_input_layout, view, true);
    // Ties a listener on this peer to the fragment's lifecycle.
    new LifecycleSource(fragment.getLifecycle(), new ContactInputLayoutPeerListener(this));
  }

  /** Shows the field with the contact and its buttons when ready, else the card that picks one. */
  public void setInputReady(boolean ready) {
    view.findViewById(R.id.contact_card).setVisibility(ready ? View.GONE : View.VISIBLE);
    view.findViewById(R.id.contact_input_row).setVisibility(ready ? View.VISIBLE : View.GONE);
  }

  /** Opens the contact picker, which answers through onContactPicked. */
  void pickContact() {
    // The view's id must be unique within the parent fragment's view, because the picker looks the
    // layout up by that id.
    ContactPickerFragment.newInstance(view.getId()).show(fragment.getChildFragmentManager(), "contact_picker");
  }

  void onContactPicked(String name) {
    input().editText.setText(name);
    setInputReady(true);
  }

  void clear() {
    input().editText.setText("");
    setInputReady(false);
  }

  private ShortcutInputTextLayoutPeer input() {
    return ((ShortcutInputTextLayout) view.findViewById(R.id.contact_input_text)).getPeer();
  }
}

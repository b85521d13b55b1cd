/*
 * Implements a contact input view for guided block editing whose behaviour lives in a peer object
 * supplied by a dependency-injection component. peer() fetches that peer once, wires the contact
 * card, change button and clear button to it, and then checks that the view sits in a host that
 * owns a component manager. It throws if that check fails. The Context-only and
 * ComponentContextWrapper constructors call peer() at once, while the attribute constructors wait
 * for onFinishInflate. onAttachedToWindow puts the card into its search state with a search icon
 * and label.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.guided;

import com.google.android.apps.accessibility.maui.actionblocks.R;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import unnamed.BaseContactInputLayout;
import unnamed.ComponentContextWrapper;
import unnamed.ContactInputLayoutEntryPoint;
import unnamed.ContactInputLayoutPeer;
import unnamed.ComponentManagerOwner;
import unnamed.ExternalContextMarker;
import unnamed.IndexedClickHandler;
import unnamed.FragmentContextMarker;
import unnamed.ViewBindings;
import unnamed.ActivityBindings;

/** Layout for contact input in guided block editing. */
public final class ContactInputLayout extends BaseContactInputLayout {
  /**
   * Null until peer() first runs; getPeer throws while it is still null.
   */
  private ContactInputLayoutPeer peer;

  @Deprecated
  public ContactInputLayout(Context context) {
    super(context);
    peer();
  }

  /**
   * Runs its body only once, so the repeated calls from the constructors, onFinishInflate and
   * onAttachedToWindow do no extra work.
   */
  private void peer() {
    if (peer == null) {
      ContactInputLayoutEntryPoint componentManager;
      try {
        componentManager = (ContactInputLayoutEntryPoint) getComponent();
      } catch (ClassCastException classCastException) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
            classCastException);
      }
      peer = componentManager.getContactInputLayoutPeer();
      ViewBindings binder = ActivityBindings.forContext(getContext());
      binder.view = this;
      // Each control gets its own index, so the peer can tell which of the three was clicked.
      binder.bind(binder.view.findViewById(R.id.contact_card), new IndexedClickHandler(peer, 13));
      binder.bind(binder.view.findViewById(R.id.contact_change_button), new IndexedClickHandler(peer, 14));
      binder.bind(binder.view.findViewById(R.id.contact_clear_button), new IndexedClickHandler(peer, 15));
      // Unwrap the context until a root, host or component context is reached.
      Context context;
      // The loop stops at the first context that is not a ContextWrapper or carries one of the
      // markers; only if that context owns a component manager is the view accepted.
      for (context = getContext();
          context instanceof ContextWrapper
              && !(context instanceof FragmentContextMarker)
              && !(context instanceof ExternalContextMarker)
              && !(context instanceof ComponentContextWrapper);
          context = ((ContextWrapper) context).getBaseContext()) {}
      if (!(context instanceof ComponentManagerOwner)) {
        throw new IllegalStateException(
            "TikTok View " + getClass() + ", cannot be attached to a non-TikTok Fragment");
      }
    }
  }

  public ContactInputLayoutPeer getPeer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  public ContactInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContactInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ContactInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ContactInputLayout(ComponentContextWrapper args) {
    super(args);
    peer();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    peer();
    // The peer's view is this layout, which is why the casts below hold.
    ContactInputLayoutPeer peer2 = peer;
    MaterialCardView contactCard =
        (MaterialCardView) ((ContactInputLayout) peer2.view).findViewById(R.id.contact_card);
    // These getClass calls serve as null checks: a missing view or context throws
    // NullPointerException here rather than later.
    contactCard.getClass();
    ImageView addSearchIcon = (ImageView) contactCard.findViewById(R.id.contact_card_icon);
    addSearchIcon.getClass();
    TextView addSearchLabel = (TextView) contactCard.findViewById(R.id.contact_card_label);
    addSearchLabel.getClass();
    Context context = ((ContactInputLayout) peer2.view).getContext();
    context.getClass();
    // Runs on every attach, so the card returns to its search icon and label each time the view is
    // attached.
    addSearchIcon.setImageDrawable(context.getDrawable(R.drawable.ic_contact_search));
    addSearchLabel.setText(R.string.contact_search_label);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    peer();
  }
}

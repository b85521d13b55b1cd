/*
 * Marks a ContactInputLayoutPeer's input as ready when the peer resumes with text already entered.
 * The text is read from the shortcut input layout found inside the peer's own view, so a resumed
 * screen that still holds text is treated as complete.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.guided;

import android.text.TextUtils;

import unnamed.ContactInputLayoutPeer;
import unnamed.LifecycleListener;
import unnamed.LifecycleSource;

/**
 * Only onResume does any work. All other lifecycle callbacks are left empty.
 */
public class ContactInputLayoutPeerListener implements LifecycleListener {
    /**
     * The peer's view must be a ContactInputLayout, because onResume casts it to that type.
     */
    final ContactInputLayoutPeer peer;

    public ContactInputLayoutPeerListener(ContactInputLayoutPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onCreate(final LifecycleSource owner) {
    }

    @Override
    public void onDestroy(final LifecycleSource owner) {
    }

    @Override
    public void onPause(final LifecycleSource owner) {
    }

    @Override
    public void onResume(final LifecycleSource owner) {
        // The lookup searches only the peer's view. A ClassCastException is thrown if that view is
        // not a ContactInputLayout or if the view found there is not a ShortcutInputTextLayout.
        final ShortcutInputTextLayout shortcutInputTextLayout = (ShortcutInputTextLayout) ((ContactInputLayout)this.peer.view).findViewById(2131362346);
        // Calling getClass() fails fast with NullPointerException if the input view is missing.
        shortcutInputTextLayout.getClass();
        // Input is marked ready on resume when text is already present. This listener never clears
        // the ready flag.
        if (!TextUtils.isEmpty(shortcutInputTextLayout.getPeer().getText())) {
            // For example, resuming with the text "Mom" sets the flag to ready. Resuming with
            // empty or null text leaves the flag as it already was.
            this.peer.setInputReady(true);
        }
    }

    @Override
    public void onStart(final LifecycleSource owner) {
    }

    @Override
    public void onStop(final LifecycleSource owner) {
    }
}

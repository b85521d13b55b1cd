/*
 * Implements a shortcut text input layout whose behaviour lives in a peer supplied by a
 * dependency-injection component. The attribute constructors read this view's styled attributes
 * into a TypedArray that other code can reach through getStyledAttributes. peer() fetches the peer
 * once, recycles that array, and throws unless the view sits in a host that owns a component
 * manager. Every layout pass then reconfigures the edit text from the peer's state: voice input,
 * cursor position, IME action and input type.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.guided;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;

import unnamed.BaseShortcutInputTextLayout;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerOwner;
import unnamed.ExternalContextMarker;
import unnamed.IndexedClickHandler;
import unnamed.FragmentContextMarker;
import unnamed.ShortcutInputTextLayoutEntryPoint;
import unnamed.ShortcutInputTextLayoutPeer;
import com.google.android.apps.accessibility.maui.actionblocks.R;
import unnamed.StyledAttributesProvider;
import unnamed.VoiceInputCallback;

/** Renders a shortcut input text layout. */
public final class ShortcutInputTextLayout extends BaseShortcutInputTextLayout
    implements StyledAttributesProvider {
  /**
   * Null for the Context-only and ComponentContextWrapper constructors; otherwise it holds this
   * view's styled attributes.
   */
  private final TypedArray attributes;
  private ShortcutInputTextLayoutPeer peer;

  @Deprecated
  public ShortcutInputTextLayout(Context context) {
    super(context);
    attributes = null;
    peer();
  }

  private void peer() {
    if (peer == null) {
      ShortcutInputTextLayoutEntryPoint componentManager;
      try {
        componentManager = (ShortcutInputTextLayoutEntryPoint) getComponent();
      } catch (ClassCastException classCastException) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
            classCastException);
      }
      peer = componentManager.getShortcutInputTextLayoutPeer();
      // Once recycled, the array must not be read, so reads through getStyledAttributes are only
      // valid before the peer is created.
      if (attributes != null) {
        attributes.recycle();
      }
      // Unwrap the context until a root, host or component context is reached.
      Context context;
      // Stops at the first non-wrapper or marked context; only one that owns a component manager
      // is accepted.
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

  public ShortcutInputTextLayoutPeer getPeer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  public ShortcutInputTextLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    attributes = context.obtainStyledAttributes(attrs, R.styleable.ShortcutInputTextLayout);
  }

  public ShortcutInputTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    attributes =
        context.obtainStyledAttributes(attrs, R.styleable.ShortcutInputTextLayout, defStyleAttr, 0);
  }

  public ShortcutInputTextLayout(ComponentContextWrapper args) {
    super(args);
    attributes = null;
    peer();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    peer();
  }

  @Override
  protected void onLayout(boolean changed, int left, int t, int right, int bottom) {
    super.onLayout(changed, left, t, right, bottom);
    peer();
    ShortcutInputTextLayoutPeer peer = this.peer;
    // When voice input is on, availability is checked again on each layout pass and a new callback
    // and click listener are installed, with the click routed through the peer's click logger.
    if (peer.voiceInputEnabled) {
      ShortcutInputTextLayout shortcutInputTextLayout = peer.layout;
      shortcutInputTextLayout.setVoiceInputAvailable(SpeechRecognizer.isRecognitionAvailable(shortcutInputTextLayout.getContext()));
      peer.voiceInputCallback = new VoiceInputCallback(peer);
      peer.layout.setVoiceInputClickListener(
          peer.clickLogger.wrap(
              new IndexedClickHandler(peer, 7), "VoiceInput.onClicked()"));
    }
    // This puts the cursor after the text on every layout pass.
    peer.editText.setSelection(peer.editText.length());
    // Applies IME option 6 on every pass.
    peer.editText.setImeOptions(6);
    // Mode 0 sets raw input type 1 and mode 1 sets 17; any other mode leaves the input type
    // unchanged.
    int shortcutListLayoutType = peer.inputMode;
    if (shortcutListLayoutType == 0) {
      peer.editText.setRawInputType(1);
    } else if (shortcutListLayoutType == 1) {
      peer.editText.setRawInputType(17);
    }
  }

  /**
   * After peer() has run this returns the recycled array.
   */
  @Override
  public TypedArray getStyledAttributes() {
    return attributes;
  }
}

/*
 * A card view that fetches its SymbolPeer from the generated component through the
 * PeerBundleProvider entry point and rejects contexts not owned by a component manager. Direct
 * construction sets up the peer immediately, while inflation defers it to onFinishInflate.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.symbolsearch;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentManagerOwner;
import unnamed.ExternalContextMarker;
import unnamed.FragmentContextMarker;
import unnamed.ComponentContextWrapper;
import unnamed.PeerBundleProvider;
import unnamed.SymbolCardView;
import unnamed.SymbolPeer;

public final class SymbolView extends SymbolCardView {
  
  /**
   * This stays null until initPeer runs, and that null value is what makes initPeer run its setup
   * only once.
   */
  public SymbolPeer symbolPeer;

  @Deprecated
  public SymbolView(Context context) {
    super(context);
    initPeer();
  }

  public SymbolView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SymbolView(
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  public SymbolView(ComponentContextWrapper injectionContext) {
    super(injectionContext);
    initPeer();
  }

  private final void initPeer() {
    if (symbolPeer == null) {
      PeerBundleProvider applicationContext;
      try {
        // If the component does not implement PeerBundleProvider, the ClassCastException becomes
        // an IllegalStateException.
        applicationContext = (PeerBundleProvider) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      symbolPeer = applicationContext.getPeerBundle();
      // Unwrap the context until a fragment, external or component context is reached.
      Context contextNode = getContext();
      // Plain wrappers are peeled off one base context at a time. The walk stops at a non-wrapper
      // or at the first fragment, external or component context, whichever comes first.
      while (true) {
        if (contextNode instanceof ContextWrapper
          && !(contextNode instanceof FragmentContextMarker)
          && !(contextNode instanceof ExternalContextMarker)
          && !(contextNode instanceof ComponentContextWrapper)) {
          contextNode = ((ContextWrapper) contextNode).getBaseContext();
        } else {
          break;
        }
      }
      // The context reached by the walk must be a ComponentManagerOwner, otherwise construction or
      // inflation fails.
      if (!(contextNode instanceof ComponentManagerOwner)) {
        throw new IllegalStateException(new StringBuilder(57 + String.valueOf(getClass()).length()).append("TikTok View ").append(getClass()).append(", cannot be attached to a non-TikTok Fragment").toString());
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    initPeer();
  }
}

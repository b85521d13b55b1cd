/*
 * Custom view that gets its peer from the entry point its context supplies, then checks that it
 * sits in a compatible host. inject() runs from the context-only constructors and from
 * onFinishInflate. The attribute-set constructors skip it, so inflated views get their peer once
 * their children exist. The peer field doubles as the done flag, so repeat calls do nothing. The
 * context walk only validates the host and keeps no result.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.pcssearch;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerOwner;
import unnamed.ComponentView;
import unnamed.ExternalContextMarker;
import unnamed.FragmentContextMarker;
import unnamed.PeerBundleProvider;
import unnamed.SymbolPeer;

public final class PcsView extends ComponentView {

  /**
   * Null until inject() succeeds; once it is set, later inject() calls are no-ops.
   */
  public SymbolPeer peer;

  @Deprecated
  public PcsView(final Context context) {
    super(context);
    this.inject();
  }

  private void inject() {
    if (this.peer == null) {
      PeerBundleProvider entryPoint;
      try {
        // A cast failure means the component supplying the entry point has no binding for this
        // view; it is rethrown as IllegalStateException with the original cause kept.
        entryPoint = (PeerBundleProvider) this.getEntryPoint();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
          "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
          e);
      }

      this.peer = entryPoint.getPeerBundle();
      Context context = this.getContext();

      // Unwrap the context until a fragment, service or dialog context is reached.
      while(true) {
        if (!(context instanceof ContextWrapper) || context instanceof FragmentContextMarker || context instanceof ExternalContextMarker || context instanceof ComponentContextWrapper) {
          // The walk stops at the first context that is not a wrapper or that carries one of the
          // three marker types. That context must own a component manager, otherwise the view is
          // rejected.
          if (!(context instanceof ComponentManagerOwner)) {
            String className = this.getClass().toString();
            throw new IllegalStateException((new StringBuilder(57 + String.valueOf(className).length()))
              .append("TikTok View ")
              .append(className)
              .append(", cannot be attached to a non-TikTok Fragment")
              .toString());
          }
          break;
        }

        context = ((ContextWrapper)context).getBaseContext();
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // This is the inject path for views built from XML, since the attribute-set constructors do
    // not call it.
    this.inject();
  }

  public PcsView(ComponentContextWrapper context) {
    super(context);
    this.inject();
  }

  public PcsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PcsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}

/*
 * Implements the generic template view for guided shortcut creation, with its behaviour in a peer
 * supplied by a dependency-injection component. peer() fetches the peer once, then throws unless
 * the view's context unwraps to a host that owns a component manager. The Context-only and
 * ComponentContextWrapper constructors call peer() at once, while the attribute constructors wait
 * for onFinishInflate.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.guided;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.BaseTileTemplateView;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerOwner;
import unnamed.ExternalContextMarker;
import unnamed.FragmentContextMarker;
import unnamed.TileTemplateViewEntryPoint;
import unnamed.TileTemplateViewPeer;

/** Renders a generic template for guided shortcut creation. */
public final class TileTemplateView extends BaseTileTemplateView {
  /**
   * Public and without a guard, so callers see null until peer() has run.
   */
  public TileTemplateViewPeer peer;

  @Deprecated
  public TileTemplateView(Context context) {
    super(context);
    peer();
  }

  /**
   * Runs its body only once; a failed cast of the component becomes an IllegalStateException.
   */
  private void peer() {
    if (peer == null) {
      TileTemplateViewEntryPoint componentManager;
      try {
        componentManager = (TileTemplateViewEntryPoint) getComponent();
      } catch (ClassCastException classCastException) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
            classCastException);
      }
      peer = componentManager.getTileTemplateViewPeer();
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

  public TileTemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TileTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TileTemplateView(ComponentContextWrapper args) {
    super(args);
    peer();
  }

  /**
   * Attribute constructors skip peer creation, so inflation is where it is first resolved.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    peer();
  }
}

/*
 * A card view that, when built in code or after inflation, fetches its holder from the generated
 * component and then checks its context chain. ensurePeer unwraps ContextWrappers until it reaches
 * a fragment marker, an external marker or a ComponentContextWrapper, and throws unless that
 * context is a ComponentManagerOwner. The two constructors that take an AttributeSet leave this to
 * onFinishInflate.
 */
package com.google.android.apps.accessibility.maui.actionblocks.tilepresentation;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.TileCardView;
import unnamed.TileViewHolder;
import unnamed.TileHolderProvider;
import unnamed.ComponentManagerOwner;
import unnamed.ComponentContextWrapper;
import unnamed.ExternalContextMarker;
import unnamed.FragmentContextMarker;

public final class TileView extends TileCardView {

  /**
   * Set by ensurePeer; once it is non-null, later calls return early.
   */
  public TileViewHolder peer;

  @Deprecated
  public TileView(Context context) {
    super(context);
    ensurePeer();
  }

  public TileView(ComponentContextWrapper injectionContext) {
    super(injectionContext);
    ensurePeer();
  }

  public TileView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public TileView(Context context, AttributeSet attributeSet, int defStyleId) {
    super(context, attributeSet, defStyleId);
  }

  private void ensurePeer() {
    if (peer != null) {
      return;
    }
    TileHolderProvider entryPoint;
    try {
      entryPoint = (TileHolderProvider) generatedComponent();
    } catch (ClassCastException e) {
      throw new IllegalStateException(
          "Missing entry point. If you're in a test with explicit entry points specified in"
              + " your @TestRoot, check that you're not missing the one for this class.",
          e);
    }
    peer = entryPoint.getHolder();
    Context context = getContext();
    // Stops at the first context that is not a ContextWrapper or is one of the three marker types;
    // for example, a plain ContextWrapper around a fragment context is skipped to reach the
    // fragment context.
    while ((context instanceof ContextWrapper)
        && !(context instanceof FragmentContextMarker)
        && !(context instanceof ExternalContextMarker)
        && !(context instanceof ComponentContextWrapper)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (!(context instanceof ComponentManagerOwner)) {
      String className = getClass().toString();
      // The capacity is only a sizing hint of 57 plus the class name's length; the builder grows
      // if the text is longer.
      StringBuilder stringBuilder = new StringBuilder(57 + String.valueOf(className).length());
      stringBuilder.append("TikTok View ");
      stringBuilder.append(className);
      stringBuilder.append(", cannot be attached to a non-TikTok Fragment");
      throw new IllegalStateException(stringBuilder.toString());
    }
  }

  @Override
  protected final void onFinishInflate() {
    // Inflated views get their holder here, after super.onFinishInflate returns.
    super.onFinishInflate();
    ensurePeer();
  }
}

/*
 * Implements the view for an action block's feedback switches, with its behaviour in a peer
 * supplied by a dependency-injection component. peer() fetches the peer once, then walks up the
 * context wrappers and throws unless the view sits in a host that owns a component manager. The
 * Context-only and ComponentContextWrapper constructors call peer() at once, while the attribute
 * constructors wait for onFinishInflate. getPeer throws if called before peer() has run.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.guided;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.BaseFeedbackSwitchesView;
import unnamed.ComponentContextWrapper;
import unnamed.FeedbackSwitchesViewEntryPoint;
import unnamed.FeedbackSwitchesViewPeer;
import unnamed.ComponentManagerOwner;
import unnamed.ExternalContextMarker;
import unnamed.FragmentContextMarker;

/** UI for configuring various kinds of feedback for an action block. */
public final class FeedbackSwitchesView extends BaseFeedbackSwitchesView {
  /**
   * Null until peer() first runs.
   */
  private FeedbackSwitchesViewPeer peer;

  @Deprecated
  public FeedbackSwitchesView(Context context) {
    super(context);
    peer();
  }

  /**
   * Runs its body only once; a ClassCastException from getComponent means the component lacks this
   * view's entry point and is turned into an IllegalStateException.
   */
  private void peer() {
    if (peer == null) {
      FeedbackSwitchesViewEntryPoint componentManager;
      try {
        componentManager = (FeedbackSwitchesViewEntryPoint) getComponent();
      } catch (ClassCastException classCastException) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
            classCastException);
      }
      peer = componentManager.getFeedbackSwitchesViewPeer();
      // Unwrap the context until a root, host or component context is reached.
      Context context;
      // Stops at the first non-wrapper or marked context; the check below accepts only one that
      // owns a component manager.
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

  public FeedbackSwitchesViewPeer getPeer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  public FeedbackSwitchesView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FeedbackSwitchesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FeedbackSwitchesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public FeedbackSwitchesView(ComponentContextWrapper args) {
    super(args);
    peer();
  }

  /**
   * Attribute constructors do not create the peer, so inflation is where it is first resolved.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    peer();
  }
}

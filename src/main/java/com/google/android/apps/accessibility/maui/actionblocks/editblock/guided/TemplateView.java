/*
 * A custom view that obtains its TemplateViewPeer from the generated component and checks that its
 * context chain leads to an owner of a component manager. The constructors without an attribute
 * set call initPeer at once. The attribute-set constructors used for inflation leave that call to
 * onFinishInflate. Because initPeer checks for null first, repeat calls do nothing.
 */
package com.google.android.apps.accessibility.maui.actionblocks.editblock.guided;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentManagerOwner;
import unnamed.ExternalContextMarker;
import unnamed.FragmentContextMarker;
import unnamed.HasTemplatePeer;
import unnamed.InjectableTemplateView;
import unnamed.ComponentContextWrapper;
import unnamed.TemplateViewPeer;

public final class TemplateView extends InjectableTemplateView {
  
  /**
   * This is set once by initPeer, and it stays null for views built by the attribute-set
   * constructors until inflation finishes.
   */
  public TemplateViewPeer viewPeer;

  @Deprecated
  public TemplateView(Context context) {
    super(context);
    initPeer();
  }

  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TemplateView(
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  public TemplateView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public TemplateView(ComponentContextWrapper injectionContext) {
    super(injectionContext);
    initPeer();
  }

  private final void initPeer() {
    if (viewPeer == null) {
      HasTemplatePeer applicationContext;
      try {
        // A component that lacks the peer entry point fails this cast, and the failure is reported
        // as an IllegalStateException with the cause attached.
        applicationContext = (HasTemplatePeer) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      viewPeer = applicationContext.getTemplateViewPeer();
      // Unwrap the context until a fragment, external or component context is reached.
      Context contextNode = getContext();
      // The walk follows getBaseContext links and stops at the first context that is not a
      // ContextWrapper or that carries one of the three markers. For example, a plain wrapper
      // around a ComponentContextWrapper stops at the inner one.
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
      // The context where the walk stopped must own a component manager, or the view is rejected.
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

/*
 * Wraps one View and its FragmentComponent and builds a new peer for that view on each getter
 * call. Most peers receive ViewBindings and an ImageLoader reached through
 * component.activityComponent.component.applicationComponent. The feedback and tile-template peers
 * also get the fragment's current Shortcut via block(). Several getters cast the view to
 * LinearLayout, ShortcutInputTextLayout or ViewGroup, so each works only for views of that type;
 * initialize, onReady and refresh do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.ShortcutInputTextLayout;

public final class ViewComponent
    implements HasTemplatePeer,
        ViewInitializer,
        PeerBundleProvider,
        Readyable,
        TileHolderProvider,
        TileViewPresenter,
        ContactInputLayoutEntryPoint,
        ShortcutInputTextLayoutEntryPoint,
        FeedbackSwitchesViewEntryPoint,
        TileTemplateViewEntryPoint,
        ComponentMarker {

  /**
   * Leaves view and component null; every getter dereferences them.
   */
  public ViewComponent() {}

  public ViewComponent(final FragmentComponent cPresenter, View cView) {
    view = cView;
    component = cPresenter;
  }

  @Override
  public TemplateViewPeer getTemplateViewPeer() {
    TemplateViewPeer tabViewPresenter =
        new TemplateViewPeer(view, component.activityComponent.component.applicationComponent.createBinder());
    return tabViewPresenter;
  }

  @Override
  public SymbolPeer getPeerBundle() {
    ViewBindings viewBindings = component.activityComponent.component.applicationComponent.createBinder();
    ImageLoader symbolLoader =
        (ImageLoader) component.activityComponent.component.applicationComponent.imageLoaderProvider.get();
    SymbolPeer ImageViewSpec = new SymbolPeer(view, viewBindings, symbolLoader);
    return ImageViewSpec;
  }

  @Override
  public TileViewHolder getHolder() {
    ViewBindings viewBindings = component.activityComponent.component.applicationComponent.createBinder();
    ImageLoader imageLoader =
        (ImageLoader) component.activityComponent.component.applicationComponent.imageLoaderProvider.get();
    TileViewHolder vsh = new TileViewHolder(view, viewBindings, imageLoader);
    return vsh;
  }

  @Override
  public ContactInputLayoutPeer getContactInputLayoutPeer() {
    // The fragment comes from the view's context through ComponentContextWrapper rather than from
    // the component chain.
    return new ContactInputLayoutPeer((LinearLayout) view, ComponentContextWrapper.fragmentOf(view.getContext()));
  }

  @Override
  public ShortcutInputTextLayoutPeer getShortcutInputTextLayoutPeer() {
    return new ShortcutInputTextLayoutPeer(
        (ShortcutInputTextLayout) view, (ClickLogger) component.activityComponent.component.applicationComponent.taskExecutor.get());
  }

  @Override
  public FeedbackSwitchesViewPeer getFeedbackSwitchesViewPeer() {
    return new FeedbackSwitchesViewPeer((LinearLayout) view, block());
  }

  @Override
  public TileTemplateViewPeer getTileTemplateViewPeer() {
    return new TileTemplateViewPeer((ViewGroup) view, block(),
        (ImageLoader) component.activityComponent.component.applicationComponent.imageLoaderProvider.get());
  }

  /** The block being edited in the view's fragment. */
  private Shortcut block() {
    // Falls back to Shortcut.DEFAULT_INSTANCE when the fragment's details hold no shortcut, so the
    // peers never receive null from here.
    Shortcut block = component.details().shortcut;
    return block == null ? Shortcut.DEFAULT_INSTANCE : block;
  }

  @Override
  public void initialize() {}

  @Override
  public void onReady() {}

  @Override
  public void refresh() {}

  private View view;

  FragmentComponent component;
}

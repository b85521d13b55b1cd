package unnamed;

import android.view.View;

/**
 * View-level component. Every getter wraps the same view and builds a new ViewBindings through
 * appComponent.createBinder.
 */
public final class ViewComponent
    implements HasTemplatePeer,
        ViewInitializer,
        PeerBundleProvider,
        Readyable,
        TileHolderProvider,
        TileViewPresenter,
        // TabPanelPeerProvider,
        // TabPanelInjector,
        ComponentMarker {

  /**
   * Leaves view and component null; any getter then throws NullPointerException.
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

  // The TabPanel part (as in ViewSubcomponent) names classes that exist nowhere in the tree.
  // /**
  //  * Takes its ImageLoader from the fragment component's provider, whereas getPeerBundle and
  //  * getHolder use the app-level modules.imageLoaderProvider.
  //  */
  // @Override
  // public TabPanelPeer createDelegate() {
  //   return TabPanelPeerFactory.create(
  //       TabPanelViews.from(view),
  //       (ImageLoader) component.imageLoaderProvider.get(),
  //       component.activityComponent.appComponent.createBinder());
  // }

  /**
   * The inject methods are empty, so nothing is set on the view.
   */
  // @Override
  // public void injectTabPanel() {}

  @Override
  public void initialize() {}

  @Override
  public void onReady() {}

  @Override
  public void refresh() {}

  private View view;

  FragmentComponent component;
}

/*
 * Builds a new TabPanelPeer per createDelegate call from the view's tab panel views, the
 * fragment's image loader and the activity's view bindings; injectTabPanel does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewSubcomponent implements TabPanelPeerProvider, TabPanelInjector, ComponentMarker {

  public ViewSubcomponent() {}

  public ViewSubcomponent(final FragmentComponent cPresenter, View cView) {
    view = cView;
    component = cPresenter;
  }

  @Override
  public TabPanelPeer createDelegate() {
    return TabPanelPeerFactory.create(
        TabPanelViews.from(view),
        (ImageLoader) component.imageLoaderProvider.get(),
        component.activityComponent.componentHolder.component.getViewBindings());
  }

  @Override
  public void injectTabPanel() {}

  private View view;

  FragmentComponent component;
}

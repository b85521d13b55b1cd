/*
 * A fragment that builds its component lazily, wraps its inflater with that component, and shows
 * the template categories in a RecyclerView fed by TemplateListAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

/** First step of creating a block: the templates; a click sends a TemplateClickEvent. */
public final class TemplateSelectionFragment extends BaseFragment implements FragmentContextMarker {
  private ComponentManager componentManager;

  @Override
  public Object generatedComponent() {
    // The manager is made on the first call and reused after that; later calls only ask it for the
    // component.
    if (componentManager == null) {
      componentManager = ComponentManagers.create(this);
    }
    return componentManager.get();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(ComponentManager.create(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    RecyclerView list = new RecyclerView(inflater.getContext());
    // The category list comes straight from ShortcutsConfigProvider and is read each time the view
    // is made.
    List categories = (List) new ShortcutsConfigProvider(ConstantProviders.NULL_PROVIDER).get();
    list.setAdapter(new TemplateListAdapter(inflater, new ClickLogger(), categories));
    return list;
  }
}

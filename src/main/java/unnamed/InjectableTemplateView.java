/*
 * LinearLayout base that injects itself from each of its four constructors through a
 * ViewInitializer entry point. The ViewComponentManager is created on first use by
 * generatedComponent, without locking, and is then reused. inject calls initialize each time it
 * runs.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.TemplateView;

public class InjectableTemplateView extends LinearLayout implements FragmentContextMarker {

  private ViewComponentManager componentManager;

  public InjectableTemplateView(Context context) {
    super(context);
    inject();
  }

  public InjectableTemplateView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
  }

  public InjectableTemplateView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    inject();
  }

  public InjectableTemplateView(Context context, AttributeSet attributeSet, int i,
      int i2) {
    super(context, attributeSet, i, i2);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Built lazily on the first generatedComponent call, which each constructor triggers through
      // inject.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.get();
  }

  protected final void inject() {
    ViewInitializer component = (ViewInitializer) generatedComponent();
    // The cast requires this object to be a TemplateView; constructing any other subclass throws
    // ClassCastException.
    TemplateView thisView = (TemplateView) this;
    component.initialize();
  }
}

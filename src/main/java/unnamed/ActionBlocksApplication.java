package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.ActionBlocks_Application;

/** Application base that holds the component and injects the application before it is created. */
public class ActionBlocksApplication extends BaseApplication implements FragmentContextMarker {

  private final AppComponentHolder componentManager = new AppComponentHolder(new ConfigHolder(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    ((ApplicationInjector) generatedComponent()).inject((ActionBlocks_Application) this);
    super.onCreate();
  }
}

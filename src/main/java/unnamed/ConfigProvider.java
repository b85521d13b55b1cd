package unnamed;

/** Provides an {@link AppWidgetConfig} to modules. */
public interface ConfigProvider {

  /**
   * Returns the {@link AppWidgetConfig} used by this component.
   */
  AppWidgetConfig getConfig();
}

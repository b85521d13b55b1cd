/*
 * Sets up account handling for the widget configuration activity. Unless AccountConfig already
 * reports external use, the constructor checks whether the activity looks started from outside and
 * logs a severe message if not. It then builds an external AccountConfig carrying ConfigExtension
 * and registers it with the given ActivityController. After that it registers a
 * ConfigureAccountCallback for the logic component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.accessibility.maui.actionblocks.widget.AppWidgetConfigureActivity;

import java.util.Set;

/**
 * Account configuration used by {@link AppWidgetConfigureActivity}.
 */
public final class AppWidgetConfig {
  public final AppWidgetConfigureActivity activity;
  public final AppWidgetConfigureLogic component;

  public AppWidgetConfig(
      AppWidgetConfigureActivity activity,
      AppWidgetConfigureLogic component,
      ActivityController configRegistry) {
    this.activity = activity;
    this.component = component;
    // Skipped when AccountConfig.isExternal() returns true; only the log depends on this check.
    if (!AccountConfig.isExternal()) {
      Intent intent = activity.getIntent();
      Set<String> categories = intent.getCategories();
      ComponentName callingActivity = activity.getCallingActivity();
      int sdkInt = Build.VERSION.SDK_INT;
      // Logs when the activity shows none of the signs of having been started from outside.
      if (((categories == null) || categories.isEmpty())
          && ((callingActivity == null)
              || activity.getPackageName().equals(callingActivity.getPackageName()))
          && ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0)
          && (intent.getData() == null)
          && (intent.getClipData() == null)
          && (intent.getType() == null)) {
        AccountConfig.logger
            .atSevere()
            .withInjectedLogSite(
                "com/google/apps/tiktok/account/api/controller/Config",
                "forExternalActivity",
                87,
                "Config.java")
            .log("External config used on invalid activity: %s", activity.getClass());
      }
    }
    // The config is marked external and carries ConfigExtension whatever the check above found.
    AccountConfigBuilder accountConfigBuilder = AccountConfig.newBuilder();
    accountConfigBuilder.setExternal(true);
    accountConfigBuilder.addExtension(ConfigExtension.class);
    AccountConfig accountConfig = accountConfigBuilder.build();

    // The config is added before the callback that wraps the component.
    configRegistry.add(accountConfig);
    configRegistry.add(new ConfigureAccountCallback(component));
  }
}

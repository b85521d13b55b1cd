/*
 * Keeps the widget id taken from the configure activity's launch intent and sets a canceled result
 * that carries that id. ConfigureAccountCallback later reads both the id and the activity when the
 * account loads or fails, so initialize must run first or the id stays 0.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.google.android.apps.accessibility.maui.actionblocks.widget.AppWidgetConfigureActivity;

public final class AppWidgetConfigureLogic
{

    public AppWidgetConfigureLogic(AppWidgetConfigureActivity appwidgetconfigureactivity)
    {
        widgetId = 0;
        activity = appwidgetconfigureactivity;
    }

    /** A launch that ends before a block is chosen answers canceled, with the widget's id. */
    public final void initialize()
    {
        // A missing extra reads as 0, the same value the constructor sets.
        widgetId = activity.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        setResultCanceled();
    }

    public final void setResultCanceled()
    {
        Intent intent = new Intent();
        intent.putExtra("appWidgetId", widgetId);
        // Result code 0 is Activity.RESULT_CANCELED, and the extra key matches
        // AppWidgetManager.EXTRA_APPWIDGET_ID.
        activity.setResult(0, intent);
    }

    public static final Logger LOGGER;
    public final AppWidgetConfigureActivity activity;
    public int widgetId;

    static 
    {
        LOGGER = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigureActivityLogic");
    }
}

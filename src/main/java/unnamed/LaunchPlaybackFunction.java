/*
 * Receives the loaded shortcut for a widget and starts the assistant playback activity. The
 * shortcut key, label, vocalize flag, template type and widget id go along as extras. If no
 * shortcut was found, it refreshes widgets, shows an alert, logs a failed result and throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Launches the AssistantPlaybackActivity for the given {@link Shortcut}.
 */
final class LaunchPlaybackFunction implements ResultFunction {

    private final Context context;

    private final int widgetId;

    /** Initializes the {@link LaunchPlaybackFunction}. */
    public LaunchPlaybackFunction(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    public final Object apply(Object input) {
        Shortcut shortcut = (Shortcut) input;
        // Throwing inside Futures.transform fails the returned future, so the error reaches the
        // caller's failure path.
        if (shortcut == null) {
            WidgetLogicUtil.refresh(context);
            Alerts.show(context, AlertType.SHORTCUT_NOT_FOUND);
            WidgetLogicUtil.getActionBlocksLogger(context).logBlockResult(widgetId,
                    /* shortcutId= */ null,
                    2,
                    /* retry= */ false,
                    /* errorMessage= */ "Unable to find the shortcut for widget.");
            throw new IllegalArgumentException("Could not find shortcut for widget " + widgetId);
        }

        Intent intent = new Intent().setClassName(context,
                "com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity");

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // NEW_TASK is required when starting an activity from a context that is not an Activity,
        // such as the application context. REORDER_TO_FRONT brings an existing playback activity
        // forward instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("shortcut_id", shortcut.key);
        // A missing identity or label falls back to the default label, so the extras below never
        // read through null.
        ShortcutLabel label = shortcut.identity == null || shortcut.identity.label == null
                ? ShortcutLabel.DEFAULT_INSTANCE : shortcut.identity.label;
        intent.putExtra(
                "assistant_command",
                label.label);
        intent.putExtra(
                "vocalize_command",
                label.enabled);
        int templateType = ActivityBindings.toLocation(shortcut.rank);
        // An unset template type (0) falls back to 2.
        intent.putExtra(
                "template_type",
                ActivityBindings.getNumber(templateType == 0 ? 2 : templateType));
        intent.putExtra("widget_id", widgetId);
        context.startActivity(intent);
        return null;
    }
}

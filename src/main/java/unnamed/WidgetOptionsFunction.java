/*
 * Given a widget's optional stored entry, copies it through a builder with the four new bounds. It
 * writes the copy back under the widget id through the settings store and returns the store's
 * future.
 */
package unnamed;

import android.content.Context;
import java.util.Optional;

/** Stores a widget's new size bounds in its entry; a widget without an entry is left as it is. */
public final class WidgetOptionsFunction implements ResultFunction {
  private final Context context;
  private final int widgetId;
  private final int maxHeight;
  private final int minHeight;
  private final int maxWidth;
  private final int minWidth;

  public WidgetOptionsFunction(Context context, int widgetId, int maxHeight, int minHeight, int maxWidth, int minWidth) {
    this.context = context;
    this.widgetId = widgetId;
    this.maxHeight = maxHeight;
    this.minHeight = minHeight;
    this.maxWidth = maxWidth;
    this.minWidth = minWidth;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object input) {
    // The input must be an Optional holding a WidgetEntry, as WidgetStore.loadEntry yields;
    // anything else fails with ClassCastException.
    Optional<WidgetEntry> entry = (Optional<WidgetEntry>) input;
    if (!entry.isPresent()) {
      // Returning an already completed future keeps the result a future whether or not the widget
      // was stored.
      return Futures.immediateFuture(null);
    }
    MessageBuilder builder = entry.get().toBuilder();
    WidgetEntry updated = (WidgetEntry) builder.instance;
    updated.maxHeight_ = maxHeight;
    updated.minHeight_ = minHeight;
    updated.maxWidth_ = maxWidth;
    updated.minWidth_ = minWidth;
    // Only the bounds change; account and block ids carry over from the loaded entry.
    return WidgetLogicUtil.getSettingsStore(context).putEntry(widgetId, (WidgetEntry) builder.build());
  }
}

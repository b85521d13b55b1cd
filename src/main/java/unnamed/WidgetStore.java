/*
 * Persists a WidgetProto through a data store. Put and remove update the current message through a
 * builder, and reads are mapped from the current data. The migration hooks do nothing: they never
 * migrate, hand the value back unchanged and clean up nothing.
 */
package unnamed;

import android.content.Context;
import java.util.Optional;
import java.util.concurrent.Executor;

/** The stored widgets: one entry per widget id, kept in the file WidgetIdStore of the files folder. */
public final class WidgetStore implements Migration {
  public final DataStore dataStore;

  public WidgetStore(Context context, Executor executor) {
    dataStore = new DataStore(context, "WidgetIdStore", WidgetProto.DEFAULT_INSTANCE, this, executor);
  }

  /** Stores entry as the widget's entry. */
  public ListenableFuture putEntry(int widgetId, WidgetEntry entry) {
    return dataStore.updateData(
        widgets -> {
          MessageBuilder builder = ((WidgetProto) widgets).toBuilder();
          ((WidgetProto) builder.instance).mutableEntriesMap().put(widgetId, entry);
          return builder.build();
        },
        DirectExecutor.INSTANCE);
  }

  /** The future of the widget's entry, empty when it has none. */
  public ListenableFuture loadEntry(int widgetId) {
    return Futures.transform(
        dataStore.getData(),
        widgets -> Optional.ofNullable(((WidgetProto) widgets).entries.get(widgetId)),
        DirectExecutor.INSTANCE);
  }

  /** The future of the stored entries by widget id. */
  public ListenableFuture getWidgets() {
    return Futures.transform(dataStore.getData(), widgets -> ((WidgetProto) widgets).entries, DirectExecutor.INSTANCE);
  }

  /** Removes the widget's entry. */
  public ListenableFuture removeEntry(int widgetId) {
    return dataStore.updateData(
        widgets -> {
          MessageBuilder builder = ((WidgetProto) widgets).toBuilder();
          ((WidgetProto) builder.instance).mutableEntriesMap().remove(widgetId);
          return builder.build();
        },
        DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture shouldMigrate() {
    return Futures.immediateFuture(false);
  }

  @Override
  public ListenableFuture migrate(GeneratedMessageLite value) {
    return Futures.immediateFuture(value);
  }

  @Override
  public ListenableFuture cleanUp() {
    return Futures.immediateFuture(null);
  }
}

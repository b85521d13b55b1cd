/*
 * Reports whether the launcher supports pin requests and asks it to pin a block's widget, with a
 * broadcast callback that carries the block key. Also reads a boolean from the settings store by
 * blocking on its future.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.ExecutionException;

import com.google.android.apps.accessibility.maui.actionblocks.widget.ShortcutAppWidgetProvider;
import com.google.android.apps.accessibility.maui.actionblocks.widget.WidgetPinnedReceiver_Receiver;

/** Pins blocks to the home screen as widgets through the app-widget host. */
public final class WidgetPinner implements ShortcutSettings {
  private final Context context;
  private final SettingDataSourceHolder settings;

  public WidgetPinner(Context context, SettingDataSourceHolder settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override
  public boolean isEnabled() {
    return AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported();
  }

  /** Asks the host to pin a widget; once pinned, the receiver stores it for the block. */
  @Override
  public void saveSettings(Shortcut shortcut) {
    // Only the block key is put in the callback intent; the host adds its own widget extras when
    // it sends the callback.
    Intent pinned = new Intent(context, WidgetPinnedReceiver_Receiver.class).putExtra("SHORTCUT_ID", shortcut.key);
    // The key's hash is the request code, so each block gets its own PendingIntent, and
    // UPDATE_CURRENT refreshes the extra when the same block is pinned again.
    PendingIntent callback = PendingIntent.getBroadcast(context, shortcut.key.hashCode(), pinned,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    // Nothing is pinned unless the user accepts in the launcher; null means no extra options go to
    // the provider.
    AppWidgetManager.getInstance(context).requestPinAppWidget(
        new ComponentName(context, ShortcutAppWidgetProvider.class), null, callback);
  }

  /** Reads the stored flag; the store completes its reads on its own executor, not the caller's. */
  @Override
  public boolean isIntroHidden() {
    try {
      // get() blocks the calling thread until the store's read completes.
      return ((ShortcutSetting) settings.dataStore.getData().get()).pinned;
    } catch (InterruptedException | ExecutionException e) {
      // Failures and interrupts surface as an unchecked exception, since this method declares no
      // checked ones.
      throw new IllegalStateException(e);
    }
  }
}

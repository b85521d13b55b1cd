package unnamed;

import android.view.View;
import android.widget.CheckBox;

/** Listener that saves the state of the checkbox when clicked. */
public final class SaveIntroSettingClickListener implements View.OnClickListener {
  final WidgetIntroDialogFragmentPeer peer;

  public SaveIntroSettingClickListener(WidgetIntroDialogFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    ActivityBindings.sendEvent(new IntroSaveEvent(), peer.fragment);
    FutureManager futureManager = peer.futureManager;
    SettingDataSourceHolder settingsStore = peer.settingsStore;
    CheckBox checkBox = peer.checkBox;
    fge.a(checkBox);
    boolean checked = checkBox.isChecked();
    // The checkbox state is read at click time and saved asynchronously on the store's executor.
    fth result = settingsStore.dataStore.updateData(new UpdateIntroSettingFunction(checked), settingsStore.executor);
    settingsStore.notifier.notifyChanged(result, "setting_data_source");
    // Completion runs saveCallback whether the save succeeds or fails, and that callback closes
    // the dialog.
    futureManager.listen(FutureComposer.of(result), FutureDefaults.get(), peer.saveCallback);
  }
}

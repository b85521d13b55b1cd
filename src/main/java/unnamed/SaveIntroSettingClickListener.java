/*
 * Handles the dialog button by posting an IntroSaveEvent to the fragment and writing the checkbox
 * state into the settings store. The resulting future goes to the peer's futures mixin, whose
 * saveCallback then dismisses the dialog.
 */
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
    ActivityBindings.post(new IntroSaveEvent(), peer.fragment);
    FuturesMixin futureManager = peer.futureManager;
    SettingDataSourceHolder settingsStore = peer.settingsStore;
    CheckBox checkBox = peer.checkBox;
    // checkBox is null before the view is created and after it is destroyed, so a click at those
    // times fails here.
    Preconditions.checkNotNull(checkBox);
    boolean checked = checkBox.isChecked();
    ListenableFuture result = settingsStore.dataStore.updateData(new SetPinnedMutation(checked), settingsStore.scheduler);
    settingsStore.tracker.track(result, "setting_data_source");
    futureManager.listen(FutureInput.of(result), CallbackParam.none(), peer.saveCallback);
  }
}

/*
 * Handles Agree on the consent dialog by starting two data-store updates, one built from
 * SetShowInMenuMutation and one from SetCategoryMutation. Each runs on the holder's scheduler, is
 * tracked under the "setting_data_source" label, and reports to the peer's consentSaveCallback.
 */
package unnamed;

import android.content.DialogInterface;

final class AgreeClickListener implements DialogInterface.OnClickListener {
  private final NavigationFragmentPeer peer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SettingDataSourceHolder dataSource = peer.dataStoreProvider;
    ListenableFuture consentUpdate =
        dataSource.dataStore.updateData(new SetShowInMenuMutation(), dataSource.scheduler);
    dataSource.tracker.track(consentUpdate, "setting_data_source");
    peer.futureCallbacks.listen(
        FutureInput.fromUpdate(consentUpdate), CallbackParam.none(), peer.consentSaveCallback);
    // The holder is read from the same final peer field again, so both updates go through the same
    // holder.
    SettingDataSourceHolder followUpDataSource = peer.dataStoreProvider;
    ListenableFuture followUpUpdate =
        followUpDataSource.dataStore.updateData(
            new SetCategoryMutation(), followUpDataSource.scheduler);
    followUpDataSource.tracker.track(followUpUpdate, "setting_data_source");
    peer.futureCallbacks.listen(
        FutureInput.fromUpdate(followUpUpdate), CallbackParam.none(), peer.consentSaveCallback);
  }
  
  public AgreeClickListener(NavigationFragmentPeer peer) {
    this.peer = peer;
  }
}

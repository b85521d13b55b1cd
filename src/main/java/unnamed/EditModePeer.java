package unnamed;

import androidx.preference.TwoStatePreference;

/**
 * Per-fragment state for the edit mode screen. editModeSwitch stays null until the fragment's S()
 * creates it, yet every callback dereferences it.
 */
public final class EditModePeer {
  public final EditModeSettingsFragment fragment;
  public final SettingDataSourceHolder settingsStore;
  public final ekc futureRegistry;
  public final egj futureSubscriber;
  public final fef eventLogger;
  public final dsw featureFlags;
  public final ejw loadCallback;
  public final egk saveCallback;
  public TwoStatePreference editModeSwitch;

  public EditModePeer(EditModeSettingsFragment fragment, SettingDataSourceHolder settingsStore, ekc futureRegistry, egj futureSubscriber, fef eventLogger, dsw featureFlags) {
    // Both callbacks keep this peer, so they are built before anything else is assigned.
    this.loadCallback = new SettingLoadCallback(this);
    this.saveCallback = new SettingSaveCallback(this);
    this.fragment = fragment;
    this.settingsStore = settingsStore;
    this.futureRegistry = futureRegistry;
    this.futureSubscriber = futureSubscriber;
    this.eventLogger = eventLogger;
    this.featureFlags = featureFlags;
  }
}

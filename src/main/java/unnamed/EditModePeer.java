/*
 * Gathers what the edit-mode fragment and its callbacks share: the fragment, the settings store,
 * the future helpers, the click logger and the switch. The constructor builds the load and save
 * callbacks bound to this peer. editModeSwitch stays null until the fragment's S() assigns it, and
 * both callbacks dereference it.
 */
package unnamed;

import androidx.preference.TwoStatePreference;

public final class EditModePeer {
  public final EditModeSettingsFragment fragment;
  public final SettingDataSourceHolder settingsStore;
  public final DataSource futureRegistry;
  public final FuturesMixin futureSubscriber;
  public final ClickLogger eventLogger;
  public final Account featureFlags;
  public final Callbacks loadCallback;
  public final FuturesMixinCallback saveCallback;
  public TwoStatePreference editModeSwitch;

  public EditModePeer(EditModeSettingsFragment fragment, SettingDataSourceHolder settingsStore, DataSource futureRegistry, FuturesMixin futureSubscriber, ClickLogger eventLogger, Account featureFlags) {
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

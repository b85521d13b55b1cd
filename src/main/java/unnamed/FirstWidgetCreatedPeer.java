/*
 * Holds the dialog's state: its fragment, a settings store, a setting data-source holder and a
 * shared update callback. saveSetupUsageType asks the holder for a setting data source and hands
 * its update to the store with a string parameter, so updateCallback receives that string on
 * success or failure.
 */
package unnamed;

public final class FirstWidgetCreatedPeer
{
    private final SettingDataSourceHolder widgetStore;
    public final FuturesMixin settingsStore;
    public final FirstWidgetCreatedDialogFragment fragment;
    /**
     * Shared with PeerUpdateCallback, which logs update failures through it.
     */
    public static final Logger LOGGER = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/FirstWidgetCreatedDialogFragmentPeer");
    public final FuturesMixinCallback updateCallback = new PeerUpdateCallback();

    public FirstWidgetCreatedPeer(FirstWidgetCreatedDialogFragment fragment, SettingDataSourceHolder firstWidgetDataStore, FuturesMixin settingsStore)
    {
        this.fragment = fragment;
        this.widgetStore = firstWidgetDataStore;
        this.settingsStore = settingsStore;
    }

    // Stores the SETUP_BY_CAREGIVER setup usage type.
    public final void saveSetupUsageType()
    {
        settingsStore.listen(
            FutureInput.fromUpdate(widgetStore.loadSettingDataSource(3)),
            CallbackParam.of("SETUP_BY_CAREGIVER"),
            updateCallback);
    }
}

package unnamed;

public final class FirstWidgetCreatedPeer
{
    private final SettingDataSourceHolder widgetStore;
    public final egj settingsStore;
    public final FirstWidgetCreatedDialogFragment fragment;
    public static final fmc LOGGER = fmc.a("com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/FirstWidgetCreatedDialogFragmentPeer");
    public final egk updateCallback = new PeerUpdateCallback();

    public FirstWidgetCreatedPeer(FirstWidgetCreatedDialogFragment fragment, SettingDataSourceHolder firstWidgetDataStore, egj settingsStore)
    {
        this.fragment = fragment;
        this.widgetStore = firstWidgetDataStore;
        this.settingsStore = settingsStore;
    }

    // Stores the SETUP_BY_CAREGIVER setup usage type.
    public final void saveSetupUsageType()
    {
        // Uses the data source loaded with argument 3 from widgetStore. It reports through the
        // shared updateCallback, which only logs failures.
        settingsStore.a(
            egi.c(widgetStore.loadSettingDataSource(3)),
            egg.a("SETUP_BY_CAREGIVER"),
            updateCallback);
    }
}

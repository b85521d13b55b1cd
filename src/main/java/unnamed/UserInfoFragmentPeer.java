package unnamed;

public final class UserInfoFragmentPeer {
    public static final Logger LOGGER;
    final SettingDataSourceHolder controller;
    public final FutureRegistry futures;
    public final FutureCallback saveCallback = new SaveSettingsCallback();

    public final void saveSettings() {
        ListenableFuture future = this.controller.resetSettingDataSource();
        this.futures.addCallback(FutureSupport.wrap(future),
                Executors2.directExecutor(), this.saveCallback);
    }

    public final void saveSettings(int option) {
        ListenableFuture future = this.controller.loadSettingDataSource(option);
        this.futures.addCallback(FutureSupport.wrap(future),
                Executors2.directExecutor(), this.saveCallback);
    }

    public UserInfoFragmentPeer(SettingDataSourceHolder controller,
                                FutureRegistry futures) {
        this.controller = controller;
        this.futures = futures;
    }

    static {
        Logger logger = Logger
                .forName(
                        "com/google/android/apps/accessibility/maui/actionblocks/onboarding/UserInfoFragmentPeer");
        LOGGER = logger;
    }
}

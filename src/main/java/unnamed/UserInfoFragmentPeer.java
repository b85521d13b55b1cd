/*
 * Holds the settings data source holder and the futures helper used by UserInfoFragment. Each save
 * method starts an asynchronous operation on the holder and listens to its future with the shared
 * SaveSettingsCallback, so only failures are logged. No parameter is passed to the callback.
 */
package unnamed;

public final class UserInfoFragmentPeer {
    public static final Logger LOGGER;
    final SettingDataSourceHolder controller;
    public final FuturesMixin futures;
    /**
     * One instance serves every save and is also registered in UserInfoFragment.onCreate.
     */
    public final FuturesMixinCallback saveCallback = new SaveSettingsCallback();

    public final void saveSettings() {
        ListenableFuture future = this.controller.resetSettingDataSource();
        this.futures.listen(FutureInput.of(future),
                CallbackParam.none(), this.saveCallback);
    }

    public final void saveSettings(int option) {
        // The option listeners pass option numbers 1, 2 and 3 here.
        ListenableFuture future = this.controller.loadSettingDataSource(option);
        this.futures.listen(FutureInput.of(future),
                CallbackParam.none(), this.saveCallback);
    }

    public UserInfoFragmentPeer(SettingDataSourceHolder controller,
                                FuturesMixin futures) {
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

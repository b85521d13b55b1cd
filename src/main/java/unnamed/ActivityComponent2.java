/*
 * Exposes an activity component's action-block logger, account and widget stores, widget renderer,
 * setting data source, network checker and a click logger.
 */
package unnamed;

public interface ActivityComponent2 {

    ActionBlocksLogger getActionBlocksLogger();

    AccountStore getAccountStore();

    ClickLogger getFutures();

    WidgetRenderer getWidgetRenderer();

    WidgetStore getShortcutStore();

    SettingDataSourceProvider getSettingDataSource();

    NetworkAvailabilityChecker connectivityChecker();
}

/*
 * Reacts to account loading during widget configuration. On failure it logs a warning, sets the
 * canceled result with the widget id and closes the activity. On a loaded account it puts a
 * configure fragment, bound to that account and to the widget id as a string, into the activity.
 * On retry it recreates the activity.
 */
package unnamed;

import android.app.FragmentTransaction;

final class ConfigureAccountCallback
    implements AccountCallback
{

    public ConfigureAccountCallback(AppWidgetConfigureLogic appwidgetconfigurelogic)
    {
        logic = appwidgetconfigurelogic;
    }

    @Override
    public final void onAccountError(Throwable throwable)
    {
        LogRecord logrecord = (LogRecord)AppWidgetConfigureLogic.LOGGER.atWarning();
        logrecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigureActivityLogic$1", "onAccountError", 74, "AppWidgetConfigureActivityLogic.java");
        logrecord.log("Widget configuration failed: could not get account");
        // The canceled result is set again before finish, so the host still receives the widget
        // id.
        logic.setResultCanceled();
        logic.activity.finish();
    }

    @Override
    public final void onAccountLoaded(AccountResult accountresult)
    {
        Account account = accountresult.getAccount();
        String s = String.valueOf(logic.widgetId);
        AppWidgetConfigureFragment fragment = new AppWidgetConfigureFragment();
        FragmentPreconditions.checkNotNull(fragment);
        ComponentManager.setBundledAccount(fragment, account);
        ArgsBinder.bind(fragment, s);
        FragmentTransaction fragmenttransaction = logic.activity.getFragmentManager().beginTransaction();
        // replace swaps out any fragment the container already holds, and the tag lets the
        // fragment manager find this one later.
        fragmenttransaction.replace(2131362009, fragment, "ACTIONBLOCKS_WIDGET_CONFIGURE_FRAGMENT");
        fragmenttransaction.commit();
    }

    @Override
    public final void onRetry()
    {
        logic.activity.recreate();
    }

    @Override
    public final void onStart()
    {
    }

    final AppWidgetConfigureLogic logic;
}

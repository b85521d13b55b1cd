package unnamed;

import android.content.Context;

/**
 * Loads the corresponding {@link ShortcutSettings} from the given {@link Account}.
 */
final class ComponentFromAccountFunction implements Function<Account, ShortcutSettings> {

    private final Context context;

    /** Initializes the {@link ComponentFromAccountFunction}. */
    public ComponentFromAccountFunction(Context context) {
        this.context = context;
    }

    @Override
    public final ShortcutSettings apply(Account input) {
        return AppEntryPoints.get(context, ShortcutSettingsProvider.class, input)
                .getShortcutSettings();
    }
}

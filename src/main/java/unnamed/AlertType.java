/*
 * Maps each alert to string resources for its title and message and a drawable for its icon, read
 * through the public final fields.
 */
package unnamed;

/**
 * The display configuration for alerts: title, message and dialog icon.
 */
public enum AlertType {
    SHORTCUT_NOT_FOUND(R.string.alert_manual__shortcut_not_found__title,
            R.string.alert_manual__shortcut_not_found__message, R.drawable.label__icon_colored),
    /**
     * Shares the message resource of SHORTCUT_NOT_FOUND; only the title differs.
     */
    ASSISTANT_FAILED(R.string.alert_manual__assistant_failure__title,
            R.string.alert_manual__shortcut_not_found__message, R.drawable.label__icon_colored),
    ACCOUNT_NOT_FOUND(R.string.alert_manual__account_not_found__title,
            R.string.alert_manual__account_not_found__message, R.drawable.label__icon_colored),
    NO_INTERNET_CONNECTION(R.string.alert_manual__no_internet_connection__title,
            R.string.alert_manual__no_internet_connection__message,
            R.drawable.label__round_icon_colored),
    /**
     * Uses the same message and round icon as NO_INTERNET_CONNECTION, with its own title.
     */
    NO_INTERNET_TESTING(R.string.alert_manual__no_internet_test__title,
            R.string.alert_manual__no_internet_connection__message,
            R.drawable.label__round_icon_colored),
    VOICE_INPUT_FAILED(R.string.alert_manual__voice_input_failure__title,
        R.string.alert_manual__voice_input_failure__message,
            R.drawable.label__icon_colored),;

    public final int titleResId;
    public final int messageResId;
    public final int iconResId;

    AlertType(int titleResId, int messageResId, int iconResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.iconResId = iconResId;
    }

    /**
     * Looks up a constant by its exact name, such as "ACCOUNT_NOT_FOUND"; Enum.valueOf throws
     * IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    public static AlertType fromName(String name) {
        return Enum.valueOf(AlertType.class, name);
    }
}

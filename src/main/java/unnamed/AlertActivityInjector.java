package unnamed;

/** Injects the alert activity. */
public interface AlertActivityInjector {
    /**
     * Called before super.onCreate when the alert activity is created.
     */
    void injectAlertActivity();
}

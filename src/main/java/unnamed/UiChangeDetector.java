/*
 * Holds the listener for UI changes in a public final field, beside a logger for this class.
 */
package unnamed;

/** Tells its listener about accessibility events that change the UI. */
public final class UiChangeDetector {
  public static final Logger LOGGER =
      Logger.forName("com/google/android/libraries/intelligence/dbw/common/ui/change/UiChangeDetector");
  public final UiChangeHelper listener;

  public UiChangeDetector(UiChangeHelper listener) {
    this.listener = listener;
  }
}

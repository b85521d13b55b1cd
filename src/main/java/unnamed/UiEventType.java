/*
 * Prefixes the number as it stands, so 12 gives UI_EVENT_12.
 */
package unnamed;

/** The names of the UI events that ActionBlocksLogger logs, by number. */
public final class UiEventType {
  private UiEventType() {}

  public static String forNumber(int number) {
    return "UI_EVENT_" + number;
  }
}

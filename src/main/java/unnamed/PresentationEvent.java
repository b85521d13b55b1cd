/*
 * Immutable navigation event, created through of, that pairs a screen key with a string argument
 * for that screen.
 */
package unnamed;

/** Asks the navigation fragment to show a screen, with a text argument. */
public final class PresentationEvent extends NavigationRequestEvent {
  private final FragmentKey key;
  public final String argument;

  private PresentationEvent(FragmentKey key, String argument) {
    this.key = key;
    this.argument = argument;
  }

  public static PresentationEvent of(FragmentKey key, String argument) {
    return new PresentationEvent(key, argument);
  }

  @Override
  public FragmentKey getKey() {
    // Fulfils NavigationRequestEvent so the navigation fragment can choose the screen.
    return key;
  }
}

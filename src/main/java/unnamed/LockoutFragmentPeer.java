/*
 * Holds only the static logger for the lockout screen; the class itself is never instantiated.
 */
package unnamed;

/** Logging of the lockout screen. */
public final class LockoutFragmentPeer {
  public static final Logger LOGGER = Logger.forName("unnamed/LockoutFragmentPeer");

  private LockoutFragmentPeer() {}
}

/*
 * A checked exception carrying only a message, so callers must declare it or catch it.
 */
package unnamed;

/** A block's account is not on this phone. */
public final class AccountException extends Exception {
  public AccountException(String message) {
    super(message);
  }
}

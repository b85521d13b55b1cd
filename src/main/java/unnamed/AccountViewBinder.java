/*
 * Holds the extension object it was constructed with, in a final public field.
 */
package unnamed;

/** Binds account rows; it holds the optional account-row extension it was handed. */
public final class AccountViewBinder {
  public final Object extension;

  public AccountViewBinder(Object extension) {
    this.extension = extension;
  }
}

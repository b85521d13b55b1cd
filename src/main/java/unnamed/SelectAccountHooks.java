/*
 * Single hook called to prepare account selection.
 */
package unnamed;

/** Injection hook of the account selector activity. */
public interface SelectAccountHooks {
  void prepareAccountSelection();
}

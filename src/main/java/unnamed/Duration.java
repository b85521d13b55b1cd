/*
 * Has a single constant, FEW_SECONDS, which callers pass to choose how fresh a value must be.
 */
package unnamed;

/** How old a subscribed value may be when it is shown again. */
public enum Duration {
  FEW_SECONDS
}

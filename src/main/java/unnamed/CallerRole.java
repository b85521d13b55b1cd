/*
 * A single-constant enum passed as a token argument to restricted calls.
 */
package unnamed;

/** Who may call a framework-only constructor or method (see Preconditions2.checkRole). */
public enum CallerRole {
  I_AM_THE_FRAMEWORK
}

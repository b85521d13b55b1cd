/*
 * Describes a test of whether an int is one of an enum's accepted numbers.
 */
package unnamed;

/** Tells which numbers an enum field accepts. */
public interface IntPredicate {
  boolean isValid(int value);
}

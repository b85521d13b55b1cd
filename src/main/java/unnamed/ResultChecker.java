/*
 * A single predicate over an untyped result.
 */
package unnamed;

/** Accepts or rejects a result. */
public interface ResultChecker {
  boolean check(Object result);
}

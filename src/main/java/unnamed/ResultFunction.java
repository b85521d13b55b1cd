/*
 * A single transform method that may throw any exception, as RemoveAccountFunction implements.
 */
package unnamed;

/** Turns a future's result into the result of a transformed future. */
public interface ResultFunction {
  Object apply(Object input) throws Exception;
}

/*
 * Creates the future a step returns once its work is done.
 */
package unnamed;

/** Makes the future that a step gives once its work is done. */
public interface ResultFactory {
  ListenableFuture create();
}

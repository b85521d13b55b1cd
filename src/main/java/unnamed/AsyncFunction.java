/*
 * Maps a finished input to a new future, whose result becomes the chained result.
 */
package unnamed;

/** Turns a future's result into a further future. */
public interface AsyncFunction<I, O> {
  ListenableFuture<O> apply(I input) throws Exception;
}

/*
 * Once an AggregateFuture has its result, this runnable cancels all of its inputs, so inputs still
 * running stop work on a result that is no longer needed.
 */
package unnamed;

/** Runs when an AggregateFuture's result is done and cancels its remaining inputs. */
final class AggregateListener implements Runnable {
  private final AggregateFuture aggregateFuture;

  AggregateListener(AggregateFuture aggregateFuture) {
    this.aggregateFuture = aggregateFuture;
  }

  @Override
  public void run() {
    aggregateFuture.cancelRest();
  }
}

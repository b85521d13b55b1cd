package unnamed;

/** A value being loaded: the future of an Observable's current value. */
public final class eea {
  public final ListenableFuture<?> future;

  private eea(ListenableFuture<?> future) {
    this.future = future;
  }

  public static eea a(ListenableFuture<?> future) {
    return new eea(future);
  }
}

package unnamed;

import java.util.List;

final class CollectShortcutsFunction implements frk {

  private final List futures;

  @Override
  public final fth a(Object noop) {
    // Reads futures only after the previous stage has finished adding to it.
    return new FutureChain(ftc.b(futures)).transform(frm.a(), fsh.INSTANCE);
  }

  public CollectShortcutsFunction(List futures) {
    this.futures = futures;
  }
}

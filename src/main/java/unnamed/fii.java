package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a fin list. */
public final class fii<E> {
  private final List<E> items = new ArrayList<>();

  /** Adds an item. */
  public fii<E> c(E item) {
    items.add(item);
    return this;
  }

  /** The list of the items added so far. */
  public fin<E> a() {
    return new fin<>(new ArrayList<>(items));
  }
}

package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmodifiable list. */
public final class fin<E> extends AbstractList<E> {
  private static final fin<Object> EMPTY = new fin<>(new ArrayList<>());
  private final List<E> items;

  fin(List<E> items) {
    this.items = items;
  }

  /** The empty list. */
  @SuppressWarnings("unchecked")
  public static <E> fin<E> f() {
    return (fin<E>) EMPTY;
  }

  /** A new builder. */
  public static <E> fii<E> j() {
    return new fii<>();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}

/*
 * Provides a read-only list backed by a private List. AbstractList supplies the rest of the List
 * interface, and its mutators throw UnsupportedOperationException. The builder collects items and
 * copies them into each list it builds.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmodifiable list. */
public final class ImmutableList<E> extends AbstractList<E> {
  /**
   * There is one shared empty instance, so of() can hand it out under any element type without an
   * unsafe result, because it has no elements.
   */
  private static final ImmutableList<Object> EMPTY = new ImmutableList<>(new ArrayList<>());
  private final List<E> items;

  /**
   * The constructor doesn't copy, so callers of this package-private constructor must not change
   * the list they pass in.
   */
  ImmutableList(List<E> items) {
    this.items = items;
  }

  /** The empty list. */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> of() {
    return (ImmutableList<E>) EMPTY;
  }

  /** A new builder. */
  public static <E> Builder<E> builder() {
    return new Builder<>();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  /** Builds an ImmutableList. */
  public static final class Builder<E> {
    private final List<E> items = new ArrayList<>();

    /** Adds an item. */
    public Builder<E> add(E item) {
      items.add(item);
      return this;
    }

    /** The list of the items added so far. */
    public ImmutableList<E> build() {
      // Each build copies the items, so later add calls don't change lists that were already
      // built.
      return new ImmutableList<>(new ArrayList<>(items));
    }
  }
}

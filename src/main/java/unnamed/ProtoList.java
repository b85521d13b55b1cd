/*
 * Array-backed list that stays writable until makeImmutable. After that, set, add and remove throw
 * UnsupportedOperationException, but reads still work. copyOf starts a new writable list holding
 * the given elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** List field of a message: writable until its message is built. */
public class ProtoList<E> extends AbstractList<E> implements RandomAccess {
  private final ArrayList<E> items = new ArrayList<>();
  /**
   * A one-way flag: nothing sets it back to true, so editing again needs a copy.
   */
  private boolean modifiable = true;

  static <E> ProtoList<E> copyOf(List<E> list) {
    ProtoList<E> copy = new ProtoList<>();
    copy.items.addAll(list);
    return copy;
  }

  public final boolean isModifiable() {
    return modifiable;
  }

  public final void makeImmutable() {
    modifiable = false;
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public E set(int index, E element) {
    // Each mutator checks first, so a frozen list throws before anything changes.
    checkModifiable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    checkModifiable();
    items.add(index, element);
    // modCount counts structural changes so that iterators inherited from AbstractList fail fast
    // on concurrent edits. set is not structural and leaves the count alone.
    modCount++;
  }

  @Override
  public E remove(int index) {
    checkModifiable();
    modCount++;
    return items.remove(index);
  }

  private void checkModifiable() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }
}

/*
 * Pairs a fixed ActivityComponent with a BaseFragment assigned after construction.
 */
package unnamed;

public final class FragmentHolder {

  public BaseFragment fragment;

  public final ActivityComponent owner;

  public FragmentHolder(ActivityComponent owner) {
    this.owner = owner;
  }
}

/*
 * One method returns a FragmentHolder from which a fragment component is built.
 */
package unnamed;

/** Starts building a fragment component under this activity component. */
public interface FragmentHolderFactory {
  FragmentHolder newFragmentHolder();
}

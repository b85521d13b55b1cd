/*
 * ComponentManagerFragmentBase casts its generated component to this type and calls inject once.
 */
package unnamed;

public interface ComponentInjector {
  void inject();
}

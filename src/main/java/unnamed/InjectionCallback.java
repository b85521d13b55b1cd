/*
 * Single-method hook; SearchFragmentBase casts its generated component to this type and calls it
 * when it first injects.
 */
package unnamed;

public interface InjectionCallback {
  void inject();
}

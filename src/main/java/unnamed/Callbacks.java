/*
 * Adds onStart, which DataSource calls before each load, to the future callback.
 */
package unnamed;

/** Told when a subscribed data source starts loading, delivers a value or fails. */
public interface Callbacks extends FutureCallback<Object> {
  void onStart();
}

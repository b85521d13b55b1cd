/*
 * Wraps a value for a callback: none() shares one instance holding null, while of() makes a new
 * one on each call.
 */
package unnamed;

/** The value handed back to a FuturesMixinCallback together with the outcome. */
public final class CallbackParam {
  private static final CallbackParam NONE = new CallbackParam(null);
  final Object value;

  private CallbackParam(Object value) {
    this.value = value;
  }

  public static CallbackParam none() {
    return NONE;
  }

  public static CallbackParam of(Object value) {
    return new CallbackParam(value);
  }
}

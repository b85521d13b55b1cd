/*
 * Converts a one-based activation type into its stored zero-based value; for example, 3 becomes 2.
 */
package unnamed;

/** How a block was started (intent extra "activation_type"): 3 from a widget, 4 from a shortcut. */
public final class ActivationTypes {
  private ActivationTypes() {}

  /** The number stored for a one-based activation type. */
  public static int toValue(int activationType) {
    return activationType - 1;
  }
}

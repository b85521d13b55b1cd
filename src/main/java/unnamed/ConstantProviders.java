/*
 * Holds a shared provider whose get always returns null.
 */
package unnamed;

/** Providers of constant values. */
public final class ConstantProviders {
  public static final Provider NULL_PROVIDER = () -> null;

  private ConstantProviders() {}
}

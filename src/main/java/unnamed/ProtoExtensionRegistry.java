/*
 * Stateless singleton; the private constructor makes EMPTY the only instance.
 */
package unnamed;

/** Extension registry handed to message reads; the app's messages have no extensions. */
public final class ProtoExtensionRegistry {
  public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

  private ProtoExtensionRegistry() {}
}

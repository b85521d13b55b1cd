/*
 * Stores one message as a plain Object and casts it when it is read.
 */
package unnamed;

/** Carries a message as request data; read back as the type of the given default instance. */
public final class ExtensionHolder {
  private final Object message;

  public ExtensionHolder(Object message) {
    this.message = message;
  }

  public Object getExtension(Object defaultInstance, Object extensionRegistry) {
    // Fails with ClassCastException when the stored message is not of defaultInstance's class.
    return defaultInstance.getClass().cast(message);
  }
}

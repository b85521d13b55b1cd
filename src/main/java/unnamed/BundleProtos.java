/*
 * Saves messages into bundles as byte arrays and parses them back with the parser of a given
 * default instance.
 */
package unnamed;

import android.os.Bundle;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Stores messages in bundles in the message runtime's stored form. */
public final class BundleProtos {
  private BundleProtos() {}

  public static void put(Bundle bundle, String key, Object message) {
    // Precondition: message is a GeneratedMessageLite; any other object fails the cast.
    bundle.putByteArray(key, ((GeneratedMessageLite) message).toByteArray());
  }

  /** Reads the message under key, of the type of defaultInstance; the registry adds nothing. */
  public static Object get(Bundle bundle, String key, Object defaultInstance, Object registry) {
    try {
      // Precondition: key holds bytes written by put for the same message type as defaultInstance.
      return ((GeneratedMessageLite) defaultInstance).getParserForType().parseFrom(new ByteArrayInputStream(bundle.getByteArray(key)));
    } catch (IOException e) {
      // A parse failure is rethrown as an unchecked IllegalStateException, so callers need no
      // checked exception handling.
      throw new IllegalStateException(e);
    }
  }
}

/*
 * A single method that reads one message from a stream and reports read errors as IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads a message from the form GeneratedMessageLite.writeTo writes. */
public interface Parser {
  GeneratedMessageLite parseFrom(InputStream in) throws IOException;
}

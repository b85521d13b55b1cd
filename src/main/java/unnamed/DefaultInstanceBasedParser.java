/*
 * Parses one message by filling a mutable copy of the default instance from a data stream. The
 * stream must end right after the fields, and the message is then made immutable.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Parser that fills a new instance of its default instance's class. */
public class DefaultInstanceBasedParser implements Parser {
  private final GeneratedMessageLite defaultInstance;

  public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final GeneratedMessageLite parseFrom(InputStream in) throws IOException {
    GeneratedMessageLite message = defaultInstance.newMutableInstance();
    message.readFields(new DataInputStream(in));
    // Any byte left after the fields fails the parse, so trailing data is never ignored.
    if (in.read() != -1) {
      throw new IOException("Bytes left over after the message");
    }
    message.makeImmutable();
    return message;
  }
}

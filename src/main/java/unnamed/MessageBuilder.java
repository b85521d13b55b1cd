/*
 * Edits a mutable message and freezes it on build, so the built message is handed out rather than
 * copied.
 */
package unnamed;

/**
 * Builds a message in a private instance. build() hands that instance out and sets isBuilt; the
 * caller copies it (copyOnWrite) before writing again.
 */
public class MessageBuilder {
  public GeneratedMessageLite instance;
  public boolean isBuilt;

  public MessageBuilder(GeneratedMessageLite defaultInstance) {
    instance = defaultInstance.newMutableInstance();
  }

  public final void copyOnWrite() {
    GeneratedMessageLite copy = instance.newMutableInstance();
    copy.copyFieldsFrom(instance);
    instance = copy;
  }

  public final MessageBuilder mergeFrom(GeneratedMessageLite message) {
    // A built instance is frozen and already handed out, so it is copied before this merge writes
    // into it.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    instance.copyFieldsFrom(message);
    return this;
  }

  /**
   * Repeated calls return the same instance without freezing it again.
   */
  public final GeneratedMessageLite build() {
    if (!isBuilt) {
      instance.makeImmutable();
      isBuilt = true;
    }
    return instance;
  }
}

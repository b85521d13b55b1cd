/*
 * A message keyed by shortcut key. Readers use shortcuts directly, while writers go through
 * mutableShortcutsMap, which swaps in a modifiable copy on the first write.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The stored blocks: a map from each shortcut's key to the shortcut. */
public final class TileList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TileList DEFAULT_INSTANCE = new TileList();
  public int bitField;
  public boolean initialized;
  /**
   * Starts as the immutable empty map, so writing to it directly throws.
   */
  public Map<String, Shortcut> shortcuts = Collections.emptyMap();

  private TileList() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new TileList();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  /** The shortcuts map, made writable (a copy) when it is the built message's frozen one. */
  public Map<String, Shortcut> mutableShortcutsMap() {
    // Any map that is not a LinkedHashMap is copied once, keeping its order; after that the same
    // map is returned and edits land on this message.
    if (!(shortcuts instanceof LinkedHashMap)) {
      shortcuts = new LinkedHashMap<>(shortcuts);
    }
    return shortcuts;
  }
}

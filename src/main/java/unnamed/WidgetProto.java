/*
 * Holds the map from widget id to entry, empty by default. mutableEntriesMap swaps in a writable
 * map before any write, and dynamicMethod serves the runtime's default instance, builders and
 * parser.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The widgets file: the entry of each widget, by widget id. */
public final class WidgetProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final WidgetProto DEFAULT_INSTANCE = new WidgetProto();
  /**
   * Starts as the shared immutable empty map, so writes must go through mutableEntriesMap.
   */
  public Map<Integer, WidgetEntry> entries = Collections.emptyMap();

  private WidgetProto() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new WidgetProto();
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

  /** The entries map, made writable (a copy) when it is the built message's frozen one. */
  public Map<Integer, WidgetEntry> mutableEntriesMap() {
    // Any map that is not already a LinkedHashMap is replaced by one holding the same entries;
    // later calls return that same map.
    if (!(entries instanceof LinkedHashMap)) {
      entries = new LinkedHashMap<>(entries);
    }
    return entries;
  }
}

package unnamed;

/**
 * A config listener that does nothing.
 */
final class NoopConfigListener implements ConfigListener {
  /**
   * Holds no state, so every instance behaves the same.
   */
  public NoopConfigListener() {}
}

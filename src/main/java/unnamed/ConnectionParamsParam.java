/*
 * Mutable builder whose fields start empty (mode 0) or copy another params object. build freezes
 * them into a ConnectionParamsImpl.
 */
package unnamed;

import java.util.Optional;

/** Builds ConnectionParams, empty or from others. */
public final class ConnectionParamsParam {
  public int mode;
  public Optional text = Optional.empty();
  public Optional flag = Optional.empty();
  public Optional extra = Optional.empty();
  public Optional timestamp = Optional.empty();
  public Optional enabled = Optional.empty();

  /**
   * The byte array argument is ignored, so this gives a builder with every field empty.
   */
  public ConnectionParamsParam(byte[] unused) {}

  public ConnectionParamsParam(ConnectionParams params) {
    // Accepts only a ConnectionParamsImpl; any other ConnectionParams throws ClassCastException.
    ConnectionParamsImpl from = (ConnectionParamsImpl) params;
    mode = from.mode;
    text = from.text;
    flag = from.flag;
    extra = from.extra;
    timestamp = from.timestamp;
    enabled = from.enabled;
  }

  public ConnectionParams build() {
    return new ConnectionParamsImpl(this);
  }
}

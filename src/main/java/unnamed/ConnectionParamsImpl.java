/*
 * Immutable copy of a builder's fields. Each Optional is empty when it was not set, and mode is a
 * plain int.
 */
package unnamed;

import java.util.Optional;

/** The values of a ConnectionParams; absent ones are not sent. */
final class ConnectionParamsImpl implements ConnectionParams {
  final int mode;
  final Optional text;
  final Optional flag;
  final Optional extra;
  final Optional timestamp;
  final Optional enabled;

  ConnectionParamsImpl(ConnectionParamsParam builder) {
    mode = builder.mode;
    text = builder.text;
    flag = builder.flag;
    extra = builder.extra;
    timestamp = builder.timestamp;
    enabled = builder.enabled;
  }
}

package unnamed;

/** A request to connect to the assistant, told when the connection is up. */
public abstract class BaseRequest {
  public abstract void onConnected();
}

package unnamed;

/** Told when a subscribed data source starts loading, delivers a value or fails. */
public interface Callbacks {
  void onStart();

  void onSuccess(Object value);

  void onFailure(Throwable throwable);
}

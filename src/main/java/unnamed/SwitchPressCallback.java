/*
 * A future callback that does nothing on success and, on failure, logs the throwable as the cause
 * at severe level.
 */
package unnamed;

/** Logs a switch press that failed. */
public final class SwitchPressCallback implements FutureCallback<Object> {
  private static final Logger LOGGER = Logger.forName("unnamed/SwitchPressCallback");

  public SwitchPressCallback(int kind) {}

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable failure) {
    LOGGER.atSevere().withCause(failure).log("Switch press failed.");
  }
}

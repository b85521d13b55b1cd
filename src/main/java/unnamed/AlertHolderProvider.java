package unnamed;

/** The provider for AlertHolder. */
public interface AlertHolderProvider {
  /**
   * Gives access to the holder describing the current alert.
   */
  AlertHolder getAlertHolder();
}

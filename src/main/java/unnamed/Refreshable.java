package unnamed;

/**
 * Interface for components that can refresh themselves.
 */
public interface Refreshable {

  /**
   * Takes and returns nothing; each implementation decides what it reloads.
   */
  void refresh();
}

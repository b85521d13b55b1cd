/*
 * Holds one int placement for a click macro, set at construction.
 */
package unnamed;

/** Where a click macro is placed. */
public final class ClickLocation {
  public final int location;

  public ClickLocation(int location) {
    this.location = location;
  }
}

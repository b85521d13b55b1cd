/*
 * Declares one setup step that takes no argument and returns nothing.
 */
package unnamed;

public interface IntroSetup {
  void setUp();
}

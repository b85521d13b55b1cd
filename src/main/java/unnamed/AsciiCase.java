/*
 * Tests only the letters 'A' to 'Z'; letters outside ASCII, such as 'É', count as not upper case.
 */
package unnamed;

/** ASCII letter case checks. */
final class AsciiCase {
  private AsciiCase() {}

  static boolean isUpperCase(char c) {
    return c >= 'A' && c <= 'Z';
  }
}

/*
 * Mutable holder of five Long values, each starting as null.
 */
package unnamed;

final class MemoryStats {
  Long firstValue;
  Long secondValue;
  Long thirdValue;
  Long fourthValue;
  Long fifthValue;

  public MemoryStats() {
  }
}

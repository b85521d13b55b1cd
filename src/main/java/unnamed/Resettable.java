/*
 * Declares one no-argument reset method with no result.
 */
package unnamed;

public interface Resettable {
    void reset();
}

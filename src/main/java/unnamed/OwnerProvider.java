/*
 * Exposes an EditBlockDetailsPeer through a single getter for implementing classes.
 */
package unnamed;

public interface OwnerProvider {
    EditBlockDetailsPeer getOwner();
}

/*
 * Exposes the activity-scoped account support and the activity's extension holder.
 */
package unnamed;

/** Activity-scoped account support and extensions. */
public interface ActivityServicesProvider {
  ActivityAccountSupport getAccountSupport();

  ActivityExtensions getExtensions();
}

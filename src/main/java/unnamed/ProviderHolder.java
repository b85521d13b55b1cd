/*
 * Mutable holder for an ApplicationModule and a ServiceModule, both initially null.
 */
package unnamed;

public final class ProviderHolder {
  public ApplicationModule provider;
  public ServiceModule listener;
}

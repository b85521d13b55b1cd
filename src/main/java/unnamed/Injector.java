/*
 * ComponentFragment calls this once, on first attach, to run injection.
 */
package unnamed;

public abstract interface Injector {
  public abstract void inject();
}

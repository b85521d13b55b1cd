/*
 * An async contract where each step returns a future: shouldMigrate decides, migrate converts the
 * stored value, and cleanUp runs afterwards.
 */
package unnamed;

/** Brings a data store's value up to date when it is first read. */
public interface Migration {
  ListenableFuture shouldMigrate();

  ListenableFuture migrate(GeneratedMessageLite value);

  ListenableFuture cleanUp();
}

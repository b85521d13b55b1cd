/*
 * Undoes one registration: cancel removes the key from registry.entries and its id from
 * entriesById, then releases the listener, all inside one lock on entries.
 */
package unnamed;

final class Subscription implements Cancellable {
    final Handle listener;
    final Key key;
    final Registry registry;

    public Subscription(Registry registry, Key key, Handle listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (registry.entries) {
            registry.entries.remove(key);
            registry.entriesById.remove(key.id);
            listener.release();
        }
    }
}

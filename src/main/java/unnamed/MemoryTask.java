/*
 * Abstract base for a unit of work with a single run method.
 */
package unnamed;

public abstract class MemoryTask {
    public abstract void run();
}

/*
 * Abstract config exposing an enabled flag, an integer limit and entries.
 */
package unnamed;

public abstract class DirStatsConfig {
    public abstract boolean isEnabled();

    public abstract int getLimit();

    public abstract ImmutableList getEntries();
}

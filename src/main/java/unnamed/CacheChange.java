package unnamed;

/** A change in the screen cache. */
public interface CacheChange {
  /** Whether the change shows another screen than before. */
  boolean isRelevant();
}

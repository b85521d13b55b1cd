package unnamed;

/**
 * CleanableRegistry casts each of its map values to this type when clearing.
 */
final class Cleanable {
    // Always throws a NullPointerException.
    public void clean() {
        throw null;
    }
}

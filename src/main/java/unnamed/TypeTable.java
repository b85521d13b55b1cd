/*
 * Holds one static fyt built once at class load from gau.INT32, 0, gau.INT64 and 0L.
 */
package unnamed;

final class TypeTable {
    static final fyt defaults = fyt.a(gau.INT32, 0, gau.INT64, 0L);
}

/*
 * Holds the debug flags as shared constants, each a DebugFlag created from a name string;
 * NetworkAvailabilityChecker consults INTERNET_CHECKER before probing connectivity.
 */
package unnamed;

public final class DebugFlags {

    public static final DebugFlag EDIT_MODE_MULTI_SELECT = new DebugFlag("debug.edit_mode_multi_select");

    public static final DebugFlag TRASH = new DebugFlag("debug.trash");

    public static final DebugFlag IMAGE_SEARCH;

    public static final DebugFlag INTERNET_CHECKER;

    static {
        new DebugFlag("debug.primes");
        IMAGE_SEARCH = new DebugFlag("debug.image_search");
        INTERNET_CHECKER = new DebugFlag("debug.internet_checker");
    }
}

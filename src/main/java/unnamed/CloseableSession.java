package unnamed;

/** Database helper whose operations are not implemented; every call throws. */
public final class CloseableSession implements DatabaseHelper {

    @Override
    public final synchronized Database getDatabase() {
        throw null;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }
}

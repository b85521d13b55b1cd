/*
 * Single-method callback that is invoked with no arguments through onFinished.
 */
package unnamed;

public interface ResultCallback {
    void onFinished();
}

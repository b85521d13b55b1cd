/*
 * Declares one callback, onPause, with no arguments or result.
 */
package unnamed;

public interface PauseListener
{
    void onPause();
}

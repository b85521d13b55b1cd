/*
 * Relays each activity pause to the owning CleanableRegistry, which then cleans and drops every
 * entry it tracks.
 */
package unnamed;

import android.app.Activity;

final class ActivityPausedListener implements ActivityListener {
    private final CleanableRegistry owner;

    public ActivityPausedListener(CleanableRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.clearAll();
    }
}

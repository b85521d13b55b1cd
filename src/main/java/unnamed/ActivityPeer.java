/*
 * Small activity-level component holding the application component and the Activity, which it also
 * wraps through ApplicationHolder.create; dialogBinder returns a new DialogBinder around this peer
 * on each call.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPeer implements PeerContract, ComponentMarker {
    AppComponent parentComponent;
    public Activity activity;
    public Provider activityBinding;

    public ActivityPeer() {
    }

    public ActivityPeer(AppComponent app_component, Activity activity) {
        super();
        this.parentComponent = app_component;
        this.activity = activity;
        this.activityBinding = ApplicationHolder.create(activity);
    }

    @Override
    public final DialogBinder dialogBinder() {
        return new DialogBinder(this);
    }
}

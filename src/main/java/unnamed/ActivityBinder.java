/*
 * Pairs a fixed ComponentHolder with an Activity that callers set later.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBinder {

    public Activity activity;

    public final ComponentHolder loader;

    public ActivityBinder(ComponentHolder loader) {
        this.loader = loader;
    }
}

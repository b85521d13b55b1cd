package unnamed;

import android.app.Application;

/** Application base whose context the app component is built from. */
public abstract class BaseApplication extends Application {}

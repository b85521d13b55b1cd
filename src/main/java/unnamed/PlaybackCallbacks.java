/*
 * Callback that InjectableActivity.onCreate invokes before calling super.onCreate.
 */
package unnamed;

public interface PlaybackCallbacks {
  void onPlaybackCreate();
}

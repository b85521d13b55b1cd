/*
 * Base activity that builds its component context once, lazily, and notifies the component's
 * PlaybackCallbacks in onCreate before the superclass runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;
import androidx.appcompat.app.AppCompatActivity;

public class InjectableActivity extends AppCompatActivity implements FragmentContextMarker {
  private final Object componentLock = new Object();

  /**
   * Volatile, so the double-checked lock in generatedComponent() publishes a fully built instance to other threads.
   */
  private volatile ComponentContext component;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock: the unlocked check skips the lock once the
    // component exists, and the locked check stops two threads from both building it.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = getComponentContext();
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The component must implement PlaybackCallbacks, and onPlaybackCreate runs before
    // super.onCreate.
    PlaybackCallbacks callbacks = (PlaybackCallbacks) generatedComponent();
    AssistantPlaybackActivity activity = (AssistantPlaybackActivity) this;
    callbacks.onPlaybackCreate();
    super.onCreate(savedInstanceState);
  }

  public ComponentContext getComponentContext() {
    throw null;
  }
}

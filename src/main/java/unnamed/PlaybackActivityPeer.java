/*
 * Holds the playback activity, its integration client and a logger, supplied once through the
 * constructor, along with a static Logger shared by every instance.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.playback.assistant.AssistantPlaybackActivity;

public final class PlaybackActivityPeer {
  public final AssistantPlaybackActivity activity;
  public final AssistantIntegrationClient fragmentBinding;
  public final ActionBlocksLogger settingsHost;
  public static final Logger LOGGER = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/playback/assistant/AssistantPlaybackActivityPeer");
  public PlaybackActivityPeer(AssistantPlaybackActivity activity, AssistantIntegrationClient fragmentBinding, ActionBlocksLogger settingsHost) {
    this.activity = activity;
    this.fragmentBinding = fragmentBinding;
    this.settingsHost = settingsHost;
  }
}

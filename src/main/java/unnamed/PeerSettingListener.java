package unnamed;

import androidx.preference.Preference;

/**
 * Change listener for the edit mode switch. It holds the peer it was created for.
 */
public final class PeerSettingListener implements Preference.OnPreferenceChangeListener {
  public final EditModePeer peer;

  public PeerSettingListener(EditModePeer editModePeer) {
    peer = editModePeer;
  }

  /** Posts the requested state (3 on, 2 off) to the fragment; the save then sets the switch. */
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    ActivityBindings.post(new GateUnlockedEvent((Boolean) newValue ? 3 : 2, null), peer.fragment);
    return false;
  }
}

/*
 * Supplies the EditModePeer that EditModeSettingsFragment fetches on its first attach.
 */
package unnamed;

public interface FragmentPeerProvider {
  EditModePeer getEditModePeer();
}

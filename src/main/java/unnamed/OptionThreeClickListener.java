/*
 * Click handler for one option: calls saveSettings with 3, then the no-argument saveSettings, then
 * posts a presentation event for the HOME fragment from the clicked view.
 */
package unnamed;

import android.view.View;

final class OptionThreeClickListener implements View.OnClickListener {
    final UserInfoFragmentPeer peer;

    @Override
    public final void onClick(View view) {
        UserInfoFragmentPeer peer = this.peer;
        peer.saveSettings(3);
        peer.saveSettings();
        ActivityBindings.post(PresentationEvent.of(FragmentKey.HOME, ""), view);
    }

    public OptionThreeClickListener(UserInfoFragmentPeer peer) {
        this.peer = peer;
    }
}

/*
 * Click handler for one option: calls saveSettings with 2, then the no-argument saveSettings, then
 * posts a presentation event for the HOME fragment from the clicked view.
 */
package unnamed;

import android.view.View;

final class OptionTwoClickListener implements View.OnClickListener {
    final UserInfoFragmentPeer peer;

    @Override
    public final void onClick(View view) {
        UserInfoFragmentPeer peer = this.peer;
        peer.saveSettings(2);
        peer.saveSettings();
        ActivityBindings.post(PresentationEvent.of(FragmentKey.HOME, ""), view);
    }

    public OptionTwoClickListener(UserInfoFragmentPeer peer) {
        this.peer = peer;
    }
}

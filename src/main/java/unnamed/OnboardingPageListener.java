/*
 * Keeps the onboarding buttons in step with the selected page. onPageSelected records the index in
 * the shared OnboardingPeer, where the back and next click listeners read it, and then shows or
 * hides back, next and done.
 */
package unnamed;

import android.widget.Button;

final class OnboardingPageListener implements PageChangeListener {
    final OnboardingPeer peer;

    public OnboardingPageListener(OnboardingPeer onboardingPeer) {
        this.peer = onboardingPeer;
    }

    @Override
    public final void onPageSelected(int i) {
        // The index is stored before any button is touched, so the click listeners see the new
        // page even if a later step throws.
        this.peer.currentPage = i;
        // On the first page, back is disabled and hidden, next is shown, and done is disabled and
        // hidden. In Android, visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden
        // buttons still keep their layout space.
        if (i == 0) {
            Button button = this.peer.backButton;
            Preconditions2.checkNotNull(button);
            button.setEnabled(false);
            Button button2 = this.peer.backButton;
            Preconditions2.checkNotNull(button2);
            button2.setVisibility(4);
            Button button3 = this.peer.nextButton;
            Preconditions2.checkNotNull(button3);
            button3.setEnabled(true);
            Button button4 = this.peer.nextButton;
            Preconditions2.checkNotNull(button4);
            button4.setVisibility(0);
            Button button5 = this.peer.doneButton;
            Preconditions2.checkNotNull(button5);
            button5.setEnabled(false);
            Button button6 = this.peer.doneButton;
            Preconditions2.checkNotNull(button6);
            button6.setVisibility(4);
        } else {
            Preconditions2.checkNotNull(this.peer.pagerAdapter);
            // Index 2 is the last of the three pages that OnboardingPagerAdapter reports. Back and
            // done are enabled and shown, while next is hidden but left enabled.
            if (i == 2) {
                Button button7 = this.peer.backButton;
                Preconditions2.checkNotNull(button7);
                button7.setEnabled(true);
                Button button8 = this.peer.backButton;
                Preconditions2.checkNotNull(button8);
                button8.setVisibility(0);
                Button button9 = this.peer.nextButton;
                Preconditions2.checkNotNull(button9);
                button9.setEnabled(true);
                Button button10 = this.peer.nextButton;
                Preconditions2.checkNotNull(button10);
                button10.setVisibility(4);
                Button button11 = this.peer.doneButton;
                Preconditions2.checkNotNull(button11);
                button11.setEnabled(true);
                Button button12 = this.peer.doneButton;
                Preconditions2.checkNotNull(button12);
                button12.setVisibility(0);
            } else {
                // Any other index, which for three pages means 1, shows and enables back and next,
                // and disables and hides done. Example: moving from page 0 to page 1 brings back
                // into view.
                Button button13 = this.peer.backButton;
                Preconditions2.checkNotNull(button13);
                button13.setEnabled(true);
                Button button14 = this.peer.backButton;
                Preconditions2.checkNotNull(button14);
                button14.setVisibility(0);
                Button button15 = this.peer.nextButton;
                Preconditions2.checkNotNull(button15);
                button15.setEnabled(true);
                Button button16 = this.peer.nextButton;
                Preconditions2.checkNotNull(button16);
                button16.setVisibility(0);
                Button button17 = this.peer.doneButton;
                Preconditions2.checkNotNull(button17);
                button17.setEnabled(false);
                Button button18 = this.peer.doneButton;
                Preconditions2.checkNotNull(button18);
                button18.setVisibility(4);
            }
        }
    }

    /**
     * Only page selection changes the buttons; scroll state and offset callbacks do nothing.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }
}

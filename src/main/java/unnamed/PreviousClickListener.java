/*
 * Handles taps on the onboarding back button. From any page above 0 it passes currentPage - 1 to
 * the pager's b method.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

final class PreviousClickListener implements View.OnClickListener {
    final OnboardingPeer peer;

    public PreviousClickListener(OnboardingPeer onboardingPeer) {
        this.peer = onboardingPeer;
    }

    @Override
    public final void onClick(View view) {
        // On page 0 the tap does nothing. Example: on page 2 the pager's b receives 1.
        if (this.peer.currentPage > 0) {
            ViewPager viewPager = this.peer.viewPager;
            Preconditions2.checkNotNull(viewPager);
            viewPager.b(this.peer.currentPage - 1);
        }
    }
}

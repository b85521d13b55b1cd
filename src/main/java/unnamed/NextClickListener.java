/*
 * Handles taps on the onboarding next button by moving forward one page from the page stored in
 * the shared OnboardingPeer.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

final class NextClickListener implements View.OnClickListener {
    final OnboardingPeer peer;

    public NextClickListener(OnboardingPeer onboardingPeer) {
        this.peer = onboardingPeer;
    }

    @Override
    public final void onClick(View view) {
        int currentPage = this.peer.currentPage;
        Preconditions2.checkNotNull(this.peer.pagerAdapter);
        // Index 2 is the last of the three pages. Example: on page 1 the pager's b receives 2, and
        // on page 2 the tap is ignored.
        if (currentPage < 2) {
            ViewPager viewPager = this.peer.viewPager;
            Preconditions2.checkNotNull(viewPager);
            viewPager.b(this.peer.currentPage + 1);
        }
    }
}

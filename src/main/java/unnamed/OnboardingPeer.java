/*
 * Holds the shared state of one onboarding fragment: collaborators injected at construction, plus
 * the views, adapter and currentPage that onCreateView fills, the listeners use and onDestroyView
 * clears.
 */
package unnamed;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

public final class OnboardingPeer {
    public Button backButton;
    /**
     * Index of the selected page, written by OnboardingPageListener. It starts at 0 and is not
     * reset when the views are cleared.
     */
    public int currentPage;
    public Button doneButton;
    public final ViewBindings eventManager;
    public final ClickLogger fragmentManager;
    public final Account component;
    public final OnboardingFragment owner;
    /**
     * Built from this during construction, so the listener and the peer refer to each other.
     */
    final PageChangeListener pageListener = new OnboardingPageListener(this);
    public OnboardingPagerAdapter pagerAdapter;
    public Button nextButton;
    public ViewPager viewPager;

    public OnboardingPeer(ClickLogger fragmentManager, OnboardingFragment onboardingFragment, Account account, ViewBindings viewBindings) {
        this.owner = onboardingFragment;
        this.component = account;
        this.eventManager = viewBindings;
        this.fragmentManager = fragmentManager;
    }
}

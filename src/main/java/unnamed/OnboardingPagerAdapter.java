/*
 * Supplies the onboarding pages to the pager. Each page fragment is created fresh and given this
 * adapter's Account through ComponentManager.setBundledAccount before it is returned.
 */
package unnamed;

public final class OnboardingPagerAdapter extends FragmentPageAdapter {
    private final Account account;

    public OnboardingPagerAdapter(android.app.FragmentManager fragmentRegistry, Account account) {
        super(fragmentRegistry, 1);
        this.account = account;
    }

    /**
     * The count is fixed at 3. OnboardingPageListener and NextClickListener treat index 2 as the
     * last page, so they must change together with this count.
     */
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final BaseFragment createFragment(int i) {
        // Position 1 gives TermsFragment and position 2 gives PermissionsFragment. Position 0, or
        // any other value, falls through to InfoFragment.
        if (i == 1) {
            Account account = this.account;
            TermsFragment termsFragment = new TermsFragment();
            FragmentPreconditions.checkNotNull(termsFragment);
            ComponentManager.setBundledAccount(termsFragment, account);
            return termsFragment;
        } else if (i != 2) {
            Account account = this.account;
            InfoFragment infoFragment = new InfoFragment();
            FragmentPreconditions.checkNotNull(infoFragment);
            ComponentManager.setBundledAccount(infoFragment, account);
            return infoFragment;
        } else {
            Account account = this.account;
            PermissionsFragment permissionsFragment = new PermissionsFragment();
            FragmentPreconditions.checkNotNull(permissionsFragment);
            ComponentManager.setBundledAccount(permissionsFragment, account);
            return permissionsFragment;
        }
    }
}

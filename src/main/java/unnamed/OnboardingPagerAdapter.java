package unnamed;

/**
 * Maps pager positions to fragments: 1 is terms, 2 is permissions, and every other position,
 * including 0, is the info page.
 */
public final class OnboardingPagerAdapter extends FragmentPageAdapter {
    private final Account account;

    public OnboardingPagerAdapter(FragmentRegistry fragmentRegistry, Account account) {
        super(fragmentRegistry, 1);
        this.account = account;
    }

    @Override
    public final UiFragment createFragment(int i) {
        if (i == 1) {
            Account account = this.account;
            TermsFragment termsFragment = new TermsFragment();
            // Every page fragment is prepared and then bound to the same account before it is
            // returned.
            Preconditions.prepareFragment(termsFragment);
            ComponentManager.bindAccount(termsFragment, account);
            return termsFragment;
        } else if (i != 2) {
            Account account = this.account;
            InfoFragment infoFragment = new InfoFragment();
            Preconditions.prepareFragment(infoFragment);
            ComponentManager.bindAccount(infoFragment, account);
            return infoFragment;
        } else {
            Account account = this.account;
            PermissionsFragment permissionsFragment = new PermissionsFragment();
            Preconditions.prepareFragment(permissionsFragment);
            ComponentManager.bindAccount(permissionsFragment, account);
            return permissionsFragment;
        }
    }
}

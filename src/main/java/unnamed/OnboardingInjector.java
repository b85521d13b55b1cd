/*
 * Implemented by the generated component; OnboardingFragmentBase.inject() calls injectOnboarding()
 * on it.
 */
package unnamed;

public interface OnboardingInjector {
    void injectOnboarding();
}

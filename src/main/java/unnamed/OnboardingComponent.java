/*
 * Entry point that OnboardingFragment casts generatedComponent() to, to get its OnboardingPeer.
 */
package unnamed;

public interface OnboardingComponent {
    OnboardingPeer getOnboardingPeer();
}

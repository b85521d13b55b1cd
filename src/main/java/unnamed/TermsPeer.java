/*
 * Holds only its fragment; it keeps no other state and runs no logic.
 */
package unnamed;

/** The behaviour behind TermsFragment, an onboarding page that only shows fixed text. */
public final class TermsPeer {
  public final TermsFragment fragment;

  public TermsPeer(TermsFragment fragment) {
    this.fragment = fragment;
  }
}

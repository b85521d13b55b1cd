/*
 * Entry point that TermsFragment casts generatedComponent() to, to get its TermsPeer.
 */
package unnamed;

public interface TermsComponent {
    TermsPeer getTermsPeer();
}

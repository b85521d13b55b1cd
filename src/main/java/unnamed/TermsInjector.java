/*
 * Implemented by the generated component; TermsFragmentBase.inject() calls injectTerms() on it.
 */
package unnamed;

public interface TermsInjector {
    void injectTerms();
}

package unnamed;

/** The behaviour behind InfoFragment, an onboarding page that only shows fixed text. */
public final class InfoFragmentPeer {}

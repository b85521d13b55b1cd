package unnamed;

/** The lockout screen; its LockoutArgs come in the arguments. */
public final class PresentationPeer extends BaseFragment {}

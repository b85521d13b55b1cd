package unnamed;

/**
 * Interface to get the peer for {@link TemplateDetailFragment}.
 */
public interface TemplatePeerProvider {

  public abstract TemplateFragmentPeer getTemplateFragmentPeer();

}

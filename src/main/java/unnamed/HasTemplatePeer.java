package unnamed;

/**
 * Interface to get the view peer for {@link TemplateView}.
 */
public interface HasTemplatePeer {

  public abstract TemplateViewPeer getTemplateViewPeer();
}

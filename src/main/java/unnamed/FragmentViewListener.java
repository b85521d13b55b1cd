package unnamed;

/**
 * Injection entry point for {@link TemplateDetailFragment}.
 */
public interface FragmentViewListener {

  public abstract void onFragmentViewCreated();
}

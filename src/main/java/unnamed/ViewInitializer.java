package unnamed;

/**
 * Injection entry point for {@link InjectableTemplateView}.
 */
public interface ViewInitializer {

  public abstract void initialize();
}

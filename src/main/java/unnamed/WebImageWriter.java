package unnamed;

public final class WebImageWriter implements frk {
  private final ImageStoreConfig config;
  private final dzs dataSource;

  @Override
  public final fth a(Object o) {
    fvi buffer = (fvi) o;
    return fea.a(dataSource.b().a(new ImageStreamWriter(buffer), config.executor).b(), new WriteResultProvider(dataSource), config.executor);
  }

  public WebImageWriter(ImageStoreConfig config, dzs dataSource) {
    this.config = config;
    this.dataSource = dataSource;
  }

}

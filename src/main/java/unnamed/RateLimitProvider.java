package unnamed;

/**
 * Provides the configured rate limit per second, or 0 when memory metrics are disabled.
 */
final class RateLimitProvider implements Provider {

  private final Provider configProvider;

  public RateLimitProvider(Provider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Integer get() {
    Provider configProvider = this.configProvider;
    Logger logger = MemoryMetricService.logger;
    MemoryConfig config = ((MemoryConfigProvider) configProvider).get();
    // A disabled config yields 0 whatever rate it holds, so disabled with 3 per second gives 0.
    return config.isEnabled() ? config.getRateLimitPerSecond() : 0;
  }
}

/*
 * Builds a new AssistantIntegrationClientImpl on every get call from three providers: connection,
 * scheduler and speech helper. The scheduler result is cast to ScheduledExecutor and the speech
 * provider to TextToSpeechHelperProvider, so other types fail with ClassCastException.
 */
package unnamed;

public final class AssistantIntegrationClientImplFactory implements Factory {
  private final Provider connectionProvider;

  private final Provider schedulerProvider;

  private final Provider voiceSpeakerProvider;

  public AssistantIntegrationClientImplFactory(Provider connectionProvider,
      Provider schedulerProvider,
      Provider voiceSpeakerProvider) {
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.voiceSpeakerProvider = voiceSpeakerProvider;
  }

  @Override
  public final Object get() {
    AssistantConnection connection = (AssistantConnection) connectionProvider.get();
    ScheduledExecutor scheduler = (ScheduledExecutor) schedulerProvider.get();
    TextToSpeechHelper voiceSpeaker = ((TextToSpeechHelperProvider) voiceSpeakerProvider).get();
    return new AssistantIntegrationClientImpl(connection, scheduler, voiceSpeaker);
  }
}

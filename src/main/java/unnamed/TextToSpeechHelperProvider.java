/*
 * Creates a new TextToSpeechHelper from the Context the injected provider returns; that helper
 * creates its TextToSpeech engine in its constructor, so each get call starts its own engine.
 */
package unnamed;

import android.content.Context;

/**
 * Factory class for TextToSpeechHelper.
 */
public final class TextToSpeechHelperProvider implements Factory {

    private final DependencyProvider provider;

    public TextToSpeechHelperProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final TextToSpeechHelper get() {
        Context context = ((ContextProvider) provider).get();
        return new TextToSpeechHelper(context);
    }
}

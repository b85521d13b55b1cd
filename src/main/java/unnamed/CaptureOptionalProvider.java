/*
 * Decides whether to wrap a value from the value provider with ffv.b or to return ffc.a, using a
 * process restriction flag, the platform API level and the enabled setting.
 */
package unnamed;

import android.os.Build;

public final class CaptureOptionalProvider implements gca {
    private final gdo valueProvider;
    private final gdo flagsProvider;
    private final gdo configProvider;

    public CaptureOptionalProvider(
            gdo valueProvider,
                                   gdo flagsProvider,
                                   gdo configProvider) {
        this.valueProvider = valueProvider;
        this.flagsProvider = flagsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ffv a() {
        gdo valueProvider = this.valueProvider;
        final ProcessFlags flags = (ProcessFlags) flagsProvider.a();
        // configProvider is cast to DirStatsSettingsProvider without a check, so any other gdo
        // here throws ClassCastException.
        final AutoValue_DirStatsConfig_Settings settings = ((DirStatsSettingsProvider) configProvider).a();
        ffv result;
        // All three conditions must hold; for example, an unrestricted process on API 23 with
        // settings enabled still gets ffc.a, and valueProvider is not called.
        if (!flags.restricted && Build.VERSION.SDK_INT >= 24 && settings.isEnabled()) {
            result = ffv.b((DirStatsValue) valueProvider.a());
        } else {
            result = ffc.a;
        }
        gfv.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}

/*
 * Creates the Cronet engine: it loads all engine providers for the injected Context, drops
 * disabled ones, sorts the rest with ProviderComparator and takes the first. If that provider's
 * builder has no user agent, it composes one from the package name, a cached package version code
 * and the device build fields before constructing the EngineImpl.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Creates an engine from the best enabled Cronet provider, filling in a default user agent when
 * none is set.
 */
public final class CronetUserAgentProvider implements Factory {
    private final DependencyProvider contextProvider;

    public CronetUserAgentProvider(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        List allProviders = EngineProvider.loadAll(((ContextProvider) this.contextProvider).get());
        // Disabled providers are removed from this copy, leaving the list returned by loadAll
        // untouched; an empty result and an all-disabled result fail with distinct messages.
        List providers = new ArrayList<>(allProviders);
        if (providers.size() == 0) {
            throw new RuntimeException("Unable to find any Cronet provider. Have you included all necessary jars?");
        }
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            if (!((EngineProvider) it.next()).isEnabled()) {
                it.remove();
            }
        }
        if (providers.size() == 0) {
            throw new RuntimeException("All available Cronet providers are disabled. A provider should be enabled before it can be used.");
        }
        Collections.sort(providers, new ProviderComparator());
        EngineProvider provider = (EngineProvider) providers.get(0);
        int apiLevel = CronetVersion.LEVEL;
        NullChecks delegate = provider.createBuilder().delegate;
        EngineBuilderImpl builderImpl = (EngineBuilderImpl) new EngineBuilder(delegate).delegate;
        // Only a missing user agent is filled in; one already set on the builder is kept as is.
        if (builderImpl.userAgent == null) {
            Context context = builderImpl.context;
            StringBuilder builder = new StringBuilder();
            builder.append(context.getPackageName());
            builder.append('/');
            int versionCode;
            // The package version code is looked up once and cached.
            synchronized (PackageVersionCache.LOCK) {
                // Zero marks the cache as not yet filled; the check, the lookup and the read all
                // happen under PackageVersionCache.LOCK, so concurrent callers see one consistent
                // value, and a missing package becomes an IllegalStateException.
                if (PackageVersionCache.versionCode == 0) {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    try {
                        PackageVersionCache.versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalStateException("Cannot determine package version");
                    }
                }
                versionCode = PackageVersionCache.versionCode;
            }
            builder.append(versionCode);
            builder.append(" (Linux; U; Android ");
            builder.append(Build.VERSION.RELEASE);
            builder.append("; ");
            builder.append(Locale.getDefault().toString());
            String model = Build.MODEL;
            // Model and build ID segments are appended only when non-empty; for package p with
            // version code 42 on release 10 in locale en_US, the string begins "p/42 (Linux; U;
            // Android 10; en_US".
            if (model.length() > 0) {
                builder.append("; ");
                builder.append(model);
            }
            String buildId = Build.ID;
            if (buildId.length() > 0) {
                builder.append("; Build/");
                builder.append(buildId);
            }
            builderImpl.userAgent = builder.append("; Cronet/84.0.4128.0)").toString();
        }
        EngineImpl engine = new EngineImpl(builderImpl);
        NullChecks.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
        return engine;
    }
}

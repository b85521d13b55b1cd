package unnamed;

import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map.Entry;

/**
 * Converts a file to a content uri under the most specific root configured for the app's
 * {@link FileProvider} authority.
 */
public final class FileProviderUriConverter implements ResultFunction {
    private final ImageStoreConfig config;

    @Override
    public final Object apply(Object o) {
        File file = (File) o;
        String canonicalPath;
        FileProvider.SimplePathStrategy provider = FileProvider
                .a(config.context, "com.google.android.apps.accessibility.maui.actionblocks.fileprovider");
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        Entry mostSpecific = null;
        Iterator rootIterator = provider.b.entrySet().iterator();

        while (rootIterator.hasNext()) {
            Entry root = (Entry) rootIterator.next();
            String rootPath = ((File) root.getValue()).getPath();
            // Adding "/" when it is missing keeps a root such as /data/files from matching
            // /data/files2/x. When several roots match, the longer root path wins: with roots
            // /data and /data/files, the file /data/files/a.png is placed under /data/files.
            if (canonicalPath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/") && (mostSpecific == null
                    || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                mostSpecific = root;
            }
        }

        if (mostSpecific == null) {
            throw new IllegalArgumentException(
                    "Failed to find configured root that contains " + canonicalPath);
        } else {
            String mostSpecificRootPath = ((File) mostSpecific.getValue()).getPath();
            String path;
            if (mostSpecificRootPath.endsWith("/")) {
                path = canonicalPath.substring(mostSpecificRootPath.length());
            } else {
                // Without a trailing slash on the root, the separator after it must also be
                // skipped: root /data/files and file /data/files/img/a.png give img/a.png.
                path = canonicalPath.substring(mostSpecificRootPath.length() + 1);
            }

            // The root key is fully encoded, while "/" is kept in the relative path so that
            // subfolders stay separate path segments. encodedPath is used because both parts are
            // already encoded.
            path = Uri.encode((String) mostSpecific.getKey()) + '/' + Uri.encode(path, "/");
            return new Uri.Builder().scheme("content")
                    .authority(provider.a)
                    .encodedPath(path)
                    .build()
                    .toString();
        }
    }

    public FileProviderUriConverter(ImageStoreConfig config) {
        this.config = config;
    }
}

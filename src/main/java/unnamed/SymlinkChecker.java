/*
 * Tells whether a file is a symbolic link, using the NIO check on API 26 and newer and a
 * canonical-path comparison on older releases. If the fallback hits an IOException, it logs the
 * error and treats the file as a symlink.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

final class SymlinkChecker {
    public static final fmc logger = fmc.a("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture");

    static boolean isSymlink(final File file) {
        if (Build.VERSION.SDK_INT >= 26) {
            return Files.isSymbolicLink(file.toPath());
        }
        boolean equals;
        try {
            // The file is a symlink when its canonical form differs from its path under the canonical parent.
            final File underCanonicalParent = new File(file.getParentFile().getCanonicalFile(), file.getName());
            // Because the parent is already canonical, only the last path component can differ;
            // for example, if /a/link points to /b/x, the canonical form is /b/x while the
            // absolute form is /a/link, so the method returns true.
            equals = underCanonicalParent.getCanonicalFile().equals(underCanonicalParent.getAbsoluteFile());
        } catch (IOException ex) {
            fma logApi = (fma) logger.b();
            logApi.a(ex);
            logApi.a("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture", "isSymlink", 61,
                    "DirStatsCapture.java");
            logApi.a("Could not check symlink for file: %s, assuming symlink.", file);
            return true;
        }
        return !equals;
    }
}

package unnamed;

import android.os.Build;

public class SdkGate {
    /**
     * True on every API level below 24; from 24 on, the flags decide.
     */
    public static boolean isSupportedVersion(MemoryFlags flags) {
        return Build.VERSION.SDK_INT < 24 || flags.isAvailableOnDevice();
    }
}

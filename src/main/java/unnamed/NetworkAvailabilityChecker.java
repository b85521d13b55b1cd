/*
 * Answers whether the device has a usable internet connection through the ConnectivityManager,
 * choosing the query by platform version.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Checks if there is active Internet connection. Reports a connection whenever the internet checker
 * debug flag is off.
 */
public final class NetworkAvailabilityChecker {
  private final ConnectivityManager connectivityManager;

  public NetworkAvailabilityChecker(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  public final boolean isNetworkAvailable() {
    // With INTERNET_CHECKER off no query is made and the answer is always true.
    if (!DebugFlagChecker.isEnabled(DebugFlags.INTERNET_CHECKER)) {
      return true;
    }

    // From API 23 a network counts only when its capabilities include VALIDATED; a missing active
    // network or missing capabilities gives false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Network activeNetwork = connectivityManager.getActiveNetwork();
      if (activeNetwork == null) {
        return false;
      }
      NetworkCapabilities networkCapabilities =
          connectivityManager.getNetworkCapabilities(activeNetwork);
      if (networkCapabilities == null) {
        return false;
      }
      return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    } else {
      // Older versions accept a network that is connected or still connecting.
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
  }
}

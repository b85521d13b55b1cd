/*
 * Each trace method opens a section through Tracer and returns the handle, which the caller must
 * close when the callback ends, preferably with try-with-resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens the trace section of each lifecycle callback of an activity. */
public final class TraceHelper {
  private final Activity activity;

  public TraceHelper(Activity activity) {
    this.activity = activity;
  }

  /**
   * Every instance method goes through here, so all section names share the ClassName#callback
   * form.
   */
  private TraceHandle begin(String callback) {
    // getClass() gives the runtime class, so a subclass is traced under its own name; for a class
    // Home, onPause becomes Home#onPause.
    return Tracer.beginSection(activity.getClass().getSimpleName() + "#" + callback);
  }

  public static TraceHandle traceInvalidateOptionsMenu() {
    // Static, so it has no activity and its section name carries no class prefix.
    return Tracer.beginSection("invalidateOptionsMenu");
  }

  public TraceHandle traceActivityResult() {
    return begin("onActivityResult");
  }

  public TraceHandle traceBackPressed() {
    return begin("onBackPressed");
  }

  public TraceHandle traceConfigurationChanged() {
    return begin("onConfigurationChanged");
  }

  /**
   * As with every method here, the section stays open and nests under any outer sections until the
   * returned handle is closed.
   */
  public TraceHandle traceCreate() {
    return begin("onCreate");
  }

  public TraceHandle traceCreatePanelMenu() {
    return begin("onCreatePanelMenu");
  }

  public TraceHandle traceDestroy() {
    return begin("onDestroy");
  }

  public TraceHandle traceMenuItemSelected() {
    return begin("onMenuItemSelected");
  }

  public TraceHandle traceNavigateUp() {
    return begin("onNavigateUp");
  }

  public TraceHandle traceNewIntent(Intent intent) {
    return begin("onNewIntent");
  }

  public TraceHandle traceOptionsItemSelected() {
    return begin("onOptionsItemSelected");
  }

  public TraceHandle tracePause() {
    return begin("onPause");
  }

  public TraceHandle tracePictureInPictureModeChanged() {
    return begin("onPictureInPictureModeChanged");
  }

  public TraceHandle tracePostCreate() {
    return begin("onPostCreate");
  }

  public TraceHandle tracePostResume() {
    return begin("onPostResume");
  }

  public TraceHandle traceRequestPermissionsResult() {
    return begin("onRequestPermissionsResult");
  }

  public TraceHandle traceResume() {
    return begin("onResume");
  }

  public TraceHandle traceSaveInstanceState() {
    return begin("onSaveInstanceState");
  }

  public TraceHandle traceStart() {
    return begin("onStart");
  }

  public TraceHandle traceStop() {
    return begin("onStop");
  }

  public TraceHandle traceUserInteraction() {
    return begin("onUserInteraction");
  }
}

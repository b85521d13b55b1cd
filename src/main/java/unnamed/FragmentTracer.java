/*
 * Names each section after the fragment's simple class name and the callback, so one tracer serves
 * every callback of its fragment.
 */
package unnamed;

/** Begins the trace sections of one fragment's callbacks, named after the fragment's class. */
public final class FragmentTracer {
  private final Object fragment;

  public FragmentTracer(Object fragment) {
    this.fragment = fragment;
  }

  private TraceHandle trace(String callback) {
    // For a fragment of class EditModeSettingsFragment, traceStart begins the section
    // EditModeSettingsFragment.onStart.
    return Tracer.beginSection(fragment.getClass().getSimpleName() + "." + callback);
  }

  /** A section for a fragment callback that has no tracer at hand. */
  public static TraceHandle startTrace() {
    // Uses a fixed name, since there is no fragment to name the section after.
    return Tracer.beginSection("Fragment callback");
  }

  public TraceHandle traceActivityResult() {
    return trace("onActivityResult");
  }

  public TraceHandle traceCreateAnimation(boolean enter, int nextAnim) {
    return trace("onCreateAnimation");
  }

  public TraceHandle traceStart() {
    return trace("onStart");
  }

  public TraceHandle traceResume() {
    return trace("onResume");
  }

  public TraceHandle traceDestroyView() {
    return trace("onDestroyView");
  }

  public TraceHandle traceDestroy() {
    return trace("onDestroy");
  }

  public TraceHandle traceDetach() {
    return trace("onDetach");
  }

  public TraceHandle traceDismiss() {
    return trace("dismiss");
  }

  public TraceHandle traceOnDismiss() {
    return trace("onDismiss");
  }

  public TraceHandle traceOptionsItemSelected() {
    return trace("onOptionsItemSelected");
  }

  /**
   * The one-letter methods forward to named ones: a to traceDestroyView, b to traceDetach, c to
   * traceDestroy, e to traceActivityResult, f to traceOnDismiss, g to traceOptionsItemSelected,
   * and the two-argument a to traceCreateAnimation.
   */
  public TraceHandle a() {
    return traceDestroyView();
  }

  public TraceHandle b() {
    return traceDetach();
  }

  public TraceHandle c() {
    return traceDestroy();
  }

  public TraceHandle e() {
    return traceActivityResult();
  }

  public TraceHandle f() {
    return traceOnDismiss();
  }

  public TraceHandle g() {
    return traceOptionsItemSelected();
  }

  public TraceHandle a(boolean enter, int nextAnim) {
    return traceCreateAnimation(enter, nextAnim);
  }
}

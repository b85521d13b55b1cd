package unnamed;

/** Runs macros of one type. */
public interface MacroHandler {
  /** Whether the macro can run on the current screen. */
  ContextCheckResult checkContext(Macro macro);
}

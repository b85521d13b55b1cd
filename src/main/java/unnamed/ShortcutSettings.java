package unnamed;

/** Access to the saved shortcut settings. */
public interface ShortcutSettings {
  /**
   * Reports whether shortcut settings are enabled; saveSettings stores the given shortcut.
   */
  boolean isEnabled();

  void saveSettings(Shortcut settings);

  /** Whether the user chose not to see the widget intro again. */
  boolean isIntroHidden();
}

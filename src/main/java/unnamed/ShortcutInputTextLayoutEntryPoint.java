package unnamed;

/** Entry point of the view component for {@link ShortcutInputTextLayout}. */
public interface ShortcutInputTextLayoutEntryPoint {
  ShortcutInputTextLayoutPeer getShortcutInputTextLayoutPeer();
}

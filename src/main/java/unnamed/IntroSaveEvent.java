package unnamed;

/** Sent when the widget intro dialog is saved, so the waiting block gets pinned. */
final class IntroSaveEvent extends WidgetIntroBase {}

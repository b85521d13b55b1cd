/*
 * Wires three handlers: clear-button and toolbar-navigation clicks go through the presenter's
 * event logger with a label, and a SymbolClickEvent posted to the fragment selects that symbol.
 */
package unnamed;

import android.widget.Toolbar;

/**
 * Binds the picture search's clear and close buttons, and its symbols' clicks, on the root view of
 * its bindings.
 */
final class ViewEventBinder {
  private ViewEventBinder() {}

  static void bind(ViewBindings bindings, SearchPresenter presenter) {
    // bindings.view must already be set, since both buttons are looked up under it.
    bindings.bind(bindings.view.findViewById(R.id.clear_button),
        presenter.eventLogger.wrap(new ClearTextClickListener(presenter), "Clear button clicked"));
    ((Toolbar) bindings.view.findViewById(R.id.toolbar)).setNavigationOnClickListener(
        presenter.eventLogger.wrap(new NavigationClickListener(presenter), "Navigation button clicked"));
    ActivityBindings.bind(presenter.fragment, SymbolClickEvent.class,
        event -> presenter.selectSymbol(((SymbolClickEvent) event).getSymbol()));
  }
}

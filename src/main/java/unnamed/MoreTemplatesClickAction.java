/*
 * Click handler that flips the adapter's expanded flag, rebuilds its rows and redraws the list.
 */
package unnamed;

import android.view.View;

/** Shows all templates, or only the first ones again. */
final class MoreTemplatesClickAction implements View.OnClickListener {
  private final TemplateListAdapter adapter;

  MoreTemplatesClickAction(TemplateListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    adapter.expanded = !adapter.expanded;
    // The rows must be rebuilt before the change notification, so the redraw reads the rows for
    // the new state.
    adapter.refreshRows();
    adapter.notifyDataSetChanged();
  }
}

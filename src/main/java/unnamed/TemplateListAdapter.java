/*
 * Flattens the category list into TemplateRow entries and renders three row types: 0 for a
 * category header, 1 for a template button, and 2 for the more-templates toggle. refreshRows
 * rebuilds the rows from categories and the expanded flag. onCreateViewHolder picks a layout for
 * each type, and onBindViewHolder fills it from the row at that position. The toggle's click
 * action receives this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.guided.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the template list. Shows a header for each category, the templates of that category
 * and a "more templates" row.
 */
public final class TemplateListAdapter extends RecyclerViewAdapter {

  private final List categories;
  /**
   * Public and rebuilt in place by refreshRows. Positions index into it for the item count, the
   * view type and binding.
   */
  public final List rows;

  /**
   * Read by refreshRows and by the toggle icon choice; changing it alters the rows only after
   * refreshRows runs again.
   */
  public boolean expanded;
  private final LayoutInflater inflater;
  private final ClickLogger clickHandler;

  public TemplateListAdapter(LayoutInflater inflater, ClickLogger clickHandler, List categories) {
    super();
    this.inflater = inflater;
    this.clickHandler = clickHandler;
    this.categories = categories;
    rows = new ArrayList();
    // Fills the rows so getItemCount is valid right after construction, while expanded is still
    // false.
    refreshRows();
  }

  /**
   * Rebuilds the rows and returns the position of the last "more templates" row that was added,
   * or 0 if there is none.
   */
  public final int refreshRows() {
    rows.clear();
    int moreRowPos = 0;

    for (int i = 0; i < categories.size(); i++) {
      ShortcutCategory category = (ShortcutCategory) categories.get(i);
      rows.add(new TemplateRow(0, category, null));

      List settings = category.settings;
      int settingsSize = settings.size();
      for (int j = 0; j < settingsSize; j++) {
        ShortcutUsageStats template = (ShortcutUsageStats) settings.get(j);
        rows.add(new TemplateRow(1, category, template));
        // toLocation maps each template's launchCount. A result of 5 places a more row right after
        // that template, and any other value adds nothing.
        int suggestionPolicy = ActivityBindings.toLocation(template.launchCount);
        if (suggestionPolicy != 0) {
          if (suggestionPolicy == 5) {
            rows.add(new TemplateRow(2, null, null));
            moreRowPos = rows.size() - 1;
            // When collapsed, building stops at the first more row and its position is returned.
            // Example: category A with templates t1 and t2, where t1 maps to 5, gives header (0),
            // t1 (1) and more (2), and returns 2; t2 and later categories are left out. When
            // expanded, building continues, and the position of the last more row added is
            // returned.
            if (expanded) {
              // Add the rest of the categories and templates.
              continue;
            }
            return moreRowPos;
          }
        }
      }
    }

    return moreRowPos;
  }

  @Override
  public final int getItemCount() {
    return rows.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // The view type is stored on each row, so refreshRows alone decides which layout each position
    // uses.
    return ((TemplateRow) rows.get(position)).viewType;
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int i) {
    View view = holder.itemView;
    TemplateRow row = (TemplateRow) rows.get(i);
    int viewType = getItemViewType(i);

    switch (viewType) {
      case 0:
        TextView headerText = (TextView) view.findViewById(2131361898);
        ShortcutCategory category = row.category;
        Preconditions2.checkNotNull(category);
        headerText.setText(category.maxCount);
        break;

      case 1:
        // Template rows hold a TemplateView whose viewPeer must already be set; an unset peer
        // throws the same message that peer() uses in the fragment.
        TemplateViewPeer peer = ((TemplateView) holder.itemView).viewPeer;
        if (peer == null) {
          throw new IllegalStateException("peer() called before initialized.");
        }
        ShortcutUsageStats usageStats = row.template;
        Preconditions2.checkNotNull(usageStats);
        Button button = (Button) peer.rootView.findViewById(2131362260);
        button.setText(usageStats.tapCount);
        // lastUsedTime is passed as the left drawable resource id, and the padding comes from a
        // dimension resource.
        button.setCompoundDrawablesWithIntrinsicBounds(usageStats.lastUsedTime, 0, 0, 0);
        button.setCompoundDrawablePadding(
            peer.rootView.getContext().getResources().getDimensionPixelSize(2131165760));
        // The click is routed through the peer's ViewBindings with a TemplateClickEvent that
        // carries this template's stats.
        peer.presenter.bind(button, new TemplateClickEvent(usageStats));
        break;

      case 2:
        Button button2 = (Button) view.findViewById(2131362098);
        // The icon follows expanded at bind time, so a change is visible only after this row is
        // bound again.
        button2.setCompoundDrawablesWithIntrinsicBounds(
            expanded ? 2131230955 : 2131230954,
            0,
            0,
            0);
        button2.setCompoundDrawablePadding(
            view.getContext().getResources().getDimensionPixelSize(2131165760));
        // Each bind creates a fresh wrapped listener, which the ClickLogger logs under the given
        // label.
        button2.setOnClickListener(clickHandler.wrap(new MoreTemplatesClickAction(this),
            "More templates button clicked"));
        break;

      default:
        throw new IllegalStateException(
            new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = null;

    switch (viewType) {
      case 0:
        view = inflater.inflate(2131558433, parent, false);
        break;

      case 1:
        view = inflater.inflate(2131558546, parent, false);
        break;

      case 2:
        view = inflater.inflate(2131558473, parent, false);
        break;

      default:
        // Only types 0 to 2 are inflated; any other type throws IllegalStateException naming the
        // value.
        throw new IllegalStateException(
            new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
    }
    Preconditions2.checkNotNull(view);
    return new ViewHolder(view);
  }
}

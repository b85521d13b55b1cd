// Stand-in for Material Components' NavigationView: shows the visible items of its menu (the
// layout's app:menu) as rows; a click goes to the activity as an options item selection.
package com.google.android.material.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** A column of menu rows. */
public class NavigationView extends LinearLayout {
  /** The menu shown. */
  public final Menu e;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    if (getBackground() == null) {
      setBackgroundColor(Color.WHITE);
    }
    PopupMenu holder = new PopupMenu(context, this);
    e = holder.getMenu();
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if ("menu".equals(attrs.getAttributeName(i))) {
        holder.inflate(attrs.getAttributeResourceValue(i, 0));
      }
    }
  }

  /** Rebuilds the rows whenever the view becomes visible, so item changes show. */
  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Rows are rebuilt only when the view turns visible, while the real view updates its list as
    // the menu changes.
    if (visibility != VISIBLE || e == null) {
      return;
    }
    removeAllViews();
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
    for (int i = 0; i < e.size(); i++) {
      MenuItem item = e.getItem(i);
      if (!item.isVisible()) {
        continue;
      }
      TextView row = new TextView(getContext());
      row.setText(item.getTitle());
      row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setPadding(padding, padding, padding, padding);
      row.setCompoundDrawablePadding(padding);
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
      row.setEnabled(item.isEnabled());
      row.setOnClickListener(v -> select(item));
      addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  /**
   * A click goes to the host activity's options item handling, where the real NavigationView calls
   * its navigation item selected listener.
   */
  private void select(MenuItem item) {
    Context context = getContext();
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (context instanceof Activity) {
      ((Activity) context).onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }
  }
}

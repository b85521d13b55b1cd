// Stand-in for Material Components' TabLayout: one dot per page of a ViewPager, the current
// page's dot solid; a click on a dot moves the pager there.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.PageAdapter;
import unnamed.TabAdapterChangeListener;

/** A row of page dots following a pager. */
public class TabLayout extends LinearLayout {
  /** The pager followed. */
  public ViewPager v;

  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
  }

  public void setupWithViewPager(ViewPager pager) {
    v = pager;
    pager.a(this::select);
    if (pager.m == null) {
      pager.m = new ArrayList<>();
    }
    pager.m.add(new TabAdapterChangeListener(this, true));
    a(pager.d, true);
  }

  /** Shows one dot per page of adapter. */
  public void a(PageAdapter adapter, boolean autoRefresh) {
    // One unlabelled dot per page, where the real TabLayout makes one tab per page, titled with
    // the adapter's page title.
    removeAllViews();
    int size = (int) (8 * getResources().getDisplayMetrics().density);
    for (int index = 0; adapter != null && index < adapter.getCount(); index++) {
      View dot = new View(getContext());
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.OVAL);
      shape.setColor(Color.DKGRAY);
      dot.setBackground(shape);
      int page = index;
      dot.setOnClickListener(view -> v.b(page));
      LayoutParams params = new LayoutParams(size, size);
      params.setMargins(size / 2, size / 2, size / 2, size / 2);
      addView(dot, params);
    }
    select(v == null ? 0 : v.e);
  }

  private void select(int page) {
    for (int index = 0; index < getChildCount(); index++) {
      getChildAt(index).setAlpha(index == page ? 1f : 0.3f);
      getChildAt(index).setSelected(index == page);
    }
  }
}

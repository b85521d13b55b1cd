// Stand-in for the support library's RecyclerView: a ListView that lays out an adapter's rows.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** Shows the adapter's items as list rows, span count items side by side per row. */
public class RecyclerView extends ListView {
  private final List<ItemDecoration> decorations = new ArrayList<>();
  private Adapter<?> adapter;
  private LayoutManager layoutManager;

  /**
   * Items are grouped into ListView rows, and each row's views are reused only through the
   * ListView's convertView; the library's RecyclerView is its own ViewGroup that recycles
   * ViewHolders through a shared pool.
   */
  private final BaseAdapter rows = new BaseAdapter() {
    @Override
    public int getCount() {
      int span = span();
      return adapter == null ? 0 : (adapter.getItemCount() + span - 1) / span;
    }

    @Override
    public Object getItem(int row) {
      return null;
    }

    @Override
    public long getItemId(int row) {
      return row;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
      int span = span();
      if (span == 1) {
        int type = adapter.getItemViewType(row);
        ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
        if (holder == null || holder.viewType != type) {
          holder = adapter.createViewHolder(parent, type);
        }
        adapter.bindViewHolder(holder, row);
        return holder.itemView;
      }
      LinearLayout line = (LinearLayout) convertView;
      if (line == null) {
        line = new LinearLayout(parent.getContext());
        line.setWeightSum(span);
      }
      for (int i = 0; i < span; i++) {
        int position = row * span + i;
        if (line.getChildCount() == i) {
          if (position >= adapter.getItemCount()) {
            break;
          }
          View cell = adapter.createViewHolder(line, adapter.getItemViewType(position)).itemView;
          LinearLayout.LayoutParams params = cell.getLayoutParams() instanceof LinearLayout.LayoutParams
              ? (LinearLayout.LayoutParams) cell.getLayoutParams()
              : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
          params.width = 0;
          params.weight = 1;
          line.addView(cell, params);
        }
        View cell = line.getChildAt(i);
        cell.setVisibility(position < adapter.getItemCount() ? VISIBLE : INVISIBLE);
        if (position < adapter.getItemCount()) {
          adapter.bindViewHolder((ViewHolder) cell.getTag(), position);
        }
      }
      return line;
    }
  };

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDivider(null);
    super.setAdapter(rows);
  }

  private int span() {
    return layoutManager == null ? 1 : layoutManager.getSpanCount();
  }

  public void setAdapter(Adapter<?> adapter) {
    this.adapter = adapter;
    if (adapter != null) {
      adapter.list = this;
    }
    super.setAdapter(rows);
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    super.setAdapter(rows);
  }

  public void addItemDecoration(ItemDecoration decoration) {
    decorations.add(decoration);
    invalidate();
  }

  public void invalidateItemDecorations() {
    invalidate();
  }

  public void setAccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
    setAccessibilityDelegate(delegate);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    for (ItemDecoration decoration : decorations) {
      // Only onDrawOver is called here; the library also calls each decoration's onDraw before the
      // rows and getItemOffsets to inset them.
      decoration.onDrawOver(canvas, this);
    }
  }

  /** Makes and fills the views of the items. */
  public abstract static class Adapter<VH extends ViewHolder> {
    private RecyclerView list;

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public int getItemViewType(int position) {
      return 0;
    }

    /** Lays out all rows again. */
    public final void notifyDataSetChanged() {
      // Only the list that last took this adapter hears of the change; the library's adapter
      // notifies every registered observer.
      if (list != null && list.adapter == this) {
        list.rows.notifyDataSetChanged();
      }
    }

    final ViewHolder createViewHolder(ViewGroup parent, int viewType) {
      VH holder = onCreateViewHolder(parent, viewType);
      holder.viewType = viewType;
      holder.itemView.setTag(holder);
      return holder;
    }

    @SuppressWarnings("unchecked")
    final void bindViewHolder(ViewHolder holder, int position) {
      onBindViewHolder((VH) holder, position);
    }
  }

  /** Holds the view of one item. */
  public abstract static class ViewHolder {
    public final View itemView;
    int viewType;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  /** Decides how many items share a row: one unless a subclass says more. */
  public static class LayoutManager {
    /**
     * In the library, only GridLayoutManager has getSpanCount; here every layout manager has it
     * and gives 1.
     */
    public int getSpanCount() {
      return 1;
    }
  }

  /** Draws over the rows after they are drawn. */
  public abstract static class ItemDecoration {
    public void onDrawOver(Canvas canvas, RecyclerView parent) {}
  }
}

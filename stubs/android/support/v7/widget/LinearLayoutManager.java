// Stand-in for the support library's LinearLayoutManager: written from its callers.
package android.support.v7.widget;

/** Lays out one item per row. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {}

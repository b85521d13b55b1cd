// Stand-in for the support library's LinearLayoutManager: written from its callers.
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Lays out one item per row. */
public class wj extends RecyclerView.LayoutManager {}

// Stand-in for the support library's RecyclerView.Adapter: written from its callers.
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Adapter whose rows are held by {@link ViewHolder}. */
public abstract class RecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {}

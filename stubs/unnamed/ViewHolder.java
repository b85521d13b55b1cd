// Stand-in for the support library's RecyclerView.ViewHolder: written from its callers.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Holds one row view of a {@link RecyclerViewAdapter}. */
public class ViewHolder extends RecyclerView.ViewHolder {
  public ViewHolder(View itemView) {
    super(itemView);
  }
}

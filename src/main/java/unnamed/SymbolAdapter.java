/*
 * RecyclerView adapter that lists symbols, inflating every row from the same layout. Binding a row
 * loads the symbol's icon URL into its image view, binds a SymbolClickEvent for the symbol to the
 * row, and sets a formatted content description when the symbol supplies a resource for one. Each
 * row view must be a SymbolView whose peer is already set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.accessibility.maui.actionblocks.editblock.symbolsearch.SymbolView;

import java.util.List;

public final class SymbolAdapter extends RecyclerViewAdapter {

  @Override
  public final int getItemCount() {
    // A null list is shown as zero rows rather than failing.
    List symbols = items;
    if (symbols == null) {
      return 0;
    } else {
      return symbols.size();
    }
  }

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int position) {
    Symbol symbol = (Symbol) items.get(position);
    SymbolPeer peer = ((SymbolView) viewHolder.itemView).symbolPeer;
    // A SymbolView whose peer is not set yet cannot be bound, so binding fails at once.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    ImageView imageView = (ImageView) peer.view.findViewById(2131362244);
    ImageLoader imageLoader = peer.imageLoader;
    String iconUrl = symbol.iconUrl();
    ImageRequest request = imageLoader.newRequest().load(iconUrl);
    ImageOptions options = new ImageOptions();
    options.configure();
    options.configure();
    request.apply(options);
    request.into(imageView);
    peer.presenter.bind(peer.view, new SymbolClickEvent(symbol));
    // Symbols without a description resource leave the row's content description as it was.
    Integer contentDescriptionId = symbol.getContentDescriptionResId();
    if (contentDescriptionId != null) {
      View view = peer.view;
      view.setContentDescription(
          Strings.format(
              view.getContext(),
              2131886362,
              "SYMBOL_NAME",
              peer.view.getResources().getString(contentDescriptionId.intValue())));
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
    return new ViewHolder(inflater.inflate(2131558545, viewGroup, false));
  }

  public SymbolAdapter(LayoutInflater inflater, List items) {
    this.inflater = inflater;
    this.items = items;
  }

  private final LayoutInflater inflater;
  private final List items;
}

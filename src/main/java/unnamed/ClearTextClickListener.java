/*
 * Clears the text of the SearchPresenter's search box on each click, emptying the existing
 * Editable in place rather than setting a new one.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
  public ClearTextClickListener(SearchPresenter peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View v) {
    EditText editText = peer.searchBox;
    NullChecks.checkNotNull(editText);
    editText.getText().clear();
  }

  final SearchPresenter peer;
}

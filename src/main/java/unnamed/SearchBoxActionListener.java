/*
 * Turns the keyboard's search action in the search box into a search: the box's current text
 * becomes the presenter's query and is searched at once.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchBoxActionListener implements TextView.OnEditorActionListener {

    private final SearchPresenter presenter;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                presenter.query = v.getText().toString();
                presenter.search(presenter.query);
                // Returning true consumes the search action; any other action id returns false and
                // is left to default handling.
                return true;
        }

        // Other editor actions are not handled here
        return false;
    }

    public SearchBoxActionListener(SearchPresenter presenter1) {
        presenter = presenter1;
    }
}

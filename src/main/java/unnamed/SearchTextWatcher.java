/*
 * Keeps the clear button's visibility in step with the search box: on every text change it reads
 * the box's full text and shows the button only when that text is non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    final SearchPresenter presenter;

    /**
     * Reads presenter.searchBox rather than sequence, so searchBox and clearButton must both be
     * set, as they are between SearchFragment.onCreateView and onDestroyView.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The clear button is only shown while there is text to clear
        if (TextUtils.isEmpty(presenter.searchBox.getText().toString())) {
            View hiddenButton = presenter.clearButton;
            Preconditions2.checkNotNull(hiddenButton);
            hiddenButton.setVisibility(View.GONE);
        } else {
            View shownButton = presenter.clearButton;
            Preconditions2.checkNotNull(shownButton);
            shownButton.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
        ;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        ;
    }
    
    public SearchTextWatcher(SearchPresenter presenter1) {
        super();
        presenter = presenter1;
    }
}

/*
 * Click handler that goes from the presenter given at construction to that presenter's fragment
 * and dismisses the fragment.
 */
package unnamed;

import android.view.View;

// Closes the search fragment when clicked.
public final class NavigationClickListener implements View.OnClickListener {
    final SearchPresenter presenter;

    @Override
    public final void onClick(View v) {
        SearchPresenter searchPresenter = presenter;
        SearchFragment fragment = searchPresenter.fragment;
        fragment.dismiss();
    }

    public NavigationClickListener(SearchPresenter presenter1) {
        presenter = presenter1;
    }
}

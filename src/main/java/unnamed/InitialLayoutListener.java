package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener: after the first layout it searches for the current query. A null query lists
 * every symbol.
 */
final class InitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchPresenter presenter;
    final View rootView;

    @Override
    public final void onGlobalLayout() {
        // The view has been measured now, so the column count can be computed; this only
        //  has to run once.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        
        presenter.search(presenter.query);
    }
    
    public InitialLayoutListener(SearchPresenter searchPresenter, View view) {
        super();
        presenter = searchPresenter;
        rootView = view;
    }
}

/*
 * Exposes a SearchPresenter, such as the one whose search box ClearTextClickListener clears.
 */
package unnamed;

public interface SearchPresenterProvider {
  SearchPresenter getSearchPresenter();
}

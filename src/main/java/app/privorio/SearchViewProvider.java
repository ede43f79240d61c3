/*
 * searchView is a default alias that forwards to createSearchView, so implementers supply only the
 * latter.
 */
package app.privorio;

public interface SearchViewProvider {
  SearchView createSearchView();

  default SearchView searchView() {
    return createSearchView();
  }
}

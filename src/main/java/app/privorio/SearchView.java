/*
 * Contract of the search screen's view model: commands for search, favorites, keyboard, loading,
 * errors and navigation, plus three observable streams. observeState is a StateFlow, so a
 * collector receives the latest SearchState at once. observeLocations and observeResults are plain
 * Flow types with no current-value guarantee.
 */
package app.privorio;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.poi.Location2.Address2;
import app.privorio.SearchState.Search.SearchType;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import event.ValueFetcher;

import text2.TextRef;

public interface SearchView {
  void refreshResults();

  void setFavoriteEnabled(boolean enabled);

  void setSearchEnabled(boolean enabled);

  void removeFavorite(AddressFavorite favorite);

  void showKeyboard();

  void hideKeyboard();

  StateFlow<SearchState> observeState();
  Flow<app.poi.Location2> observeLocations();

  /**
   * Each result arrives wrapped in a ValueFetcher around a TextRef rather than as plain text.
   */
  Flow<ValueFetcher<TextRef>> observeResults();

  void setResultsVisible(boolean visible);

  void showLocation(Address2 address);

  void selectLocation(Address2 location, SearchType type);

  void showFavorites(SearchType type);

  void navigateBack();

  void showEmptyState();

  void showPlaceDetails(Place2 place, SearchType type);

  void showError(String message);

  void showLoading();

  void hideLoading();

  void showTitle(String title);

  void showSubtitle(String subtitle, SearchType type);

  void clearSearch();

  void setLoading(boolean loading);
}

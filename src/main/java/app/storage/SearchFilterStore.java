package app.storage;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import ride.search.ready.SearchFilter;

public interface SearchFilterStore {
    Flow<Set<SearchFilter.FilterType>> getFilters();

    Set<SearchFilter.FilterType> getSelectedTypes();

    /**
     * Adds the type when selected is true and otherwise removes it.
     */
    void setSelected(boolean selected, SearchFilter.FilterType filterType);

    /** The same as setSelected, under the name the search view model uses. */
    default void setFilter(boolean selected, SearchFilter.FilterType filterType) {
        setSelected(selected, filterType);
    }
}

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
}

/*
 * Keeps the set of selected search filter types, persisting it as enum names in a string-set
 * preference and mirroring it in a state flow that observers collect. The constructor reads the
 * preference once to seed the state. After that, setSelected changes the state and rewrites the
 * preference, while getSelectedTypes reads the preference directly. An empty or unreadable stored
 * set yields just LastRides, and the last remaining filter cannot be turned off.
 */
package app.storage;

import app.logging.LogLevel;
import app.logging.Logger;
import app.preferences.Preference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ride.search.ready.SearchFilter;

public final class FilterSetStore implements SearchFilterStore {
    /**
     * Current selection; setSelected reads and swaps it, and it starts from whatever the
     * preference held at construction.
     */
    private final MutableStateFlow<Set<SearchFilter.FilterType>> filtersState;
    private final Flow<Set<SearchFilter.FilterType>> filters;
    private final Preference<Set<String>> persistedValue;

    public FilterSetStore(Preference<Set<String>> persistedValue) {
        Intrinsics.checkNotNullParameter(persistedValue, "persistedValue");
        this.persistedValue = persistedValue;
        // Must run after persistedValue is assigned, since getSelectedTypes reads it.
        this.filtersState = StateFlowKt.MutableStateFlow(getSelectedTypes());
        this.filters = this.filtersState;
    }

    /**
     * Stores names rather than enum values; for example {LastRides} is written as the string set
     * {"LastRides"}.
     */
    private final void saveFilters(Set<? extends SearchFilter.FilterType> selectableFilters) {
        Set<String> set;
        Preference<Set<String>> preference = this.persistedValue;
        Iterable<? extends SearchFilter.FilterType> filterTypes = selectableFilters;
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterTypes, 10));
        for (SearchFilter.FilterType filterType : filterTypes) {
            names.add(filterType.name());
        }
        Iterable nameItems = names;
        set = CollectionsKt.toSet(nameItems);
        preference.setValue(set);
    }

    @Override // app.storage.SearchFilterStore
    public Set<SearchFilter.FilterType> getSelectedTypes() {
        Set<SearchFilter.FilterType> selectedTypes;
        Set<String> storedFilters = this.persistedValue.getValue();
        try {
            // never taken; keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            Iterable<String> storedNames = storedFilters;
            Collection filterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(storedNames, 10));
            for (String str : storedNames) {
                // valueOf throws IllegalArgumentException for any name not in the enum, which
                // sends the whole set to the fallback below, not just that one entry.
                filterTypes.add(SearchFilter.FilterType.valueOf(str));
            }
            Iterable typesOrDefault = filterTypes;
            // An empty stored set counts as no choice and is replaced by the LastRides default.
            if (filterTypes.isEmpty()) {
                typesOrDefault = CollectionsKt.listOf(SearchFilter.FilterType.LastRides);
            }
            selectedTypes = CollectionsKt.toSet(typesOrDefault);
        } catch (IOException | IllegalArgumentException e) {
            Logger logger = Logger.INSTANCE;
            LogLevel logLevel = LogLevel.ERROR;
            if (logger.isLoggable(logLevel)) {
                logger.logError(this, "Failure mapping string to enum search filter type, defaulting to default set of items.", e);
            }
            selectedTypes = SetsKt.setOf(SearchFilter.FilterType.LastRides);
        }
        return selectedTypes;
    }

    @Override // app.storage.SearchFilterStore
    public void setSelected(boolean selected, SearchFilter.FilterType type) {
        Set<SearchFilter.FilterType> updatedFilters;
        Set current;
        Intrinsics.checkNotNullParameter(type, "type");
        // the last selected filter cannot be deselected
        if (!selected && this.filtersState.getValue().size() == 1) {
            return;
        }
        MutableStateFlow<Set<SearchFilter.FilterType>> mutableStateFlow = this.filtersState;
        // retried until the state is swapped without a concurrent change in between
        do {
            current = mutableStateFlow.getValue();
            if (selected) {
                // plus and minus return new sets and leave current untouched for the compare
                // below; adding a type already present, or removing one that is absent, gives an
                // equal set.
                updatedFilters = SetsKt.plus(current, type);
            } else {
                updatedFilters = SetsKt.minus(current, type);
            }
            // The preference is written on every attempt, before the swap is tried.
            saveFilters(updatedFilters);
        } while (!mutableStateFlow.compareAndSet(current, updatedFilters));
    }

    @Override // app.storage.SearchFilterStore
    public Flow<Set<SearchFilter.FilterType>> getFilters() {
        return this.filters;
    }
}

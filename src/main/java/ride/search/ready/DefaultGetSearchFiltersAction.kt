/*
 * Builds the set of search filters, marking each as selected when its type appears among the types
 * saved in the filter store. Last-rides and favorites filters are always present. Fixed-stations
 * and points-of-interest filters are added only when the first product result succeeds and enables
 * those features.
 */
package ride.search.ready

import app.logging.LogLevel
import app.logging.Logger
import app.storage.SearchFilterStore
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import ride.search.ready.SearchFilter.FilterType
import kotlinx.coroutines.flow.first

class DefaultGetSearchFiltersAction(
    private val searchFiltersRepository: SearchFilterStore,
    private val selectedProductAction: ProductListProvider,
) : SearchFiltersLoader {
    /**
     * Selection is plain membership, so a type missing from the stored set gives an unselected
     * filter.
     */
    private fun createFilter(type: FilterType, types: Set<FilterType>) = SearchFilter(
        type,
        types.contains(type)
    )

    private fun defaultFilters(selectedTypes: Set<FilterType>): Set<SearchFilter> = setOf(
        createFilter(FilterType.LastRides, selectedTypes),
        createFilter(FilterType.Favorites, selectedTypes)
    )

    override suspend fun load(): Set<SearchFilter> = buildSet {
        val selectedTypes = searchFiltersRepository.getSelectedTypes()

        addAll(defaultFilters(selectedTypes))

        // Only the first emission of the products flow is read. On failure, the set keeps just the
        // two default filters, and a warning is logged only when WARN is loggable.
        when (val product = selectedProductAction.getProducts().first()) {
            is Result.Failure -> if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "Can't get selected product... Return only default filters", null)
            }

            is Result.Success -> {
                if (product.data.searchFeatures.fixedStationsEnabled) {
                    add(createFilter(FilterType.FixedStations, selectedTypes))
                }
                if (product.data.searchFeatures.pointsOfInterestEnabled) {
                    add(createFilter(FilterType.PointOfInterests, selectedTypes))
                }
            }
        }
    }
}

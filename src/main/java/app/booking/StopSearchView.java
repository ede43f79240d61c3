/*
 * Interface for a stop-search screen: three coroutine Flows of view state, the selected area and
 * the markers, plus setters for a note and a query.
 */
package app.booking;

import kotlinx.coroutines.flow.Flow;
import app.dates.ProductSelectionViewState;
import java.util.List;

public interface StopSearchView {
    Flow<ProductSelectionViewState> observeLocation();
    
    Flow<SelectedProductArea> observeStop();
    
    Flow<List<ProductMarker>> observeStops();
    
    void setNote(String note);
    
    void setQuery(String query);
}

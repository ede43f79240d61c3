package app.booking;

import a00.g_2;
import app.dates.ProductSelectionViewState;
import java.util.List;

/**
 * Observes product area state, and accepts note and query text from input.
 */
public interface StopSearchView {
    g_2<ProductSelectionViewState> observeLocation();
    
    g_2<SelectedProductArea> observeStop();
    
    g_2<List<ProductMarker>> observeStops();
    
    void setNote(String note);
    
    void setQuery(String query);
}

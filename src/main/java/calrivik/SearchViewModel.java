/*
 * Declares, with no implementation, what a search screen's view model must offer: query and result
 * streams as Flows, an event state flow of CalriVikState, and commands to load pages or ranges,
 * open a result into a fragment, clear the query and remove an item.
 */
package calrivik;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;
import text2.TextRef;

public abstract class SearchViewModel extends ViewModel {
    public abstract void clearQuery();

    public abstract MutableStateFlow<CalriVikState> getEvents();

    public abstract Flow<String> getQueryFlow();

    public abstract Flow<ValueFetcher<TextRef>> getResults();

    public abstract void loadPageWithId(String fieldName, long direction, Option.OptionType requestId);

    public abstract void loadPageWithValue(String fieldName, Object direction, Option.OptionType requestId);

    public abstract void loadRange(String fieldName, int placeholderCount, int direction, Option.OptionType requestId);

    public abstract void openResult(String rideId, androidx.fragment.app.Fragment fragment);

    public abstract void removeItem(String fieldName);
}

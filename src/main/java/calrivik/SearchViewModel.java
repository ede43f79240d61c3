package calrivik;

import a00.g_2;
import a00.m0_2;

import androidx.lifecycle.f1_2;

import event.ValueFetcher;
import text2.TextRef;

/**
 * View model behind the search screen. Callers read the query, results and event streams, and
 * trigger loading, removal and opening of results through it.
 */
public abstract class SearchViewModel extends f1_2 {
    public abstract void clearQuery();

    public abstract m0_2<CalriVikState> getEvents();

    public abstract g_2<String> getQueryFlow();

    public abstract g_2<ValueFetcher<TextRef>> getResults();

    public abstract void loadPageWithId(String fieldName, long direction, Option.OptionType requestId);

    public abstract void loadPageWithValue(String fieldName, Object direction, Option.OptionType requestId);

    public abstract void loadRange(String fieldName, int placeholderCount, int direction, Option.OptionType requestId);

    public abstract void openResult(String rideId, androidx.fragment.app.o_2 fragment);

    public abstract void removeItem(String fieldName);
}

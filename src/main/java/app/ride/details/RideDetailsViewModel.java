/*
 * Contract for the ride details view model: a state flow that the fragment collects for its UI,
 * and a separate flow of fetched text results that is passed to the content.
 */
package app.ride.details;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import text2.TextRef;

public abstract class RideDetailsViewModel extends ViewModel {
    public abstract Flow<ValueFetcher<TextRef>> getResults();

    public abstract StateFlow<RideDetailsState> getState();
}

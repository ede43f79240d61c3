/*
 * Abstract view-model contract in which subclasses expose a StateFlow of RideUpdatesState and a
 * flow of ValueFetcher-wrapped TextRef events, and accept selections of the ready state's
 * channel-type items.
 */
package ride.update.notification;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;

import text2.TextRef;

public abstract class RideUpdatesViewModel2 extends ViewModel {

    public abstract void onChannelTypeSelected(RideUpdatesState.ReadyState.ChannelTypeItem item);

    public abstract Flow<ValueFetcher<TextRef>> getChannelEvents();

    public abstract StateFlow<RideUpdatesState> getState();
}

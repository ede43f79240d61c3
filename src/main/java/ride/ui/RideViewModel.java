/*
 * Abstract ride view model that exposes a mutable RideUiState flow, a flow of text events, reload,
 * and a call-dialog visibility switch.
 */
package ride.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import event.ValueFetcher;
import text2.TextRef;

public abstract class RideViewModel extends ViewModel {
    public abstract Flow<ValueFetcher<TextRef>> getUiEvents();

    public abstract MutableStateFlow<RideUiState> getUiState();

    public abstract void reload();

    public abstract void setCallDialogVisible(boolean visible);
}

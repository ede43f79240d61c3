package ride.ui;

import a00.g_2;
import a00.m0_2;
import androidx.lifecycle.ViewModel;
import event.ValueFetcher;
import text2.TextRef;

/**
 * Subclasses supply the state and event streams plus the reload and call-dialog actions.
 */
public abstract class RideViewModel extends ViewModel {
    public abstract g_2<ValueFetcher<TextRef>> getUiEvents();

    public abstract m0_2<RideUiState> getUiState();

    public abstract void reload();

    public abstract void setCallDialogVisible(boolean visible);
}

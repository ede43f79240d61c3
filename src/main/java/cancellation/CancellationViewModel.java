package cancellation;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.Optional;

import kotlin.Unit;

import text2.TextRef;

/**
 * Contract for the cancel screen. The observe streams feed the UI, and refresh, selectReason and
 * submit are its inputs.
 */
public abstract class CancellationViewModel extends ViewModel {
    public abstract Flow<TextRef> observeCancellationInfo();

    public abstract Flow<Boolean> observeCanSubmit();

    public abstract Flow<TextRef> observeError();

    public abstract Flow<Unit> observeFinished();

    public abstract Flow<Boolean> observeHasSelection();

    public abstract Flow<Boolean> observeInProgress();

    /**
     * The same as observeInProgress, under the name the cancel screen reads.
     */
    public Flow<Boolean> observeProcessing() {
        return observeInProgress();
    }

    /**
     * True once the loaded cancellation carries a fee, false when it is free; the screen logs its
     * fee or dialog event from this.
     */
    public abstract Flow<Boolean> observeCanCancel();

    public abstract Flow<List<String>> observeReasons();

    public abstract Flow<Optional<TextRef>> observeSelectedInfo();

    public abstract Flow<Optional<TextRef>> observeSelectedReason();

    public abstract void refresh();

    public abstract void selectReason(int i);

    public abstract void submit();
}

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

    public abstract Flow<List<String>> observeReasons();

    public abstract Flow<Optional<TextRef>> observeSelectedInfo();

    public abstract Flow<Optional<TextRef>> observeSelectedReason();

    public abstract void refresh();

    public abstract void selectReason(int i);

    public abstract void submit();
}

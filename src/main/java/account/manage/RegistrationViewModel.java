/*
 * Abstract ViewModel contract: a StateFlow of RegistrationViewState, a Flow of fetched TextRef
 * results, and cancelPending for outstanding work.
 */
package account.manage;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;

import text2.TextRef;

public abstract class RegistrationViewModel extends ViewModel {
    public abstract StateFlow<RegistrationViewState> getState();

    public abstract Flow<ValueFetcher<TextRef>> getResults();

    public abstract void cancelPending();
}

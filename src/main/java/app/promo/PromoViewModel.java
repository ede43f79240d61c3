/*
 * Abstract Android ViewModel for promo codes: a code-change input, a flow of text and boolean
 * result pairs, a RedeemState StateFlow, a Unit event flow, and error clearing.
 */
package app.promo;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import text2.TextRef;

public abstract class PromoViewModel extends ViewModel {
    public abstract void onCodeChanged(String code);

    public abstract Flow<ValueFetcher<Pair<TextRef, Boolean>>> getResults();

    public abstract StateFlow<RedeemState> getState();

    public abstract Flow<Unit> getEvents();

    public abstract void clearError();
}

package account.manage;

import a00.g_2;
import a00.m0_2;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;

import text2.TextRef;

/**
 * Screen state and results come from two separate getters; subclasses supply both.
 */
public abstract class RegistrationViewModel extends ViewModel {
    public abstract m0_2<RegistrationViewState> getState();

    public abstract g_2<ValueFetcher<TextRef>> getResults();

    public abstract void cancelPending();
}

/*
 * Contract the fragment relies on: three outputs it observes (repeated errors, a single optional
 * destination, a UI state flow) and three inputs (field actions, Continue clicks, and a call once
 * the screen is shown).
 */
package feature.selvatec.account;

import java.util.Optional;

import app.navigation2.Destination;
import app.ui.base.ScopedViewModel;
import text2.TextRef;

public abstract class ManageSelvaTecAccountViewModel extends ScopedViewModel {
    public abstract io.reactivex.Observable<TextRef> getErrors();

    /**
     * Emits once; an empty Optional makes the fragment navigate back.
     */
    public abstract io.reactivex.Single<Optional<Destination>> getSelectedPaymentMethod();

    public abstract kotlinx.coroutines.flow.Flow<ProfileState> getUiState();

    public abstract void onAction(FieldValue fieldValue);

    public abstract void onContinueClicked();

    public abstract void onScreenShown();
}

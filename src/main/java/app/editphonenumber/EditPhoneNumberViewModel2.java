package app.editphonenumber;

import androidx.lifecycle.ViewModel;

import app.captcha.CaptchaChallenge;
import event.ValueFetcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import text2.TextRef;

/**
 * This is the contract the fragment drives. It reads state, results and the two event flows, and
 * calls only submitPhoneNumber and submitSolution, passing null on both captcha clear and cancel.
 */
public abstract class EditPhoneNumberViewModel2 extends ViewModel {
    /**
     * State shown by the UI.
     */
    public abstract StateFlow<PhoneVerificationState> getState();

    /**
     * Results to be displayed in the UI.
     */
    public abstract Flow<ValueFetcher<TextRef>> getResults();

    /**
     * A flow of {@link CaptchaChallenge challenges} to show to the user.
     */
    public abstract Flow<CaptchaChallenge> getCaptchaRequests();

    /**
     * Call this to submit the solution to a {@link CaptchaChallenge captcha}, or null if there is none.
     */
    public abstract void submitSolution(String solution);

    /**
     * Method to call when the user requested a phone number update.
     */
    public abstract void submitPhoneNumber(String phoneNumber);

    /**
     * Emits the phone number whenever the user can proceed to enter a pin.
     */
    public abstract Flow<String> getPhoneNumberUpdates();
}

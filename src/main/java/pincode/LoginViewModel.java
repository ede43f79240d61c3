/*
 * Abstract contract for the pin-code login screen; LoginComponent's provider returns a
 * DefaultPinCodeViewModel through this type. Unit-typed flows carry events with no payload,
 * Boolean flows carry on/off screen state, and TextRef flows carry displayable text, so a view
 * collects each flow and sends user actions back through the void methods.
 */
package pincode;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModel;

import app.captcha.CaptchaChallenge;

import kotlin.Unit;

import text2.TextRef;

/**
 * setPhoneNumber and submitCaptchaToken take user input. The other methods either trigger actions
 * or expose Flow streams of screen state and one-off events.
 */
public abstract class LoginViewModel extends LoginViewModelProperties {
    public abstract Flow<Unit> getCloseEvents();

    public abstract Flow<CaptchaChallenge> getCaptchaEvents();

    public abstract Flow<TextRef> getMessage();

    public abstract Flow<Unit> getResendEvents();

    public abstract Flow<Boolean> getInProgress();

    public abstract Flow<Boolean> getInteractive();

    public abstract Flow<String> getSupportEmailEvents();

    public abstract Flow<Boolean> getEnabledFlag();

    public abstract void requestSupport();

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract Flow<TextRef> getPhoneNumberEvents();

    public abstract Flow<PinCodeHintState> getHint();

    public abstract void requestCode();

    public abstract void resetState();

    public abstract void clearPin();

    public abstract void submitCaptchaToken(String token);
}

package pincode;

import a00.g_2;

import androidx.lifecycle.ViewModel;

import app.captcha.CaptchaChallenge;

import sy.Unit;

import text2.TextRef;

/**
 * setPhoneNumber and submitCaptchaToken take user input. The other methods either trigger actions
 * or expose g_2 streams of screen state and one-off events.
 */
public abstract class LoginViewModel extends ViewModel {
    public abstract g_2<Unit> getCloseEvents();

    public abstract g_2<CaptchaChallenge> getCaptchaEvents();

    public abstract g_2<TextRef> getMessage();

    public abstract g_2<Unit> getResendEvents();

    public abstract g_2<Boolean> getInProgress();

    public abstract g_2<Boolean> getInteractive();

    public abstract g_2<String> getSupportEmailEvents();

    public abstract g_2<Boolean> getEnabledFlag();

    public abstract void requestSupport();

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract g_2<TextRef> getPhoneNumberEvents();

    public abstract g_2<PinCodeHintState> getHint();

    public abstract void requestCode();

    public abstract void resetState();

    public abstract void clearPin();

    public abstract void submitCaptchaToken(String token);
}

/*
 * Immutable snapshot of the pin-code screen: the phone number and pin text, four flags named for
 * authenticating, support, code and captcha requests, the resend hint state, a countdown counter
 * and an optional captcha. Updates go through copy, which builds a new instance. Equality and
 * hashing cover all nine fields, so two snapshots with the same values compare equal.
 */
package pincode;

import app.captcha.CaptchaChallenge;

import kotlin.jvm.internal.Intrinsics;

final class LoginState {
    private final CaptchaChallenge captcha;
    /**
     * A plain int with no range check; copy and the constructor accept any value, including
     * negatives.
     */
    private final int countdownShowed;
    private final boolean isAuthenticating;
    private final boolean isRequestingCode;
    private final boolean isRequestingSupport;
    private final boolean isSendingCaptcha;
    private final String phoneNumber;
    private final String pin;
    private final PinCodeHintState resendStatus;

    /**
     * Default-argument helper: each set bit in mask discards the matching argument and keeps the
     * field from loginState, with bit 1 for phoneNumber up to bit 256 for captcha. All nine bits
     * add up to 511. To change only the pin, a caller passes mask 509 (511 − 2): pin then comes
     * from the argument and the other eight fields are carried over.
     */
    public static LoginState copy(LoginState loginState,
                                  String phoneNumber,
                                  String pin,
                                  boolean isAuthenticating,
                                  boolean isRequestingSupport,
                                  boolean isRequestingCode,
                                  boolean isSendingCaptcha,
                                  PinCodeHintState resendStatus,
                                  int countdownShowed,
                                  CaptchaChallenge captcha,
                                  int mask, Object object) {
        if ((mask & 1) != 0) {
            phoneNumber = loginState.phoneNumber;
        }
        if ((mask & 2) != 0) {
            pin = loginState.pin;
        }
        if ((mask & 4) != 0) {
            isAuthenticating = loginState.isAuthenticating;
        }
        if ((mask & 8) != 0) {
            isRequestingSupport = loginState.isRequestingSupport;
        }
        if ((mask & 16) != 0) {
            isRequestingCode = loginState.isRequestingCode;
        }
        if ((mask & 32) != 0) {
            isSendingCaptcha = loginState.isSendingCaptcha;
        }
        if ((mask & 64) != 0) {
            resendStatus = loginState.resendStatus;
        }
        if ((mask & 128) != 0) {
            countdownShowed = loginState.countdownShowed;
        }
        if ((mask & 256) != 0) {
            captcha = loginState.captcha;
        }
        // Goes through the instance copy, so a null phoneNumber, pin or resendStatus taken from
        // the arguments still fails there.
        return loginState.copy(phoneNumber, pin,
                isAuthenticating,
                isRequestingSupport,
                isRequestingCode,
                isSendingCaptcha,
                resendStatus, countdownShowed, captcha);
    }

    /**
     * Builds a new state and leaves this one unchanged; captchaChallenge may be null, the three
     * object fields may not.
     */
    public final LoginState copy(String phoneNumber, String pin, boolean isAuthenticating, boolean isRequestingSupport, boolean isRequestingCode, boolean isSendingCaptcha, PinCodeHintState resendStatus, int countdownShowed, CaptchaChallenge captchaChallenge) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(resendStatus, "resendStatus");
        return new LoginState(phoneNumber, pin, isAuthenticating, isRequestingSupport, isRequestingCode, isSendingCaptcha, resendStatus, countdownShowed, captchaChallenge);
    }

    /**
     * May return null, since the constructor accepts a null captcha.
     */
    public final CaptchaChallenge getCaptcha() {
        return this.captcha;
    }

    public final int getCountdownShowed() {
        return this.countdownShowed;
    }

    public final PinCodeHintState getResendStatus() {
        return this.resendStatus;
    }

    /**
     * Field-by-field value equality. Intrinsics.areEqual treats two null captchas as equal, and
     * states that differ only in countdownShowed, say 2 and 3, are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) other;
        return Intrinsics.areEqual(this.phoneNumber,
                loginState.phoneNumber) && Intrinsics.areEqual(this.pin, loginState.pin)
                && this.isAuthenticating == loginState.isAuthenticating
                && this.isRequestingSupport == loginState.isRequestingSupport
                && this.isRequestingCode == loginState.isRequestingCode
                && this.isSendingCaptcha == loginState.isSendingCaptcha
                && Intrinsics.areEqual(this.resendStatus, loginState.resendStatus)
                && this.countdownShowed == loginState.countdownShowed
                && Intrinsics.areEqual(this.captcha, loginState.captcha);
    }

    public final boolean isAuthenticating() {
        return this.isAuthenticating;
    }

    public final boolean isRequestingCode() {
        return this.isRequestingCode;
    }

    public final boolean isRequestingSupport() {
        return this.isRequestingSupport;
    }

    public final boolean isSendingCaptcha() {
        return this.isSendingCaptcha;
    }

    /**
     * Standard 31-multiplier chain over the fields in the same order as equals: each step is the
     * previous value × 31 + the field's hash. Boolean.hashCode gives 1231 for true and 1237 for
     * false, and a null captcha adds 0. Int arithmetic wraps, so negative results are normal.
     */
    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        int baseHash = (((phoneNumber.hashCode() * 31) + this.pin.hashCode()) * 31) + Boolean.hashCode(this.isAuthenticating);
        boolean requestingSupport = this.isRequestingSupport;
        int flagsHash = ((((baseHash * 31) + Boolean.hashCode(requestingSupport)) * 31) + Boolean.hashCode(this.isRequestingCode)) * 31;
        boolean sendingCaptcha = this.isSendingCaptcha;
        int statusHash = ((flagsHash + Boolean.hashCode(sendingCaptcha)) * 31) + this.resendStatus.hashCode();
        int countdownHash = ((statusHash * 31) + Integer.hashCode(this.countdownShowed)) * 31;
        CaptchaChallenge captchaValue = this.captcha;
        int captchaHash = captchaValue == null ? 0 : captchaValue.hashCode();
        return countdownHash + captchaHash;
    }

    /**
     * Prints every field under the label State(...), with captcha shown as null when absent.
     */
    @Override
    public String toString() {
        String phoneNumber = this.phoneNumber;
        String pin = this.pin;
        boolean authenticating = this.isAuthenticating;
        boolean requestingSupport = this.isRequestingSupport;
        boolean requestingCode = this.isRequestingCode;
        boolean sendingCaptcha = this.isSendingCaptcha;
        PinCodeHintState pinCodeHintState = this.resendStatus;
        int countdown = this.countdownShowed;
        CaptchaChallenge captchaChallenge = this.captcha;
        return "State(phoneNumber=" + phoneNumber + ", pin=" + pin + ", isAuthenticating=" + authenticating + ", isRequestingSupport=" + requestingSupport + ", isRequestingCode=" + requestingCode + ", isSendingCaptcha=" + sendingCaptcha + ", resendStatus=" + pinCodeHintState + ", countdownShowed=" + countdown + ", captcha=" + captchaChallenge + ")";
    }

    /**
     * Only phoneNumber, pin and resendStatus are checked for null; the booleans and countdown
     * cannot be null, and captcha is allowed to be null.
     */
    public LoginState(String phoneNumber,
                      String pin,
                      boolean isAuthenticating,
                      boolean isRequestingSupport,
                      boolean isRequestingCode,
                      boolean isSendingCaptcha,
                      PinCodeHintState resendStatus,
                      int countdownShowed,
                      CaptchaChallenge captcha) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(resendStatus, "resendStatus");
        this.phoneNumber = phoneNumber;
        this.pin = pin;
        this.isAuthenticating = isAuthenticating;
        this.isRequestingSupport = isRequestingSupport;
        this.isRequestingCode = isRequestingCode;
        this.isSendingCaptcha = isSendingCaptcha;
        this.resendStatus = resendStatus;
        this.countdownShowed = countdownShowed;
        this.captcha = captcha;
    }
}

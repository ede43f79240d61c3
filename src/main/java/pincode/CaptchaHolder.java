/*
 * Immutable wrapper for one CaptchaChallenge; the constructor rejects null and getCaptcha returns
 * the challenge.
 */
package pincode;

import app.captcha.CaptchaChallenge;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaHolder {
    private final CaptchaChallenge captcha;

    public final CaptchaChallenge getCaptcha() {
        return this.captcha;
    }

    public CaptchaHolder(CaptchaChallenge captcha) {
        Intrinsics.checkNotNullParameter(captcha, "captcha");
        this.captcha = captcha;
    }
}

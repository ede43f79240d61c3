/*
 * Defines four immutable states, each carrying a phone number as a required String: Idle,
 * LoadingUrls, SendingNumber and VerifyingCaptcha. Idle, SendingNumber and VerifyingCaptcha also
 * carry three optional URL strings. LoadingUrls carries an optional pending callback instead, and
 * VerifyingCaptcha adds a registered number and a captcha challenge. Each class defines value
 * equality, a matching hash and a readable toString over all its fields, so two states with the
 * same data compare equal. Callers can read the number through the shared getNumber without
 * knowing which state they hold.
 */
package app.login;

import app.captcha.CaptchaChallenge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

interface PhoneState {

    /**
     * Number is required; the three URL fields may be null and are stored as given.
     */
    final class Idle implements PhoneState {
        private final String imprintUrl;
        private final String number;
        private final String privacyPolicyUrl;
        private final String termsOfServiceUrl;

        public Idle(String number, String privacyPolicyUrl, String termsOfServiceUrl, String imprintUrl) {
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
            this.privacyPolicyUrl = privacyPolicyUrl;
            this.termsOfServiceUrl = termsOfServiceUrl;
            this.imprintUrl = imprintUrl;
        }

        public final String getImprintUrl() {
            return this.imprintUrl;
        }

        public final String getPrivacyPolicyUrl() {
            return this.privacyPolicyUrl;
        }

        @Override // app.login.PhoneState
        public String getNumber() {
            return this.number;
        }

        public final String getTermsOfServiceUrl() {
            return this.termsOfServiceUrl;
        }

        /**
         * Compares all four fields with Intrinsics.areEqual, which treats two nulls as equal; only
         * another Idle can match, even if a SendingNumber holds the same values.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) other;
            if (!Intrinsics.areEqual(this.number, idle.number) || !Intrinsics.areEqual(this.privacyPolicyUrl, idle.privacyPolicyUrl) || !Intrinsics.areEqual(this.termsOfServiceUrl, idle.termsOfServiceUrl) || !Intrinsics.areEqual(this.imprintUrl, idle.imprintUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual 31 multiplier, with null URLs counting as 0. For
            // number "a" and all URLs null: 97 * 31 = 3007, then 3007 * 31 = 93217, then 93217 *
            // 31 = 2889727. Large products overflow and wrap, which changes only the value, not
            // the agreement with equals.
            int hashCode = (this.number.hashCode() * 31) + (this.privacyPolicyUrl == null ? 0 : this.privacyPolicyUrl.hashCode());
            return (((hashCode * 31) + (this.termsOfServiceUrl == null ? 0 : this.termsOfServiceUrl.hashCode())) * 31) + (this.imprintUrl != null ? this.imprintUrl.hashCode() : 0);
        }

        /**
         * The text includes the number and the URLs verbatim.
         */
        @Override
        public String toString() {
            return "Idle(number=" + this.number + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", termsOfServiceUrl=" + this.termsOfServiceUrl + ", imprintUrl=" + this.imprintUrl + ")";
        }
    }

    /**
     * Holds the number and a callback that may be null.
     */
    final class LoadingUrls implements PhoneState {
        private final Function0<Unit> pendingAction;
        private final String number;

        public LoadingUrls(String number, Function0<Unit> pendingAction) {
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
            this.pendingAction = pendingAction;
        }

        /**
         * Returns the stored callback as is, possibly null; this class never invokes it.
         */
        public final Function0<Unit> getPendingAction() {
            return this.pendingAction;
        }

        @Override
        public String getNumber() {
            return this.number;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingUrls)) {
                return false;
            }
            LoadingUrls loadingUrls = (LoadingUrls) other;
            // The callback is compared with its own equals, so two LoadingUrls with the same
            // number match only when their callbacks compare equal.
            if (!Intrinsics.areEqual(this.number, loadingUrls.number) || !Intrinsics.areEqual(this.pendingAction, loadingUrls.pendingAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.number.hashCode() * 31;
            // A null pendingAction adds 0, which agrees with equals, where two nulls count as
            // equal.
            return hashCode + (this.pendingAction == null ? 0 : this.pendingAction.hashCode());
        }

        @Override
        public String toString() {
            return "LoadingUrls(number=" + this.number + ", pendingAction=" + this.pendingAction + ")";
        }
    }

    /**
     * Same fields, null rules and constructor checks as Idle, but a distinct type, so the
     * instanceof tests in equals keep the two apart.
     */
    final class SendingNumber implements PhoneState {
        private final String imprintUrl;
        private final String number;
        private final String privacyPolicyUrl;
        private final String termsOfServiceUrl;

        public SendingNumber(String number, String privacyPolicyUrl, String termsOfServiceUrl, String imprintUrl) {
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
            this.privacyPolicyUrl = privacyPolicyUrl;
            this.termsOfServiceUrl = termsOfServiceUrl;
            this.imprintUrl = imprintUrl;
        }

        public final String getImprintUrl() {
            return this.imprintUrl;
        }

        public final String getPrivacyPolicyUrl() {
            return this.privacyPolicyUrl;
        }

        @Override // app.login.PhoneState
        public String getNumber() {
            return this.number;
        }

        public final String getTermsOfServiceUrl() {
            return this.termsOfServiceUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendingNumber)) {
                return false;
            }
            SendingNumber sendingNumber = (SendingNumber) other;
            if (!Intrinsics.areEqual(this.number, sendingNumber.number) || !Intrinsics.areEqual(this.privacyPolicyUrl, sendingNumber.privacyPolicyUrl) || !Intrinsics.areEqual(this.termsOfServiceUrl, sendingNumber.termsOfServiceUrl) || !Intrinsics.areEqual(this.imprintUrl, sendingNumber.imprintUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same hash recipe as Idle, so an Idle and a SendingNumber with identical fields share
            // a hash code while equals still tells them apart.
            int hashCode = (this.number.hashCode() * 31) + (this.privacyPolicyUrl == null ? 0 : this.privacyPolicyUrl.hashCode());
            return (((hashCode * 31) + (this.termsOfServiceUrl == null ? 0 : this.termsOfServiceUrl.hashCode())) * 31) + (this.imprintUrl != null ? this.imprintUrl.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SendingNumber(number=" + this.number + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", termsOfServiceUrl=" + this.termsOfServiceUrl + ", imprintUrl=" + this.imprintUrl + ")";
        }
    }

    /**
     * Number, registeredNumber and captcha are required and checked at construction; the three URL
     * fields may be null.
     */
    final class VerifyingCaptcha implements PhoneState {
        private final CaptchaChallenge captcha;
        private final String imprintUrl;
        private final String number;
        private final String privacyPolicyUrl;
        private final String registeredNumber;
        private final String termsOfServiceUrl;

        public VerifyingCaptcha(String number, String registeredNumber, String privacyPolicyUrl, String termsOfServiceUrl, String imprintUrl, CaptchaChallenge captcha) {
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(registeredNumber, "registeredNumber");
            Intrinsics.checkNotNullParameter(captcha, "captcha");
            this.number = number;
            this.registeredNumber = registeredNumber;
            this.privacyPolicyUrl = privacyPolicyUrl;
            this.termsOfServiceUrl = termsOfServiceUrl;
            this.imprintUrl = imprintUrl;
            this.captcha = captcha;
        }

        /**
         * Returns the challenge held for this state; it is never null because the constructor
         * checks it.
         */
        public final CaptchaChallenge getCaptcha() {
            return this.captcha;
        }

        public final String getImprintUrl() {
            return this.imprintUrl;
        }

        @Override // app.login.PhoneState
        public String getNumber() {
            return this.number;
        }

        public final String getPrivacyPolicyUrl() {
            return this.privacyPolicyUrl;
        }

        public final String getRegisteredNumber() {
            return this.registeredNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerifyingCaptcha)) {
                return false;
            }
            VerifyingCaptcha verifyingCaptcha = (VerifyingCaptcha) other;
            // All six fields take part, including the captcha, whose own equals decides that part
            // of the match.
            if (!Intrinsics.areEqual(this.number, verifyingCaptcha.number) || !Intrinsics.areEqual(this.registeredNumber, verifyingCaptcha.registeredNumber) || !Intrinsics.areEqual(this.privacyPolicyUrl, verifyingCaptcha.privacyPolicyUrl) || !Intrinsics.areEqual(this.termsOfServiceUrl, verifyingCaptcha.termsOfServiceUrl) || !Intrinsics.areEqual(this.imprintUrl, verifyingCaptcha.imprintUrl) || !Intrinsics.areEqual(this.captcha, verifyingCaptcha.captcha)) {
                return false;
            }
            return true;
        }

        public final String getTermsOfServiceUrl() {
            return this.termsOfServiceUrl;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order: number, registeredNumber, the three URLs (0
            // when null), then captcha, multiplying by 31 between steps. The required fields are
            // hashed without null checks because the constructor rejected null for them.
            int hashCode = ((this.number.hashCode() * 31) + this.registeredNumber.hashCode()) * 31;
            int hashCode2 = (hashCode + (this.privacyPolicyUrl == null ? 0 : this.privacyPolicyUrl.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (this.termsOfServiceUrl == null ? 0 : this.termsOfServiceUrl.hashCode())) * 31;
            return ((hashCode3 + (this.imprintUrl != null ? this.imprintUrl.hashCode() : 0)) * 31) + this.captcha.hashCode();
        }

        @Override
        public String toString() {
            // Lists all six fields, with the captcha shown through its own toString.
            return "VerifyingCaptcha(number=" + this.number + ", registeredNumber=" + this.registeredNumber + ", privacyPolicyUrl=" + this.privacyPolicyUrl + ", termsOfServiceUrl=" + this.termsOfServiceUrl + ", imprintUrl=" + this.imprintUrl + ", captcha=" + this.captcha + ")";
        }
    }

    /**
     * Shared accessor implemented by every variant; each returns the non-null number given to its
     * constructor.
     */
    String getNumber();
}

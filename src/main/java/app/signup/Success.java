/*
 * An immutable success result holding three non-null legal-document URLs, flags for email
 * requirement, newsletter and receipts, and a minimum age that may be null. equals, hashCode and
 * toString all cover the same seven fields in the same order.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements RegistrationAction {
    private final boolean emailRequired;
    private final String imprintUrl;
    private final boolean newsletterEnabled;
    private final String privacyPolicyUrl;
    private final boolean receiptsEnabled;
    private final String termsOfServiceUrl;
    /**
     * Unlike the primitive flags, this is a nullable boxed Integer. A null age is compared
     * null-safely in equals and hashes to 0.
     */
    private final Integer minimumAge;

    public boolean equals(Object objectOther) {
        if (this == objectOther) {
            return true;
        }
        if (!(objectOther instanceof Success)) {
            return false;
        }
        Success success = (Success) objectOther;
        // Equal only when all seven fields match. The URLs and the age go through null-safe
        // areEqual, and the flags through ==.
        return Intrinsics.areEqual(this.termsOfServiceUrl, success.termsOfServiceUrl) && Intrinsics.areEqual(this.privacyPolicyUrl, success.privacyPolicyUrl) && Intrinsics.areEqual(this.imprintUrl, success.imprintUrl) && this.emailRequired == success.emailRequired && Intrinsics.areEqual(this.minimumAge, success.minimumAge) && this.newsletterEnabled == success.newsletterEnabled && this.receiptsEnabled == success.receiptsEnabled;
    }

    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in constructor order. For example, with all
        // three URL hashes 0 and emailRequired false, the value is ((0*31+0)*31+0)*31+1237 = 1237,
        // then times 31 gives 38347 before the age is added.
        int hashCode = ((((((((this.termsOfServiceUrl.hashCode() * 31) + this.privacyPolicyUrl.hashCode()) * 31) + this.imprintUrl.hashCode()) * 31) + Boolean.hashCode(this.emailRequired)) * 31));
        Integer minimumAge = this.minimumAge;
        // A null age adds 0. Continuing the example with both flags false: 38347*31+1237 =
        // 1189994, then 1189994*31+1237 = 36891051. Larger hashes wrap silently on int overflow.
        return ((((hashCode + (minimumAge == null ? 0 : minimumAge.hashCode())) * 31) + Boolean.hashCode(this.newsletterEnabled)) * 31) + Boolean.hashCode(this.receiptsEnabled);
    }

    public String toString() {
        String str = this.termsOfServiceUrl;
        String str2 = this.privacyPolicyUrl;
        String str3 = this.imprintUrl;
        boolean z = this.emailRequired;
        Integer num = this.minimumAge;
        boolean z2 = this.newsletterEnabled;
        boolean z3 = this.receiptsEnabled;
        return "Success(termsOfServiceUrl=" + str + ", privacyPolicyUrl=" + str2 + ", imprintUrl=" + str3 + ", emailRequired=" + z + ", minimumAge=" + num + ", newsletterEnabled=" + z2 + ", receiptsEnabled=" + z3 + ')';
    }

    /**
     * Only the three URLs are null-checked; minimumAge may be null and the flags are primitives.
     */
    public Success(String termsOfServiceUrl, String privacyPolicyUrl, String imprintUrl, boolean emailRequired, Integer minimumAge, boolean newsletterEnabled, boolean receiptsEnabled) {
        Intrinsics.checkNotNullParameter(termsOfServiceUrl, "termsOfServiceUrl");
        Intrinsics.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
        Intrinsics.checkNotNullParameter(imprintUrl, "imprintUrl");
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.imprintUrl = imprintUrl;
        this.emailRequired = emailRequired;
        this.minimumAge = minimumAge;
        this.newsletterEnabled = newsletterEnabled;
        this.receiptsEnabled = receiptsEnabled;
    }

    /**
     * getEmailRequired and isEmailRequired both return the same field, as do the paired newsletter
     * and receipts getters below.
     */
    public final boolean getEmailRequired() {
        return this.emailRequired;
    }

    public final boolean getNewsletterEnabled() {
        return this.newsletterEnabled;
    }

    public final boolean getReceiptsEnabled() {
        return this.receiptsEnabled;
    }

    public final String getTermsOfServiceUrl() {
        return this.termsOfServiceUrl;
    }

    public final String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public final String getImprintUrl() {
        return this.imprintUrl;
    }

    public final boolean isEmailRequired() {
        return this.emailRequired;
    }

    public final Integer getMinimumAge() {
        return this.minimumAge;
    }

    public final boolean isNewsletterEnabled() {
        return this.newsletterEnabled;
    }

    public final boolean isReceiptsEnabled() {
        return this.receiptsEnabled;
    }
}

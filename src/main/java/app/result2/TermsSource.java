/*
 * Defines a suspending source of terms links and its possible outcomes. getTerms takes a Kotlin
 * Continuation, as a suspend function does. Under the coroutine convention it either returns the
 * result directly or returns the suspension marker and later resumes the continuation. The
 * outcomes are Success with three URL strings, ConnectivityError and UnknownError, which implement
 * TermsResult separately.
 */
package app.result2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface TermsSource {
    Object getTerms(Continuation<? super TermsResult> continuation);
    interface TermsResult {
        /** Terms fetched successfully. */
        final class Success implements TermsResult {
            private final String termsOfServiceUrl;
            private final String privacyPolicyUrl;
            private final String imprintUrl;
            public Success(String termsOfServiceUrl, String privacyPolicyUrl, String imprintUrl) {
                this.termsOfServiceUrl = termsOfServiceUrl;
                this.privacyPolicyUrl = privacyPolicyUrl;
                this.imprintUrl = imprintUrl;
            }
            public final String getImprintUrl() {
                return imprintUrl;
            }
            public final String getPrivacyPolicyUrl() {
                return privacyPolicyUrl;
            }
            public final String getTermsOfServiceUrl() {
                return termsOfServiceUrl;
            }
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                // Only another Success can be equal; other TermsResult kinds fail this check.
                if (!(other instanceof TermsResult.Success)) return false;
                TermsResult.Success that = (TermsResult.Success) other;
                // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
                if (!Intrinsics.areEqual(this.termsOfServiceUrl, that.termsOfServiceUrl)) return false;
                if (!Intrinsics.areEqual(this.privacyPolicyUrl, that.privacyPolicyUrl)) return false;
                if (!Intrinsics.areEqual(this.imprintUrl, that.imprintUrl)) return false;
                return true;
            }
            @Override
            public int hashCode() {
                // Combines the three field hashes with factor 31; unlike equals, it calls hashCode
                // directly, so a null URL throws NullPointerException here.
                int result = termsOfServiceUrl.hashCode();
                result = 31 * result + privacyPolicyUrl.hashCode();
                result = 31 * result + imprintUrl.hashCode();
                return result;
            }
            @Override
            public String toString() {
                return "Success(termsOfServiceUrl=" + termsOfServiceUrl + ", privacyPolicyUrl=" + privacyPolicyUrl + ", imprintUrl=" + imprintUrl + ")";
            }
        }
    }
    
}

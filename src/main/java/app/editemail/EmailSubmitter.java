/*
 * Declares a coroutine-style submit operation whose result is either EmailData or a Unit failure.
 * EmailData holds a required, non-null user profile and a flag for whether email is required.
 */
package app.editemail;

import app.userprofile.UserProfile;
import app.util.result.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public interface EmailSubmitter {
    /**
     * Kotlin suspend signature: the return value is either the finished Result or the coroutine
     * suspension marker, and in the second case the outcome is later delivered through the
     * continuation.
     */
    Object submit(Continuation<? super Result<EmailData, Unit>> continuation);

    public static final class EmailData {
        private final boolean emailRequired;
        private final UserProfile userProfile;

        public boolean equals(Object objectOther) {
            if (this == objectOther) {
                return true;
            }
            if (!(objectOther instanceof EmailData)) {
                return false;
            }
            EmailData emailData = (EmailData) objectOther;
            return Intrinsics.areEqual(this.userProfile, emailData.userProfile) && this.emailRequired == emailData.emailRequired;
        }

        public int hashCode() {
            // Computed as 31 * profileHash + Boolean.hashCode(flag), so true adds 1231 and false
            // adds 1237. These are the same two fields that equals compares.
            return (this.userProfile.hashCode() * 31) + Boolean.hashCode(this.emailRequired);
        }

        public String toString() {
            UserProfile userProfile = this.userProfile;
            boolean z = this.emailRequired;
            return "EmailData(userProfile=" + userProfile + ", isEmailRequired=" + z + ')';
        }

        public EmailData(UserProfile userProfile, boolean isEmailRequired) {
            Intrinsics.checkNotNullParameter(userProfile, "userProfile");
            this.userProfile = userProfile;
            this.emailRequired = isEmailRequired;
        }

        public final UserProfile getUserProfile() {
            return this.userProfile;
        }

        public final boolean isEmailRequired() {
            return this.emailRequired;
        }
    }
}

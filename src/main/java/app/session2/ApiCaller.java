/*
 * Declares a suspending profile edit with three optional name fields, plus the Kotlin
 * default-argument bridge that passes null for any field the caller left out.
 */
package app.session2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ApiCaller {
    Object editUserProfile(String newFirstName, String newLastName, String newCompanyName, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);

    final class DefaultImpls {
        public static Object editUserProfile$default(ApiCaller apiCaller, String firstName, String lastName, String companyName, Continuation continuation, int mask, Object handler) {

            // A non-null handler means a super call with default arguments, which this bridge
            // rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Each mask bit marks an omitted argument that becomes null: bit 1 is the first name,
            // bit 2 the last name and bit 4 the company name. For example, mask 5 passes null for
            // the first and company names and keeps the last name.
            return apiCaller.editUserProfile((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, (mask & 4) != 0 ? null : companyName, continuation);
        }
    }
}

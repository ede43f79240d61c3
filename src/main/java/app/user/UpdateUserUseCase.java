/*
 * Declares one suspend-style operation that sends an update-user request and completes through the
 * Continuation with a Result holding either a UserProfile or a ConnectivityState.
 */
package app.user;

import app.userprofile.UserProfile;
import app.util.result.Result;
import com.dormeria.lib.api.models.ApiUpdateUserRequest;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface UpdateUserUseCase {
    Object updateUser(ApiUpdateUserRequest request, Continuation<? super Result<UserProfile, ? extends ConnectivityState>> continuation);
}

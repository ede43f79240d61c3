/*
 * Contract for reading, saving, clearing and observing the current user credentials.
 */
package userauth;

import java.util.Optional;
import io.reactivex.Observable;

public interface UserAuthRepository {
    void clear();
    UserAuth getUserAuth();
    Observable<Optional<UserAuth>> observeUserAuth();
    void saveUserAuth(UserAuth userAuth);
}

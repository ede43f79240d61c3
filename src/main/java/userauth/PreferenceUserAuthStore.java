/*
 * Keeps the access token and user id in two string preferences and turns them into a UserAuth on
 * read; writing null erases both.
 */
package userauth;

import app.preferences.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUserAuthStore implements UserAuthStore {
    private final Preference<String> accessTokenPersistence;
    private final Preference<String> userIdPersistence;

    public PreferenceUserAuthStore(Preference<String> accessTokenPersistence2, Preference<String> userIdPersistence2) {
        Intrinsics.checkNotNullParameter(accessTokenPersistence2, "accessTokenPersistence");
        Intrinsics.checkNotNullParameter(userIdPersistence2, "userIdPersistence");
        this.accessTokenPersistence = accessTokenPersistence2;
        this.userIdPersistence = userIdPersistence2;
    }

    @Override
    public UserAuth getUserAuth() {
        String str = (String) this.accessTokenPersistence.getValue();
        String str2 = (String) this.userIdPersistence.getValue();
        // Both values are needed: a token without a user id, or the reverse, reads as no
        // credentials at all.
        if (str == null || str2 == null) {
            return null;
        }
        return new UserAuth(str, str2);
    }

    @Override
    public void saveUserAuth(UserAuth userAuth) {
        // The token is written before the user id; a null argument writes null to both, so a later
        // read returns null.
        Preference<String> preference = this.accessTokenPersistence;
        String str = null;
        preference.setValue(userAuth != null ? userAuth.getAccessToken() : null);
        Preference<String> preference2 = this.userIdPersistence;
        if (userAuth != null) {
            str = userAuth.getUserId();
        }
        preference2.setValue(str);
    }
}

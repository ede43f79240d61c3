/*
 * Immutable value holding an access token and a user id, both required non-null, with equality
 * over both fields.
 */
package userauth;

import kotlin.jvm.internal.Intrinsics;

public final class UserAuth {

    private final String accessToken;
    private final String userId;

    public UserAuth(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "accessToken");
        Intrinsics.checkNotNullParameter(str2, "userId");
        this.accessToken = str;
        this.userId = str2;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Equal only when both the token and the user id match, so distinctUntilChanged in
     * UserAuthRepositoryImpl suppresses a save of equal credentials.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAuth)) {
            return false;
        }
        UserAuth userAuth = (UserAuth) obj;
        if (!Intrinsics.areEqual(this.accessToken, userAuth.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, userAuth.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier mix of the two field hashes, consistent with equals.
     */
    @Override
    public int hashCode() {
        return (this.accessToken.hashCode() * 31) + this.userId.hashCode();
    }

    @Override
    public String toString() {
        return "UserAuth(accessToken=" + this.accessToken + ", userId=" + this.userId + ")";
    }
}

/*
 * Returns the stored access token, or the literal "<unauthorized>" when no UserAuth exists, which
 * AuthorizationInterceptor later detects.
 */
package userauth;

public final class UserAuthHeadersKt {
    public static final String accessTokenOrPlaceholder(UserAuthRepository userAuthRepository) {
        return findAccessToken(userAuthRepository);
    }

    private static final String findAccessToken(UserAuthRepository userAuthRepository) {
        UserAuth userAuth = userAuthRepository.getUserAuth();
        String accessToken = userAuth != null ? userAuth.getAccessToken() : null;
        return accessToken == null ? "<unauthorized>" : accessToken;
    }
}

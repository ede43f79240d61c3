/*
 * Builds a Bearer header from the repository's current token, read on each call, giving "Bearer
 * <unauthorized>" when no user is stored.
 */
package userauth;

import kotlin.jvm.internal.Intrinsics;

public final class BearerAuthHeaderProvider implements AuthHeaderProvider {
    private final UserAuthRepository repository;

    public BearerAuthHeaderProvider(UserAuthRepository userAuthRepository) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "repository");
        this.repository = userAuthRepository;
    }

    @Override
    public String getAuthorizationHeader() {
        return "Bearer " + UserAuthHeadersKt.accessTokenOrPlaceholder(repository);
    }
}

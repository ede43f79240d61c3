/*
 * Kotlin function object that turns an Optional<UserAuth> into that user's id, or into null when
 * the Optional is empty; SentryReporter uses the shared INSTANCE to map auth updates to ids.
 */
package app.crashreport;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.optional.OptionalKt;

import userauth.UserAuth;

/**
 * Selects the user id from a potential {@link UserAuth} instance.
 */
final class UserIdSelector extends Lambda<String> implements Function1<Optional<UserAuth>, String> {
    public static final UserIdSelector INSTANCE = new UserIdSelector();

    UserIdSelector() {
        // Declares arity 1 to the Kotlin Lambda base class.
        super(1);
    }

    @Override
    public final String invoke(Optional<UserAuth> user) {
        UserAuth userAuth = OptionalKt.toNullable(user);
        return userAuth != null ? userAuth.getUserId() : null;
    }
}

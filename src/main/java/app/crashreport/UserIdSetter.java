/*
 * Kotlin function object that makes the given id Sentry's current user; each call replaces any
 * earlier user with a new User that holds only that id. SentryReporter invokes INSTANCE for each
 * emitted id.
 */
package app.crashreport;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserIdSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public static final UserIdSetter INSTANCE = new UserIdSetter();

    UserIdSetter() {
        super(1);
    }

    @Override
    public Unit invoke(String userId) {
        User user = new User();
        user.setId(userId);
        Sentry.setUser(user);
        return Unit.INSTANCE;
    }
}

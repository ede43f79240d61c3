/*
 * Placeholder SdkSettings that NoOpPushHandlerFactory hands out for every request.
 */
package app.notifications4;

import app.loader.SdkSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collection;

// Ignores every call and completes immediately.
final class NoOpPushHandler implements SdkSettings {
    @Override
    public Object reset(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object setOptIn(boolean optIn, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object setUserId(String userId, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object setDebugMode(boolean debugMode, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object setTags(Collection<String> tags, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public NoOpPushHandler() {
    }
}

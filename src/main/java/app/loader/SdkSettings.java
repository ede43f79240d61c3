/*
 * Settings interface whose methods are Kotlin suspend functions as seen from Java: each takes a
 * Continuation and returns an Object that is either the completed result or the coroutine
 * suspension marker.
 */
package app.loader;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SdkSettings {

    Object setOptIn(boolean optIn, Continuation<? super Unit> continuation);

    Object setUserId(String userId, Continuation<? super Unit> continuation);

    Object setDebugMode(boolean isDebug, Continuation<? super Unit> continuation);

    Object setTags(Collection<String> tags, Continuation<? super Unit> continuation);

    Object reset(Continuation<? super Unit> continuation);
}

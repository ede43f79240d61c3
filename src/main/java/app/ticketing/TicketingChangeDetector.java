package app.ticketing;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Watches the given path and key. The result arrives as Flow<Unit> through continuation.
 */
public interface TicketingChangeDetector {
    Object detectChanges(String path, String key, Continuation<? super Flow<Unit>> continuation);
}

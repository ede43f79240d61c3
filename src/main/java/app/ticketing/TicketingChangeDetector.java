package app.ticketing;

import a00.g_2;
import sy.j0_2;
import wy.d_2;

/**
 * Watches the given path and key. The result arrives as g_2<j0_2> through continuation.
 */
public interface TicketingChangeDetector {
    Object detectChanges(String path, String key, d_2<? super g_2<j0_2>> continuation);
}

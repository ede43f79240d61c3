/*
 * Exposes a Flow of UserData values that collectors observe over time.
 */
package app.ride.concession;

import kotlinx.coroutines.flow.Flow;

public interface ConcessionStateProvider {

    abstract Flow<UserData> observeState();
}

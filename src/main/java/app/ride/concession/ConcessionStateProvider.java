package app.ride.concession;

import a00.g_2;

public interface ConcessionStateProvider {

    /**
     * Stream of UserData that describes the current concession state.
     */
    abstract g_2<UserData> observeState();
}

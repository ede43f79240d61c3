/*
 * Turns an intent that carries a ride id into a status destination for navigation.
 */
package app.ride4;

import android.content.Intent;

import app.di7.IntentHandler;

import app.navigation2.Destination;
import app.navigation2.StatusDestination;

import kotlin.coroutines.Continuation;

public final class RideIdExtractor implements IntentHandler {

    @Override
    public Object handleIntent(Intent intent, Continuation<? super Destination> continuation) {
        String rideId = intent.getStringExtra("ride_id");
        // Without a "ride_id" string extra the handler yields null; otherwise it returns the
        // destination at once without suspending.
        if (rideId == null) {
            return null;
        }
        return new StatusDestination(rideId, false);
    }
}

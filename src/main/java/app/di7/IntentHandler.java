/*
 * Coroutine-style handler that resolves an incoming Intent to a Destination.
 */
package app.di7;

import android.content.Intent;

import app.navigation2.Destination;
import kotlin.coroutines.Continuation;

public interface IntentHandler {

   Object handleIntent(Intent intent, Continuation<? super Destination> continuation);
}

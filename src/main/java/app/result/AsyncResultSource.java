/*
 * Suspending source of a Result<String, Unit>. From Java, the suspend function takes a
 * Continuation and returns Object, which can be the suspension marker.
 */
package app.result;

import app.util.result.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AsyncResultSource {
    Object fetchResult(Continuation<? super Result<String, Unit>> continuation);
}

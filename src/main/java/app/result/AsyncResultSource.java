package app.result;

import app.util.result.Result;

import sy.Unit;

import wy.Continuation;

public interface AsyncResultSource {
    /**
     * Continuation-passing call; the typed Result arrives through the continuation parameter.
     */
    Object fetchResult(Continuation<? super Result<String, Unit>> continuation);
}

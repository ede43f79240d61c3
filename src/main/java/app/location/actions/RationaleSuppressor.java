package app.location.actions;

import sy.Unit;

import wy.Continuation;

/**
 * SuppressRationalePrefs implements this by storing true under its key.
 */
public interface RationaleSuppressor {
    Object suppressRationale(Continuation<? super Unit> continuation);
}

package tos;

import kotlin.Unit;

import reactive.Observable2;

/**
 * Emits one Unit each time the server reports that the terms are not accepted.
 */
public interface TosProvider {
    Observable2<Unit> observeTosEvents();
}

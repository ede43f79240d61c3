/*
 * Exposes terms-not-accepted events as an Observable of Unit.
 */
package tos;

import kotlin.Unit;

import io.reactivex.Observable;

public interface TosProvider {
    Observable<Unit> observeTosEvents();
}

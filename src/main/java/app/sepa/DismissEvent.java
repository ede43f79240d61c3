/*
 * Singleton effect that the view model's dispatch treats as a request to reload.
 */
package app.sepa;

import effect.Effect;

final class DismissEvent implements Effect {
    public static final DismissEvent instance = new DismissEvent();

    private DismissEvent() {
    }
}

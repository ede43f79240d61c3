/*
 * Stateless ClickEvent with no members; INSTANCE is its single instance because the constructor is
 * private.
 */
package app.paypal;

import app.ui.clickable.ClickEvent;

final class DefaultClickEvent implements ClickEvent {
    public static final DefaultClickEvent INSTANCE = new DefaultClickEvent();

    private DefaultClickEvent() {
    }
}

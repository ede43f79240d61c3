/*
 * Memberless singleton; the private constructor makes INSTANCE the only instance.
 */
package app.ride.state;

final class NoOpTicketHolder {

    public static final NoOpTicketHolder INSTANCE = new NoOpTicketHolder();

    private NoOpTicketHolder() {
    }
}

package app.booking;

/**
 * The booking screen's part that drops an offered, not yet booked ride (DefaultCancelRideDelegate);
 * the composite booking delegate stands for it as well.
 */
public interface CancelRideDelegate {
}

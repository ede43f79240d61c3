package app.booking.passenger;

import android.view.View;

/**
 * Marks a passenger row as tappable or not, so a row without an edit action neither takes focus
 * nor reports itself as clickable to accessibility services.
 */
public final class PassengerItemsBinder {
    private PassengerItemsBinder() {
    }

    public static void showAsClickable(View view) {
        view.setClickable(true);
        view.setFocusable(true);
    }

    public static void showAsNotClickable(View view) {
        view.setClickable(false);
        view.setFocusable(false);
    }
}

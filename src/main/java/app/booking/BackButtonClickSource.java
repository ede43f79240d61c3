package app.booking;

/**
 * Takes the booking screen's back button: the screen delegates forward each click to the one that
 * handles it.
 */
public interface BackButtonClickSource {
    void onBackClick();
}

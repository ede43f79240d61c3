/*
 * Hands out a PassengerDialogViewModel; PassengerComponent's implementation builds a new one on
 * each call.
 */
package app.passengers;

public interface ViewModelProvider {
    PassengerDialogViewModel getViewModel();
}

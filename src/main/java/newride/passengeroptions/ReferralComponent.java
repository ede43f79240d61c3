/*
 * Declares a component that supplies the passenger-options view model.
 */
package newride.passengeroptions;

public interface ReferralComponent {
   NewRidePassengerOptionsViewModel getViewModel();
}

/*
 * Implemented by anything that can supply the screen's RegistrationViewModel.
 */
package app.signup;

public interface ViewModelHolder {
	RegistrationViewModel getViewModel();
}

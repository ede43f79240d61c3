/*
 * Component contract with one accessor that yields a PhoneNumberViewModel.
 */
package app.login;

public interface LoginComponent {
    PhoneNumberViewModel getLoginState();
}

package account.manage;

/**
 * Lets callers reach the registration view model without knowing the concrete host type.
 */
public interface HasRegistrationViewModel {
    RegistrationViewModel getViewModel();
}

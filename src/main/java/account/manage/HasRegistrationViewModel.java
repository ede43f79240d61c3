package account.manage;

/**
 * Lets callers reach the registration view model without knowing the concrete host type.
 */
public interface HasRegistrationViewModel {
    RegistrationViewModel getViewModel();

    /** The view model under the name ManageAccountViewModelFactory calls. */
    default RegistrationViewModel viewModel() {
        return getViewModel();
    }
}

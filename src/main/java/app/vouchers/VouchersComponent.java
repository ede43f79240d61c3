package app.vouchers;

public interface VouchersComponent {
    /**
     * The generated component returns a newly built view model on every call.
     */
    VouchersViewModel getViewModel();

    /** The view model under the name the factory calls. */
    default VouchersViewModel viewModel() {
        return getViewModel();
    }
}

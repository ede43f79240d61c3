package app.vouchers;

public interface VouchersComponent {
    /**
     * The generated component returns a newly built view model on every call.
     */
    VouchersViewModel getViewModel();
}

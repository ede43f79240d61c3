package cancellation;

public interface ViewModelHolder {
    /**
     * CancellationComponentImpl returns a newly built view model on every call.
     */
    CancellationViewModel getViewModel();
}

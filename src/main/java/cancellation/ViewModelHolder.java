package cancellation;

public interface ViewModelHolder {
    /**
     * CancellationComponentImpl returns a newly built view model on every call.
     */
    CancellationViewModel getViewModel();

    /**
     * The same as getViewModel, under the name the view model factory calls.
     */
    default CancellationViewModel cancellationViewModel() {
        return getViewModel();
    }
}

package rating;

/**
 * Implemented by RatingComponent's inner component. Each call returns a newly built view model.
 */
public interface RatingViewModelProvider {
    RatingViewModel2 getViewModel();

    /** The view model under the name the factory calls. */
    default RatingViewModel2 viewModel() {
        return getViewModel();
    }
}

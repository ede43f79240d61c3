package rating;

/**
 * Implemented by RatingComponent's inner component. Each call returns a newly built view model.
 */
public interface RatingViewModelProvider {
    RatingViewModel2 getViewModel();
}

/*
 * Flattens each loader's result into a pair of the item list and a connection-error flag. Error
 * variants collapse to an empty list, and Success passes its list through unchanged. The public
 * functions are thin entry points that each delegate to one private mapper.
 */
package ride.search.ready;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

// Each mapper yields the loaded items and whether loading failed on a connection error.
public final class SearchResultMappersKt {
  /**
   * Entry point for last rides. It adds nothing to mapLastRides beyond a public name.
   */
  public static final Pair<List<LastRide>, Boolean> toLastRidesState(LastRidesLoader.LastRidesResult $this$toLastRidesState) {
    return mapLastRides($this$toLastRidesState);
  }

  public static final Pair<List<FixedStation>, Boolean> toFixedStationsState(FixedStationsLoader.FixedStationsResult $this$toFixedStationsState) {
    return mapFixedStations($this$toFixedStationsState);
  }

  public static final Pair<List<PointOfInterest>, Boolean> toPointsOfInterestState(PointsOfInterestLoader.PointsOfInterestResult $this$toPointsOfInterestState) {
    return mapPointsOfInterest($this$toPointsOfInterestState);
  }

  private static final Pair<List<LastRide>, Boolean> mapLastRides(LastRidesLoader.LastRidesResult $this$toState) {
    // Compared by equality against the singletons; because their constructors are private, this
    // amounts to an identity match.
    if (Intrinsics.areEqual($this$toState, LastRidesLoader.LastRidesResult.ApiError.INSTANCE)) {
      return new Pair<List<LastRide>, Boolean>(CollectionsKt.emptyList(), false);
    } else if (Intrinsics.areEqual($this$toState, LastRidesLoader.LastRidesResult.ConnectionError.INSTANCE)) {
      // Of the LastRides results, only this branch reports true. For example, ConnectionError
      // becomes (empty list, true), while ApiError becomes (empty list, false).
      return new Pair<List<LastRide>, Boolean>(CollectionsKt.emptyList(), true);
    } else if (Intrinsics.areEqual($this$toState, LastRidesLoader.LastRidesResult.GenericError.INSTANCE)) {
      return new Pair<List<LastRide>, Boolean>(CollectionsKt.emptyList(), false);
    } else if ($this$toState instanceof LastRidesLoader.LastRidesResult.Success) {
      return new Pair<List<LastRide>, Boolean>(((LastRidesLoader.LastRidesResult.Success) $this$toState).getData(), false);
    } else {
      // Reached by a null argument (no branch matches null) or by any other class implementing the
      // interface. The caller gets NoWhenBranchMatchedException instead of a default value.
      throw new NoWhenBranchMatchedException();
    }
  }

  private static final Pair<List<FixedStation>, Boolean> mapFixedStations(FixedStationsLoader.FixedStationsResult $this$toFixedStationsState) {
    if (Intrinsics.areEqual($this$toFixedStationsState, FixedStationsLoader.FixedStationsResult.Error.INSTANCE)) {
      // The station result has no connection-error variant, so this mapper always returns false as
      // the flag.
      return new Pair<List<FixedStation>, Boolean>(CollectionsKt.emptyList(), false);
    } else if ($this$toFixedStationsState instanceof FixedStationsLoader.FixedStationsResult.Success) {
      return new Pair<List<FixedStation>, Boolean>(((FixedStationsLoader.FixedStationsResult.Success) $this$toFixedStationsState).getData(), false);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Same scheme as mapLastRides, giving (empty list, true) for ConnectionError, (empty list,
   * false) for Error, and the Success list with false.
   */
  private static final Pair<List<PointOfInterest>, Boolean> mapPointsOfInterest(PointsOfInterestLoader.PointsOfInterestResult $this$toPointsOfInterestState) {
    if (Intrinsics.areEqual($this$toPointsOfInterestState, PointsOfInterestLoader.PointsOfInterestResult.Error.INSTANCE)) {
      return new Pair<List<PointOfInterest>, Boolean>(CollectionsKt.emptyList(), false);
    } else if (Intrinsics.areEqual($this$toPointsOfInterestState, PointsOfInterestLoader.PointsOfInterestResult.ConnectionError.INSTANCE)) {
      return new Pair<List<PointOfInterest>, Boolean>(CollectionsKt.emptyList(), true);
    } else if ($this$toPointsOfInterestState instanceof PointsOfInterestLoader.PointsOfInterestResult.Success) {
      return new Pair<List<PointOfInterest>, Boolean>(((PointsOfInterestLoader.PointsOfInterestResult.Success) $this$toPointsOfInterestState).getData(), false);
    } else {
      // A null or unknown result type ends here and throws.
      throw new NoWhenBranchMatchedException();
    }
  }
}

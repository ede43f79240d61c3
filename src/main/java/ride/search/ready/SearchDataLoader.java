/*
 * Defines a suspend call that yields everything the search screen shows in one SearchData value:
 * last rides, favorites, fixed stations, points of interest, filter states, saved addresses and a
 * connection-error flag. The lists match what the SearchResultMappersKt mappers produce, and the
 * flag is where their Boolean half can be carried.
 */
package ride.search.ready;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public abstract interface SearchDataLoader
{
  public abstract Object load(Continuation<? super SearchData> continuation);
  
  public static final class SearchData
  {
    private final List<FavoritePlace> favorites;
    private final List<FixedStation> fixedStations;
    private final List<LastRide> lastRides;
    /**
     * True when loading should be shown as failed on a connection error. The lists can still be
     * empty or partly filled alongside it.
     */
    private final boolean connectionError;
    private final Set<SearchFilter> filters;
    private final SavedAddresses savedAddresses;
    private final List<PointOfInterest> pointOfInterests;
    
    /**
     * The parameter order differs from the field declaration order. Every reference argument must
     * be non-null, so an empty list or set is the way to express "nothing loaded".
     */
    public SearchData(List<LastRide> lastRides, List<FavoritePlace> favorites, List<FixedStation> fixedStations, List<PointOfInterest> pointOfInterests, Set<SearchFilter> filters, SavedAddresses savedAddresses, boolean connectionError)
    {
      super();
      Intrinsics.checkNotNullParameter(lastRides, "lastRides");
      Intrinsics.checkNotNullParameter(favorites, "favorites");
      Intrinsics.checkNotNullParameter(fixedStations, "fixedStations");
      Intrinsics.checkNotNullParameter(pointOfInterests, "pointOfInterests");
      Intrinsics.checkNotNullParameter(filters, "filters");
      Intrinsics.checkNotNullParameter(savedAddresses, "savedAddresses");
      this.lastRides = lastRides;
      this.favorites = favorites;
      this.fixedStations = fixedStations;
      this.pointOfInterests = pointOfInterests;
      this.filters = filters;
      this.savedAddresses = savedAddresses;
      this.connectionError = connectionError;
    }
    
    public final List<FavoritePlace> getFavorites()
    {
      return this.favorites;
    }
    
    public final Set<SearchFilter> getFilters()
    {
      return this.filters;
    }
    
    public final List<FixedStation> getFixedStations()
    {
      return this.fixedStations;
    }
    
    public final List<LastRide> getLastRides()
    {
      return this.lastRides;
    }
    
    public final List<PointOfInterest> getPointOfInterests()
    {
      return this.pointOfInterests;
    }
    
    public boolean equals(Object other)
    {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SearchData)) {
        return false;
      }
      SearchData that = (SearchData)other;
      if (!Intrinsics.areEqual(this.lastRides, that.lastRides)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.favorites, that.favorites)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.fixedStations, that.fixedStations)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.pointOfInterests, that.pointOfInterests)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.filters, that.filters)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.savedAddresses, that.savedAddresses)) {
        return false;
      }
      // The flag is compared last, after all six reference fields have matched through their own
      // equals.
      return this.connectionError == that.connectionError;
    }
    
    public final SavedAddresses getSavedAddresses()
    {
      return this.savedAddresses;
    }
    
    public final boolean isConnectionError()
    {
      return this.connectionError;
    }
    
    public int hashCode()
    {
      // Folds the seven fields with multiplier 31 in constructor order, wrapping on overflow.
      // Boolean.hashCode contributes 1231 for true and 1237 for false, so two otherwise equal
      // values that differ only in the flag hash differently.
      return ((((((this.lastRides.hashCode() * 31 + this.favorites.hashCode()) * 31 + this.fixedStations.hashCode()) * 31 + this.pointOfInterests.hashCode()) * 31 + this.filters.hashCode()) * 31 + this.savedAddresses.hashCode()) * 31 + Boolean.hashCode(this.connectionError));
    }
    
    public String toString()
    {
      List<LastRide> lastRides = this.lastRides;
      List<FavoritePlace> favorites = this.favorites;
      List<FixedStation> fixedStations = this.fixedStations;
      List<PointOfInterest> pointOfInterests = this.pointOfInterests;
      Set<SearchFilter> filters = this.filters;
      SavedAddresses savedAddresses = this.savedAddresses;
      boolean connectionError = this.connectionError;
      return "Result(lastRides=" + lastRides + ", favorites=" + favorites + ", fixedStations=" + fixedStations + ", pointOfInterests=" + pointOfInterests + ", filters=" + filters + ", savedAddresses=" + savedAddresses + ", isConnectionError=" + connectionError + ")";
    }
  }
}

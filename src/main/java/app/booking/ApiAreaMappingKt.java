/*
 * Derives the area for the current booking step from a RideState2. It gives nothing while the ride
 * is starting. During product selection it merges the areas of all offered products. During the
 * time steps it takes the chosen product's area, and during origin and destination it takes the
 * step's own area. For options, offers and booking it gives nothing.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking.state.Product;
import app.booking.state.RideState2;
import com.dormeria.lib.api.models.ApiArea;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps ride state to an API area.
 */
public final class ApiAreaMappingKt {
  public static final ApiArea toApiArea(RideState2 $this$toApiArea) {
    return resolveApiArea($this$toApiArea);
  }

  private static final ApiArea resolveApiArea(RideState2 state) {
    if (state instanceof RideState2.StartingState) {
      return null;
    }
    if (state instanceof RideState2.ReadyState) {
      RideState2.ReadyState readyState = (RideState2.ReadyState) state;
      BookingState step = (readyState).getStep();
      if (step instanceof BookingState.ProductSelection) {
        List<Product> products = ((BookingState.ProductSelection) (readyState).getStep()).getProducts();
        // Each product's area is collected in order; the capacity hint is the list size, or 10
        // when products is not a Collection.
        List<ApiArea> areas = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<Product> areaMapper = products.iterator();
        while (areaMapper.hasNext()) {
          areas.add(productElement(areaMapper.next()));
        }
        Iterator<ApiArea> areaIterator = areas.iterator();
        ApiArea merged = null;
        // Folds left to right, so the first product's type wins and coordinates are concatenated
        // in product order. For example, areas A, B and C give A's type with A, B and C
        // coordinates. An empty product list yields null.
        if (areaIterator.hasNext()) {
          merged = areaIterator.next();
          while (areaIterator.hasNext()) {
            merged = mergeAreas(merged, areaIterator.next());
          }
        }
        return merged;
      }
      if (step instanceof BookingState.Time) {
        return (readyState).getProduct().getArea();
      }
      if (step instanceof BookingState.PrebookingTime) {
        return (readyState).getProduct().getArea();
      }
      if (step instanceof BookingState.Origin) {
        return ((BookingState.Origin) (readyState).getStep()).getArea();
      }
      if (step instanceof BookingState.Destination) {
        return ((BookingState.Destination) (readyState).getStep()).getArea();
      }
      if ((step instanceof BookingState.Options)
          || (step instanceof BookingState.Offers)
          || (step instanceof BookingState.Booking)) {
        return null;
      }
      // Thrown only for a step subtype not listed above; the outer throw likewise covers any
      // RideState2 that is neither starting nor ready.
      throw new kotlin.NoWhenBranchMatchedException();
    }
    throw new kotlin.NoWhenBranchMatchedException();
  }

  private static final ApiArea productElement(Product $this$areas) {
    return $this$areas.getArea();
  }

  /**
   * Only the receiver's type is kept; the other area contributes only its coordinates through
   * kotlin.collections.CollectionsKt.plus.
   */
  private static final ApiArea mergeAreas(ApiArea $this$mergeAreas, ApiArea other) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$mergeAreas, "<this>");
    return new ApiArea($this$mergeAreas.getType(),
        kotlin.collections.CollectionsKt.plus($this$mergeAreas.getCoordinates(), other.getCoordinates()));
  }
}

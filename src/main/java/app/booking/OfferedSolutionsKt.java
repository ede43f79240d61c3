/*
 * Turns offered journey solutions from the API into RideOffer items for display, and reads the
 * offers step out of the ride state. toSolutionItem delegates to toSolutionModel, which maps each
 * hop with toHopItem and drops walking and unsupported hops for the change count. It then derives
 * the departure time, total duration, fare, change and walking texts, and picks an analytics event
 * from the DRT and public transport checks. The hop-type helpers stop at the first match.
 * getConfirmedState and getRideState return null unless the state is a ready state whose step has
 * the wanted type.
 */
package app.booking;

import app.analytics.events.NamedEvent;
import app.analytics.events.SelectDRTCtaTap;
import app.analytics.events.SelectDRTandPTCtaTap;
import app.analytics.events.SelectPTCtaTap;
import app.booking.state.BookingState;
import app.booking.state.RideOffer;
import app.booking.state.RideState2;
import app.journey.step.SolutionMapperKt;
import app.payment2.FormatMoneyAction;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.time.TimeFormatter;
import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiMoney;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiVehicle;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import payment2.Money;
import text2.TextRef;

public final class OfferedSolutionsKt {

  public static final BookingState.Offers.OfferList getConfirmedState(RideState2 rideState2) {
    return asConfirmedState(rideState2);
  }

  public static final BookingState.Offers getRideState(RideState2 rideState2) {
    return asRideState(rideState2);
  }

  public static final RideOffer toSolutionItem(ApiOfferedSolution offeredSolution, FormatMoneyAction formatMoney, TimeFormatter timeFormatter, ZoneId timeZone) {
    return toSolutionModel(offeredSolution, formatMoney, timeFormatter, timeZone);
  }

  /**
   * A missing departure instant yields an empty string, so an offer without times gets a blank
   * time text rather than a failure.
   */
  private static final CharSequence formatTime(Instant instant, TimeFormatter timeFormatter, ZoneId timeZone) {
    if (instant == null) {
      return "";
    }
    return timeFormatter.format(instant, timeZone, TimeFormatter.TimeFormat.TIME);
  }

  /**
   * True as soon as one hop is DRT; a solution with no hops gives false.
   */
  public static final boolean containsDrt(ApiOfferedSolution offeredSolution) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offeredSolution, "<this>");
    List<ApiOfferedSolution.Hop> hops = offeredSolution.getHops();
    if ((hops instanceof Collection) && hops.isEmpty()) {
      return false;
    }
    Iterator<ApiOfferedSolution.Hop> iterator = hops.iterator();
    while (iterator.hasNext()) {
      if (((ApiOfferedSolution.Hop) iterator.next()).getType() == ApiOfferedSolution.Hop.TransportMode.DRT) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stops at the first solution that contains a DRT hop; an empty list gives false.
   */
  public static final boolean anyContainsDrt(List<ApiOfferedSolution> list) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    boolean isCollection = list instanceof Collection;
    if (isCollection && list.isEmpty()) {
      return false;
    }
    Iterator<ApiOfferedSolution> iterator = list.iterator();
    while (iterator.hasNext()) {
      if (containsDrt(((ApiOfferedSolution) iterator.next()))) {
        return true;
      }
    }
    return false;
  }

  private static final boolean hasDrtHops(List<ApiOfferedSolution.Hop> list) {
    Iterable<ApiOfferedSolution.Hop> hops = list;
    boolean isCollection = hops instanceof Collection;
    if (isCollection && ((Collection<?>) hops).isEmpty()) {
      return false;
    }
    Iterator<ApiOfferedSolution.Hop> iterator = hops.iterator();
    while (iterator.hasNext()) {
      ApiOfferedSolution.Hop hop = iterator.next();
      if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.DRT) {
        return true;
      }
    }
    return false;
  }

  /**
   * Needs at least one DRT hop and at least one public transport hop, in any order; each check
   * scans the list separately.
   */
  public static final boolean isDrtAndPublicTransport(List<ApiOfferedSolution.Hop> list) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    return hasDrtHops(list) && hasPublicTransportHop(list);
  }

  private static final boolean hasPublicTransportHop(List<ApiOfferedSolution.Hop> list) {
    Iterable<ApiOfferedSolution.Hop> hops = list;
    boolean isCollection = hops instanceof Collection;
    if (isCollection && ((Collection<?>) hops).isEmpty()) {
      return false;
    }
    Iterator<ApiOfferedSolution.Hop> iterator = hops.iterator();
    while (iterator.hasNext()) {
      ApiOfferedSolution.Hop hop = iterator.next();
      if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.PUBLIC_TRANSPORT) {
        return true;
      }
    }
    return false;
  }

  /**
   * Yields null both when the state is not ready and when the ready step is another kind of step,
   * so callers cannot tell those cases apart.
   */
  private static final BookingState.Offers.OfferList asConfirmedState(RideState2 rideState) {
    RideState2.ReadyState readyState = rideState instanceof RideState2.ReadyState ? (RideState2.ReadyState) rideState : null;
    BookingState step = readyState != null ? readyState.getStep() : null;
    return step instanceof BookingState.Offers.OfferList ? (BookingState.Offers.OfferList) step : null;
  }

  /**
   * Works like asConfirmedState but accepts any Offers step, including its loading and cancelling
   * kinds, not only the offer list.
   */
  private static final BookingState.Offers asRideState(RideState2 rideState) {
    RideState2.ReadyState readyState = rideState instanceof RideState2.ReadyState ? (RideState2.ReadyState) rideState : null;
    BookingState step = readyState != null ? readyState.getStep() : null;
    return step instanceof BookingState.Offers ? (BookingState.Offers) step : null;
  }

  /**
   * The description prefers the vehicle nickname and falls back to the display name in the hop
   * details; if both are absent it stays null.
   */
  private static final RideOffer.Hop toHopItem(ApiOfferedSolution.Hop hop) {
    int duration = hop.getDuration();
    String description = null;
    ApiVehicle vehicle = hop.getVehicle();
    if (vehicle != null) {
      description = vehicle.getNickname();
    }
    if (description == null) {
      ApiOfferedSolution.Hop.Details details = hop.getDetails();
      description = details != null ? details.getDisplayName() : null;
    }
    return new RideOffer.Hop(hop.getType(), duration, description, SolutionMapperKt.hopTextRes(hop), SolutionMapperKt.hopIconRes(hop));
  }

  /**
   * A custom-message fare shows a fixed special-fare text instead of an amount. Otherwise the
   * final price wins over the booking price, for the amount and separately for the currency. The
   * text is marked as an estimate when the booking price type is ESTIMATE.
   */
  private static final TextRef toFareText(ApiFareResponse fareResponse, FormatMoneyAction formatMoney) {
    if (fareResponse.isCustomMessage()) {
      return TextRef.CREATOR.ofResource(ResourceIds.specialFare);
    }

    ApiMoney money = fareResponse.getFinalPrice();
    if (money == null) {
      money = fareResponse.getBookingPrice();
    }
    int gross = money.getAmount();
    ApiMoney currencyMoney = fareResponse.getFinalPrice();
    String currency = currencyMoney == null ? null : currencyMoney.getCurrency();
    if (currency == null) {
      currency = fareResponse.getBookingPrice().getCurrency();
    }
    return formatMoney.format(new Money(gross, currency), fareResponse.getBookingPriceType() == ApiFareResponse.PriceType.ESTIMATE);
  }

  private static final RideOffer toSolutionModel(
      ApiOfferedSolution solution,
      FormatMoneyAction formatMoney,
      TimeFormatter timeFormatter,
      ZoneId timeZone
  ) {
    List<ApiOfferedSolution.Hop> hops = solution.getHops();
    // Presized to the hop count so the mapped hop items keep the API order one for one.
    Collection<RideOffer.Hop> hopItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(hops, 10));
    Iterator<ApiOfferedSolution.Hop> hopIterator = hops.iterator();
    while (hopIterator.hasNext()) {
      ApiOfferedSolution.Hop hop = hopIterator.next();
      hopItems.add(toHopItem(hop));
    }

    // Only riding hops are kept: walking and unsupported hops are neither shown as hops nor
    // counted as changes.
    List<RideOffer.Hop> ridingHops = new ArrayList<>();
    Iterator<RideOffer.Hop> hopItemIterator = hopItems.iterator();
    while (hopItemIterator.hasNext()) {
      RideOffer.Hop hopItem = hopItemIterator.next();
      if (!(hopItem.getTransportMode() == ApiOfferedSolution.Hop.TransportMode.WALK || hopItem.getTransportMode() == ApiOfferedSolution.Hop.TransportMode.UNSUPPORTED)) {
        ridingHops.add(hopItem);
      }
    }
    // There is one change between each pair of riding hops, so three riding hops give 2 changes. A
    // solution with no riding hops gives -1, which the change text below treats as no changes.
    int changeNum = ridingHops.size() - 1;

    ApiOfferedSolution.Hop firstHop = (ApiOfferedSolution.Hop) kotlin.collections.CollectionsKt.firstOrNull(solution.getHops());
    ApiLocation departureLocation = firstHop == null ? null : firstHop.getOrigin();
    List<Instant> departureTimes = departureLocation == null ? null : departureLocation.getTimes();
    // Departure uses the first time listed at the origin of the first hop; any missing link in
    // that chain leaves it null.
    Instant departureTime = departureTimes == null ? null : (Instant) kotlin.collections.CollectionsKt.firstOrNull(departureTimes);

    ApiOfferedSolution.Hop lastHop = (ApiOfferedSolution.Hop) kotlin.collections.CollectionsKt.lastOrNull(solution.getHops());
    ApiLocation arrivalLocation = lastHop == null ? null : lastHop.getDestination();
    List<Instant> arrivalTimes = arrivalLocation == null ? null : arrivalLocation.getTimes();
    // Arrival likewise takes the first time listed at the destination of the last hop.
    Instant arrivalTime = arrivalTimes == null ? null : (Instant) kotlin.collections.CollectionsKt.firstOrNull(arrivalTimes);

    // Total duration in whole minutes from departure to arrival, e.g. 08:00 to 08:45 gives 45; the
    // text is empty if either end is unknown.
    TextRef privateTransportDuration = departureTime == null || arrivalTime == null ? TextRef.EMPTY :
        TextRef.CREATOR.ofResource(ResourceIds.durationMinutes,
            Long.valueOf(Duration.between(departureTime, arrivalTime).toMinutes()));

    String solutionId = solution.getId();

    ApiFareResponse fareResponse = solution.getFare();
    // A solution without a fare gets an empty fare text.
    TextRef fareText = fareResponse == null ? null : toFareText(fareResponse, formatMoney);
    if (fareText == null) {
      fareText = TextRef.EMPTY;
    }

    // A quantity resource makes the wording follow the plural rules for the change count, which is
    // also passed as the format argument.
    TextRef changeText = changeNum <= 0 ? TextRef.EMPTY :
        TextRef.CREATOR.ofQuantityRes(
            Integer.valueOf(StringIds.changeCount),
            changeNum,
            /* formatArgs = */ Integer.valueOf(changeNum)
        );

    TextRef time = TextRef.CREATOR.ofString(formatTime(departureTime, timeFormatter, timeZone).toString());

    // Sum of the walking hops' durations, given in seconds, shown in minutes
    List<ApiOfferedSolution.Hop> walkHops = new ArrayList<>();
    for (ApiOfferedSolution.Hop hop : solution.getHops()) {
      if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.WALK) {
        walkHops.add(hop);
      }
    }
    // Example: walking hops of 300 s and 420 s sum to 720 s and show as 12 minutes. The
    // whole-minute conversion drops any remainder, so 90 s shows as 1.
    int walkingSeconds = 0;
    for (ApiOfferedSolution.Hop walkHop : walkHops) {
      walkingSeconds += walkHop.getDuration();
    }
    TextRef walkingTimeText = TextRef.CREATOR.ofResource(ResourceIds.durationMinutes,
        DurationJavaInterop.inWholeMinutes(kotlin.time.DurationKt.toDuration(walkingSeconds, kotlin.time.DurationUnit.SECONDS)));

    // The most specific event wins: DRT with public transport, then DRT alone, then public
    // transport alone. A solution with neither gets no event.
    NamedEvent analyticsEvent = isDrtAndPublicTransport(solution.getHops()) ? SelectDRTandPTCtaTap.INSTANCE :
        hasDrtHops(solution.getHops()) ? SelectDRTCtaTap.INSTANCE :
            hasPublicTransportHop(solution.getHops()) ? SelectPTCtaTap.INSTANCE : null;
    // Only riding hops go into the offer, so walking legs appear solely through the walking time
    // text.
    return new RideOffer(
        solutionId,
        time,
        fareText,
        changeText,
        privateTransportDuration,
        walkingTimeText,
        ridingHops,
        analyticsEvent
    );
  }
}

/*
 * Maps API models for products, rides, ride series and stations into the app's booking and ride
 * types, and maps ride options and passengers back into API request objects. Product lists pass
 * through toPassengerTypes, toPassengerOptions and toRideOptions, which can keep only bookable
 * entries and which drop option entries with an unsupported data type. toPassengers then matches
 * each selected passenger and option against those converted lists by id. Several mappers log and
 * skip entries they cannot map instead of failing the whole conversion, while an enum value with
 * no branch throws NoWhenBranchMatchedException.
 */
package app.ride3;

import com.dormeria.lib.api.models.ApiOption;
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest;
import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiRideSeriesResponse;
import com.dormeria.lib.api.models.ApiStationResponse;
import com.dormeria.lib.api.models.ApiVehicle;

import app.booking2.BookingConstraints;
import app.booking2.PassengerOption;
import app.booking2.PassengerOptionKt;
import app.booking2.PassengerType;
import app.booking2.RideOption;
import app.booking2.RideOptionKt;
import app.dimens.DimenIds;
import app.logging.LogLevel;
import app.logging.Logger;
import transport.PublicTransportType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductMapperKt {
    /**
     * Builds booking constraints with bookable-only filtering for passenger types, passenger
     * options and ride options; capacity and the name-required flag are passed through unchanged.
     */
    public static final BookingConstraints toProduct(ApiProduct apiProduct, int capacity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiProduct, "<this>");
        return new BookingConstraints(toPassengerTypes(apiProduct.getPassengerTypes(), true), toPassengerOptions(apiProduct.getPassengerOptions(), true), toRideOptions(apiProduct.getAvailableRideOptions(), true), capacity, apiProduct.getPassengerNameRequiredWithoutTicket());
    }

    public static final BookingConstraints toProductForVehicle(ApiProduct apiProduct, ApiVehicle apiVehicle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiProduct, "<this>");
        // A null vehicle gives capacity 0; otherwise the vehicle's seat count is used.
        return toProduct(apiProduct, apiVehicle != null ? apiVehicle.getSeats() : 0);
    }

    /**
     * Three outcomes: null when the response has no ticket, a SoldeTec ticket carrying only the
     * ticket URL when mobile ticket data is null or empty, and otherwise MobileTickets with one
     * passenger ticket for each non-null mobile data item.
     */
    public static final Tickets toTicket(ApiRideResponse apiRideResponse) {
        List<ApiRideResponse.Ticket.MobileTicketData> mobileTicketData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRideResponse, "<this>");
        ApiRideResponse.Ticket ticket = apiRideResponse.getTicket();
        if (ticket == null || (mobileTicketData = ticket.getMobileTicketData()) == null || mobileTicketData.isEmpty()) {
            if (ticket != null) {
                return new Tickets.SoldeTec(ticket.getTicketUrl());
            }
            return null;
        }
        String ticketReference = ticket.getTicketUrl();
        String ticketKey = ticket.getTicketKey();
        // Once mobile ticket data exists the ticket key is required; a null key throws here rather
        // than building ticket identities without a key.
        kotlin.jvm.internal.Intrinsics.checkNotNull(ticketKey);
        return new Tickets.MobileTickets(ticketReference, buildPassengerTickets(mobileTicketData, ticketKey, apiRideResponse.getPassengers()));
    }

    /**
     * Pairs each mobile data item with the passenger selection at the same index, so the selection
     * list must be at least as long as the data list or get throws IndexOutOfBoundsException. Null
     * data items are skipped but still advance the index, which keeps later items lined up with
     * their passengers.
     */
    private static final List<Tickets.MobileTickets.PassengerTicket> buildPassengerTickets(List<ApiRideResponse.Ticket.MobileTicketData> list, String ticketKey, List<ApiRideResponse.PassengerSelection> passengerSelections) {
        Tickets.MobileTickets.PassengerTicket passengerTicket;
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (ApiRideResponse.Ticket.MobileTicketData mobileTicketData : list) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative on a sequence longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (mobileTicketData != null) {
                ApiRideResponse.PassengerSelection passengerSelection = passengerSelections.get(index);
                String firstName = passengerSelection.getFirstName();
                if (firstName == null) {
                    // A missing first name falls back to a fixed placeholder label.
                    firstName = "Passenger";
                }
                Object lastName = passengerSelection.getLastName();
                if (lastName == null) {
                    // without a last name the passenger is numbered by its position
                    lastName = index;
                }
                // For example, a selection at index 2 with neither name gives the display name
                // "Passenger 2". All tickets share the response's ticket key and differ by ticket
                // id and customer code.
                passengerTicket = new Tickets.MobileTickets.PassengerTicket(firstName + " " + lastName, new TicketIdent(ticketKey, mobileTicketData.getTicketId(), mobileTicketData.getCustomerCode()));
            } else {
                passengerTicket = null;
            }
            if (passengerTicket != null) {
                arrayList.add(passengerTicket);
            }
            index = nextIndex;
        }
        return arrayList;
    }

    /**
     * Keeps only ride options whose RideOptionKt value is non-null and wraps each as an ApiOption
     * of its id and that value, so options without a value are not sent; input order is kept.
     */
    public static final List<ApiOption> toApiOptions(List<? extends RideOption> list) {
        ApiOption apiOption;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            RideOption rideOption = (RideOption) obj;
    Object value = RideOptionKt.getValue(rideOption);
            if (value != null) {
                apiOption = new ApiOption(rideOption.getId(), value);
            } else {
                apiOption = null;
            }
            if (apiOption != null) {
                arrayList.add(apiOption);
            }
        }
        return arrayList;
    }

    /**
     * Same conversion as toApiOptions, applied to the passenger's own options through
     * PassengerOptionKt.
     */
    private static final List<ApiOption> toPassengerApiOptions(Passenger passenger) {
        ApiOption apiOption;
    Iterable iterable = (Iterable) passenger.getOptions();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            PassengerOption passengerOption = (PassengerOption) obj;
    Object value = PassengerOptionKt.getValue(passengerOption);
            if (value != null) {
                apiOption = new ApiOption(passengerOption.getId(), value);
            } else {
                apiOption = null;
            }
            if (apiOption != null) {
                arrayList.add(apiOption);
            }
        }
        return arrayList;
    }

    /**
     * A passenger without a name sends null for both first and last name. The type is sent by its
     * id and the options as built by toPassengerApiOptions.
     */
    public static final ApiPassengerSelectionRequest toApiPassengerSelectionRequest(Passenger passenger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passenger, "<this>");
        Passenger.PassengerName name = passenger.getName();
        String lastName = null;
        String firstName = name != null ? name.getFirstName() : null;
        Passenger.PassengerName name2 = passenger.getName();
        if (name2 != null) {
            lastName = name2.getLastName();
        }
        return new ApiPassengerSelectionRequest(passenger.getType().getId(), toPassengerApiOptions(passenger), firstName, lastName);
    }

    /**
     * Each listed transport type maps to its DimenIds constant; the default branch is reached only
     * by a value not listed here, and it throws.
     */
    public static final int toVehicleTypeCode(PublicTransportType publicTransportType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publicTransportType, "<this>");
        switch (publicTransportType) {
            case UNSUPPORTED: return DimenIds.unsupported;
            case BUS: return DimenIds.bus;
            case TRAM: return DimenIds.tram;
            case TRAIN_LONG_DISTANCE: return DimenIds.longDistanceTrain;
            case TRAIN_REGIONAL: return DimenIds.regionalTrain;
            case TRAIN_SUBURBAN_TRAIN: return DimenIds.suburbanTrain;
            case UNDERGROUND: return DimenIds.underground;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static final int[] toVehicleTypeCodes(List<? extends PublicTransportType> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");

    Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // UNSUPPORTED entries are removed before mapping, so the codes keep input order but
            // can be fewer than the inputs; for example, BUS, UNSUPPORTED, TRAM yields two codes.
            // This also keeps the unsupported constant from reaching toVehicleTypeCode through
            // this path.
            if (((PublicTransportType) obj) != PublicTransportType.UNSUPPORTED) {
                arrayList.add(obj);
            }
        }
        Iterable iterable2 = arrayList;
        // collectionSizeOrDefault presizes the list to the filtered size, since every remaining
        // entry maps to exactly one code.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Object obj2 : iterable2) {
            arrayList2.add(Integer.valueOf(toVehicleTypeCode((PublicTransportType) obj2)));
        }
        return CollectionsKt.toIntArray(arrayList2);
    }

    /**
     * Ticket info is attached only when both label and details are present, and its identity only
     * when both key and value are present; otherwise each is null. The data type selects the
     * option subclass, and UNSUPPORTED is logged as a warning and returns null so that
     * toPassengerOptions drops it.
     */
    private static final PassengerOption toPassengerOption(ApiProduct.PassengerOption passengerOption) {
        PassengerOption.TicketInfo ticketInfo;
        PassengerOption.TicketInfo.TicketIdentity ticketIdentity;
    String ticketLabel = passengerOption.getTicketLabel();
    String ticketDetails = passengerOption.getTicketDetails();
        if (ticketLabel != null && ticketDetails != null) {
    String identityKey = passengerOption.getTicketIdentityKey();
    String identityValue = passengerOption.getTicketIdentityValue();
            if (identityKey != null && identityValue != null) {
    ticketIdentity = new PassengerOption.TicketInfo.TicketIdentity(identityKey, identityValue);
            } else {
                ticketIdentity = null;
            }
            ticketInfo = new PassengerOption.TicketInfo(ticketLabel, ticketDetails, ticketIdentity);
        } else {
            ticketInfo = null;
        }
        switch (passengerOption.getDataType()) {
            case INTEGER: return new PassengerOption.CountOption(passengerOption.getSlug(), toPassengerOptionType(passengerOption.getType()), passengerOption.getName(), ticketInfo, null);
            case BOOLEAN: return new PassengerOption.PassengerTicketBasic(passengerOption.getSlug(), toPassengerOptionType(passengerOption.getType()), passengerOption.getName(), ticketInfo, null);
            case STRING: return new PassengerOption.PassengerTicketDetailed(passengerOption.getSlug(), toPassengerOptionType(passengerOption.getType()), passengerOption.getName(), ticketInfo, null);
            case UNSUPPORTED: Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.logWarning(passengerOption, "Unsupported DataType from backend for '" + passengerOption + "'", null);
                }
                return null;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * With onlyBookable true, non-bookable entries are removed first. Each remaining entry is then
     * converted, and nulls from unsupported data types are dropped, so the result can be shorter
     * than the filtered input.
     */
    public static final List<PassengerOption> toPassengerOptions(List<ApiProduct.PassengerOption> list, boolean onlyBookable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!onlyBookable || ((ApiProduct.PassengerOption) obj).getBookable()) {
                arrayList.add(obj);
            }
        }
        Iterable iterable2 = arrayList;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            PassengerOption passengerOption = toPassengerOption((ApiProduct.PassengerOption) it.next());
            if (passengerOption != null) {
                arrayList2.add(passengerOption);
            }
        }
        return arrayList2;
    }

    private static final PassengerType toPassengerType(ApiProduct.PassengerType passengerType) {
        return new PassengerType(passengerType.getId(), toPassengerTypeEnum(passengerType.getCategory()), passengerType.getName(), passengerType.getInfo());
    }

    /**
     * Filters the same way as toPassengerOptions, but every kept entry converts, so the result has
     * exactly one PassengerType for each kept entry.
     */
    public static final List<PassengerType> toPassengerTypes(List<ApiProduct.PassengerType> list, boolean onlyBookable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!onlyBookable || ((ApiProduct.PassengerType) obj).getBookable()) {
                arrayList.add(obj);
            }
        }
        Iterable iterable2 = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            arrayList2.add(toPassengerType((ApiProduct.PassengerType) it.next()));
        }
        return arrayList2;
    }

    /**
     * Rebuilds app passengers from a ride's passenger selections, keeping their order. Each
     * selection's type is looked up by id among the product's converted passenger types, and a
     * selection with no match is logged and dropped. Options pass only when their value is set and
     * their slug matches a converted product option id; a matched option then takes the
     * selection's value.
     */
    public static final List<Passenger> toPassengers(List<ApiRideResponse.PassengerSelection> list, ApiProduct apiProduct, boolean onlyBookable) {
        Object next;
        Passenger passenger;
        Object nextOption;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiProduct, "apiProduct");
    Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ApiRideResponse.PassengerSelection passengerSelection = (ApiRideResponse.PassengerSelection) obj;
            // The product's types are converted again for each selection. With onlyBookable true,
            // a selection whose type is not bookable finds no match and is dropped.
            Iterator it = toPassengerTypes(apiProduct.getPassengerTypes(), onlyBookable).iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
    // The search stops at the first id match, so if the product lists a duplicate id the earlier
    // entry wins.
    if (kotlin.jvm.internal.Intrinsics.areEqual(((PassengerType) next).getId(), passengerSelection.getType())) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
    PassengerType passengerType = (PassengerType) next;
            if (passengerType == null) {
    Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.logError(list, "Product.PassengerTypes doesn't contain a bookable passengerType of this ride '. We going to ignore this passenger for now. But is this a backend issue?passengerSelectionResponse.type: " + passengerSelection.getType(), null);
                }
                passenger = null;
            } else {
    Iterable<ApiOption> iterable2 = (Iterable) passengerSelection.getOptions();
                ArrayList arrayList2 = new ArrayList();
                for (ApiOption apiOption : iterable2) {
    Object value = apiOption.getValue();
                    // options left at false, zero or empty are not selected
                    boolean unset = kotlin.jvm.internal.Intrinsics.areEqual(value, Boolean.FALSE) || kotlin.jvm.internal.Intrinsics.areEqual(value, Integer.valueOf(0)) || kotlin.jvm.internal.Intrinsics.areEqual(value, "");
                    if (!unset) {
                        arrayList2.add(apiOption);
                    }
                }
    Iterable iterable3 = arrayList2;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : iterable3) {
                    ApiOption apiOption2 = (ApiOption) obj2;
    // The product's options are converted again for each kept option, so the work grows with
    // selections times options times product options.
    Iterator it2 = toPassengerOptions(apiProduct.getPassengerOptions(), onlyBookable).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            nextOption = it2.next();
    if (kotlin.jvm.internal.Intrinsics.areEqual(((PassengerOption) nextOption).getId(), apiOption2.getSlug())) {
                                break;
                            }
                        } else {
                            nextOption = null;
                            break;
                        }
                    }
    PassengerOption passengerOption = (PassengerOption) nextOption;
                    if (passengerOption == null) {
    Logger logger2 = Logger.INSTANCE;
                        if (logger2.isLoggable(LogLevel.ERROR)) {
                            logger2.logError(list, "Product.PassengerOption doesn't contain bookable passengerOption of this ride. We going to ignore this option for now. But is this a backend issue?option.slug: " + apiOption2.getSlug(), null);
                        }
                    }
                    // An unmatched option was already logged above; it yields null here and is
                    // left out of the passenger's options.
                    PassengerOption optionWithValue = passengerOption != null ? PassengerOptionKt.withValue(passengerOption, apiOption2.getValue()) : null;
                    if (optionWithValue != null) {
                        arrayList3.add(optionWithValue);
                    }
                }
    String firstName = passengerSelection.getFirstName();
    String lastName = passengerSelection.getLastName();
                // A name is built only when both parts are present, so a selection with only a
                // first name gets no name at all.
                passenger = new Passenger((firstName == null || lastName == null) ? null : new Passenger.PassengerName(firstName, lastName), passengerType, arrayList3);
            }
            if (passenger != null) {
                arrayList.add(passenger);
            }
        }
        return arrayList;
    }

    /**
     * Builds one SeriesRide per result, in order, copying the ride id, the day and the express and
     * confirmation flags without filtering.
     */
    private static final List<RideSeries.SeriesRide> toSeriesResults(List<ApiRideSeriesResponse.Result> list) {
    Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
    ApiRideSeriesResponse.Result result = (ApiRideSeriesResponse.Result) it.next();
            arrayList.add(new RideSeries.SeriesRide(result.getRideId(), result.getDay(), result.getHasExpressDetails(), result.getConfirmationAccepted(), result.getConfirmationSent()));
        }
        return arrayList;
    }

    /**
     * Uses the same bookable filtering and data-type dispatch as toPassengerOptions, but ride
     * options carry no ticket info. The warning for an unsupported type names the whole input list
     * as its source object.
     */
    public static final List<RideOption> toRideOptions(List<ApiProduct.RideOptions> list, boolean onlyBookable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!onlyBookable || ((ApiProduct.RideOptions) obj).getBookable()) {
                arrayList.add(obj);
            }
        }
        Iterable iterable2 = arrayList;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
    ApiProduct.RideOptions rideOptions = (ApiProduct.RideOptions) it.next();
    RideOption rideOption;
            switch (rideOptions.getDataType()) {
                case INTEGER:
                    rideOption = new RideOption.IntegerOption(rideOptions.getSlug(), rideOptions.getName(), toRideOptionType(rideOptions.getType()), null);
                    break;
                case BOOLEAN:
                    rideOption = new RideOption.BooleanOption(rideOptions.getSlug(), rideOptions.getName(), toRideOptionType(rideOptions.getType()), null);
                    break;
                case STRING:
                    rideOption = new RideOption.StringOption(rideOptions.getSlug(), rideOptions.getName(), toRideOptionType(rideOptions.getType()), null);
                    break;
                case UNSUPPORTED:
                    Logger logger = Logger.INSTANCE;
                    if (logger.isLoggable(LogLevel.WARN)) {
                        logger.logWarning(list, "Unsupported DataType from backend for '" + rideOptions + "'", null);
                    }
                    rideOption = null;
                    break;
                default: throw new NoWhenBranchMatchedException();
            }
            // A null from the UNSUPPORTED branch is skipped, so the result can be shorter than the
            // filtered input.
            if (rideOption != null) {
                arrayList2.add(rideOption);
            }
        }
        return arrayList2;
    }

    public static final RideSeries toRideSeries(ApiRideSeriesResponse apiRideSeriesResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRideSeriesResponse, "<this>");
        // Id, version, first ride, dates and rides are passed through unchanged; only the results
        // are converted.
        return new RideSeries(apiRideSeriesResponse.getId(), apiRideSeriesResponse.getVersion(), apiRideSeriesResponse.getFirstRide(), apiRideSeriesResponse.getDates(), apiRideSeriesResponse.getRides(), toSeriesResults(apiRideSeriesResponse.getResults()));
    }

    public static final Station toStation(ApiStationResponse apiStationResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiStationResponse, "<this>");
        // Copies the station response field for field, in the order of Station's constructor
        // parameters, without conversion or filtering.
        return new Station(apiStationResponse.getId(), apiStationResponse.getLat(), apiStationResponse.getLng(), apiStationResponse.getLocationName(), apiStationResponse.getStreetName(), apiStationResponse.getStreetNumber(), apiStationResponse.getPostalCode(), apiStationResponse.getCity(), apiStationResponse.getCounty(), apiStationResponse.getCountry(), apiStationResponse.getDescription(), apiStationResponse.getAvatar(), apiStationResponse.getPublicTransportTypes(), apiStationResponse.getPublicTransportScheduleUrl(), apiStationResponse.getVisibleOnMap());
    }

    /**
     * Maps API passenger option types to app types one to one; both DEFAULT and DEFAULT_ALT map to
     * FALLBACK, and an unlisted value throws.
     */
    private static final PassengerOption.PassengerOptionType toPassengerOptionType(ApiProduct.PassengerOption.OptionType optionType) {
        switch (optionType) {
            case PT_TICKET: return PassengerOption.PassengerOptionType.PUBLIC_TRANSPORT_TICKET;
            case ID_CARD: return PassengerOption.PassengerOptionType.ID_CARD;
            case DISABLED_PASS: return PassengerOption.PassengerOptionType.DISABLED_PASS;
            case BAHNCARD: return PassengerOption.PassengerOptionType.BAHNCARD;
            case PUSHCHAIR: return PassengerOption.PassengerOptionType.PUSHCHAIR;
            case DOG: return PassengerOption.PassengerOptionType.DOG;
            case BICYCLE: return PassengerOption.PassengerOptionType.BICYCLE;
            case NATIONAL_TICKET: return PassengerOption.PassengerOptionType.NATIONAL_TICKET;
            case LUGGAGE: return PassengerOption.PassengerOptionType.LUGGAGE;
            case WHEELCHAIR: return PassengerOption.PassengerOptionType.WHEELCHAIR;
            case WALKER: return PassengerOption.PassengerOptionType.WALKER;
            case GERMAN_RAILWAY: return PassengerOption.PassengerOptionType.DEUTSCHLANDTICKET;
            case ACCOMPANYING: return PassengerOption.PassengerOptionType.ACCOMPANYING;
            case CHILDSEAT: return PassengerOption.PassengerOptionType.CHILDSEAT;
            case DEFAULT:
            case DEFAULT_ALT: return PassengerOption.PassengerOptionType.FALLBACK;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * INFANT, CHILD and ADULT map directly; both default variants map to FALLBACK, and an unlisted
     * value throws.
     */
    private static final PassengerType.PassengerCategory toPassengerTypeEnum(ApiProduct.PassengerType.Category category) {
        switch (category) {
            case INFANT: return PassengerType.PassengerCategory.INFANT;
            case CHILD: return PassengerType.PassengerCategory.CHILD;
            case ADULT: return PassengerType.PassengerCategory.ADULT;
            case DEFAULT:
            case DEFAULT_ALT: return PassengerType.PassengerCategory.FALLBACK;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * STORAGE and BOOK_FOR_OTHERS map directly; both default variants map to FALLBACK, and an
     * unlisted value throws.
     */
    private static final RideOption.OptionType toRideOptionType(ApiProduct.RideOptions.OptionType optionType) {
        switch (optionType) {
            case STORAGE: return RideOption.OptionType.STORAGE;
            case BOOK_FOR_OTHERS: return RideOption.OptionType.BOOK_FOR_OTHERS;
            case DEFAULT:
            case DEFAULT_ALT: return RideOption.OptionType.FALLBACK;
            default: throw new NoWhenBranchMatchedException();
        }
    }
}

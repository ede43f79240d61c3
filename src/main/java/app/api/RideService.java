/*
 * Declares the ride operations in the same Continuation-and-ApiResult form. They cover booking,
 * fare estimates, creating, cancelling and deleting rides, ride series, schedules, tips, ratings,
 * cancellation vouchers and ride inquiries. Calls are scoped by organizationId (createBooking,
 * getFareEstimate, createRideSeries, createRideWithPassengers) or by rideId or rideSeriesId.
 * getRide, getCurrentRide, cancelRide, createRide and createRideWithPassengers all share the
 * ApiRideResponse model.
 */
package app.api;

import com.dormeria.lib.api.models.ApiBookingRequest;
import com.dormeria.lib.api.models.ApiCancellationRequest;
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest;
import com.dormeria.lib.api.models.ApiCancellationVoucherResponse;
import com.dormeria.lib.api.models.ApiCreateTipRequest;
import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest;
import com.dormeria.lib.api.models.ApiRatingRequest;
import com.dormeria.lib.api.models.ApiRatingResponse;
import com.dormeria.lib.api.models.ApiRideInquiryRequest;
import com.dormeria.lib.api.models.ApiRideInquiryResponse;
import com.dormeria.lib.api.models.ApiRideRequest;
import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiRideSeriesRequest;
import com.dormeria.lib.api.models.ApiRideSeriesResponse;
import com.dormeria.lib.api.models.ApiScheduleResponse;
import com.dormeria.lib.api.models.ApiTipResponse;

import java.time.Instant;
import java.util.List;

import model.RideFilterType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RideService {
    /**
     * createBooking yields only ApiResult<Unit>, so no ride model comes back from this call.
     */
    Object createBooking(String organizationId, ApiBookingRequest apiBookingRequest, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Takes the same organizationId and List<ApiPassengerSelectionRequest> pair as
     * createRideWithPassengers.
     */
    Object getFareEstimate(String organizationId, List<ApiPassengerSelectionRequest> passengerSelections, Continuation<? super ApiResult<ApiFareResponse>> continuation);

    Object createRideSeries(String organizationId, ApiRideSeriesRequest apiRideSeriesRequest, Continuation<? super ApiResult<ApiRideSeriesResponse>> continuation);

    Object createCancellationVoucher(String rideId, ApiCancellationVoucherRequest apiCancellationVoucherRequest, Continuation<? super ApiResult<ApiCancellationVoucherResponse>> continuation);

    Object createTip(String rideId, ApiCreateTipRequest apiCreateTipRequest, Continuation<? super ApiResult<ApiTipResponse>> continuation);

    Object getCurrentRide(Continuation<? super ApiResult<ApiRideResponse>> continuation);

    /**
     * Returns the ride model after cancellation, whereas deleteRide yields only Unit.
     */
    Object cancelRide(String rideId, ApiCancellationRequest apiCancellationRequest, Continuation<? super ApiResult<ApiRideResponse>> continuation);

    /**
     * Narrows schedules by rideId and a since Instant and has no page argument, unlike listRides
     * and listRideSeries.
     */
    Object listSchedules(String rideId, Instant since, Continuation<? super ApiResult<? extends List<ApiScheduleResponse>>> continuation);

    Object getRideSeries(String rideSeriesId, Continuation<? super ApiResult<ApiRideSeriesResponse>> continuation);

    Object deleteRide(String rideId, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Filters by RideFilterType and pages by page; listRideSeries takes a page but no filter.
     */
    Object listRides(RideFilterType rideFilterType, int page, Continuation<? super ApiResult<? extends List<ApiRideResponse>>> continuation);

    Object listRideSeries(int page, Continuation<? super ApiResult<? extends List<ApiRideSeriesResponse>>> continuation);

    Object rateRide(String rideId, ApiRatingRequest apiRatingRequest, Continuation<? super ApiResult<ApiRatingResponse>> continuation);

    Object createRideInquiry(ApiRideInquiryRequest apiRideInquiryRequest, Continuation<? super ApiResult<ApiRideInquiryResponse>> continuation);

    Object getRide(String rideId, Continuation<? super ApiResult<ApiRideResponse>> continuation);

    /**
     * Creates a ride from passenger selections plus capacity, searchRadius and a note instead of
     * the ApiRideRequest model that createRide takes.
     */
    Object createRideWithPassengers(String organizationId, List<ApiPassengerSelectionRequest> passengerSelections, int capacity, int searchRadius, String note, Continuation<? super ApiResult<ApiRideResponse>> continuation);

    Object createRide(ApiRideRequest apiRideRequest, Continuation<? super ApiResult<ApiRideResponse>> continuation);
}

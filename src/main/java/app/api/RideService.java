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
import sy.j0_2;
import wy.d_2;

/**
 * Follows the same continuation-last shape as the other services, with each call yielding an
 * ApiResult.
 */
public interface RideService {
    /**
     * createBooking yields only ApiResult<j0_2>, so no ride model comes back from this call.
     */
    Object createBooking(String organizationId, ApiBookingRequest apiBookingRequest, d_2<? super ApiResult<j0_2>> continuation);

    /**
     * The estimate needs only organizationId and the passenger selections, not a ride id.
     */
    Object getFareEstimate(String organizationId, List<ApiPassengerSelectionRequest> passengerSelections, d_2<? super ApiResult<ApiFareResponse>> continuation);

    Object createRideSeries(String organizationId, ApiRideSeriesRequest apiRideSeriesRequest, d_2<? super ApiResult<ApiRideSeriesResponse>> continuation);

    Object createCancellationVoucher(String rideId, ApiCancellationVoucherRequest apiCancellationVoucherRequest, d_2<? super ApiResult<ApiCancellationVoucherResponse>> continuation);

    Object createTip(String rideId, ApiCreateTipRequest apiCreateTipRequest, d_2<? super ApiResult<ApiTipResponse>> continuation);

    /**
     * getCurrentRide takes no id, unlike getRide.
     */
    Object getCurrentRide(d_2<? super ApiResult<ApiRideResponse>> continuation);

    Object cancelRide(String rideId, ApiCancellationRequest apiCancellationRequest, d_2<? super ApiResult<ApiRideResponse>> continuation);

    Object listSchedules(String rideId, Instant since, d_2<? super ApiResult<? extends List<ApiScheduleResponse>>> continuation);

    Object getRideSeries(String rideSeriesId, d_2<? super ApiResult<ApiRideSeriesResponse>> continuation);

    Object deleteRide(String rideId, d_2<? super ApiResult<j0_2>> continuation);

    /**
     * Rides are filtered by rideFilterType and paged by an int page. listRideSeries pages the same
     * way but without a filter.
     */
    Object listRides(RideFilterType rideFilterType, int page, d_2<? super ApiResult<? extends List<ApiRideResponse>>> continuation);

    Object listRideSeries(int page, d_2<? super ApiResult<? extends List<ApiRideSeriesResponse>>> continuation);

    Object rateRide(String rideId, ApiRatingRequest apiRatingRequest, d_2<? super ApiResult<ApiRatingResponse>> continuation);

    Object createRideInquiry(ApiRideInquiryRequest apiRideInquiryRequest, d_2<? super ApiResult<ApiRideInquiryResponse>> continuation);

    Object getRide(String rideId, d_2<? super ApiResult<ApiRideResponse>> continuation);

    /**
     * capacity and searchRadius are plain ints that this interface does not check, and note is a
     * free string.
     */
    Object createRideWithPassengers(String organizationId, List<ApiPassengerSelectionRequest> passengerSelections, int capacity, int searchRadius, String note, d_2<? super ApiResult<ApiRideResponse>> continuation);

    Object createRide(ApiRideRequest apiRideRequest, d_2<? super ApiResult<ApiRideResponse>> continuation);
}

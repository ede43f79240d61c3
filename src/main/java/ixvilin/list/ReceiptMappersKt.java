/*
 * Maps API values to UI values. Receipt types become text references through resource ids, and
 * bootstrap failures become failure results for paging bookings. Each public function only
 * delegates to its private mapper.
 */
package ixvilin.list;

import com.dormeria.lib.api.models.ApiRideResponse;

import app.bootstrap.BootstrapSource;
import app.logging.LogLevel;
import app.logging.Logger;
import app.resources3.ResourceIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class ReceiptMappersKt {
    public static final TextRef toReceiptLabel(ApiRideResponse.Receipt.ReceiptType receipt) {
        return toStringResource(receipt);
    }

    public static final PageBookingsAction.Result.Failure toReceiptStatus(BootstrapSource.BootstrapResult.Failure failure) {
        return mapReceiptStatus(failure);
    }

    /**
     * Some receipt types share a label: RIDE and BOOKING both get the ride label, and RIDE_REFUND
     * and BOOKING_REFUND both get the refund label.
     */
    private static final TextRef toStringResource(ApiRideResponse.Receipt.ReceiptType receipt) {
        int resourceId;
        switch (receipt) {
            case RIDE:
            case BOOKING:
                resourceId = ResourceIds.receipt_type_ride;
                break;

            case RIDE_PAYMENT_RECOVERY:
                resourceId = ResourceIds.receipt_type_payment_recovery;
                break;

            case RIDE_REFUND:
            case BOOKING_REFUND:
                resourceId = ResourceIds.receipt_type_refund;
                break;

            case TIP:
                resourceId = ResourceIds.receipt_type_tip;
                break;

            case PERSONAL_DISCOUNT:
                resourceId = ResourceIds.receipt_type_personal_discount;
                break;

            case SERVICE_CREDIT:
                resourceId = ResourceIds.receipt_type_service_credit;
                break;

            // UNSUPPORTED still gets a label instead of failing. It is also logged with the
            // receipt as context, but only when ERROR logging is enabled.
            case UNSUPPORTED:
                Logger logger = Logger.INSTANCE;

                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.logError(receipt, "Unsupported receipt type encountered", null);
                }

                resourceId = ResourceIds.receipt_type_unsupported;
                break;

            // Only an enum constant without a case above reaches this branch, and it throws
            // instead of returning a label.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return TextRef.CREATOR.fromResource(resourceId);
    }

    private static final PageBookingsAction.Result.Failure mapReceiptStatus(BootstrapSource.BootstrapResult.Failure failure) {
        // Branches are tested in order and the first match wins. An ApiError carries its message
        // into the failure, Intercepted and Generic produce a failure without a message, and
        // Connectivity produces the connectivity error text.
        if (failure instanceof BootstrapSource.BootstrapResult.Failure.ApiError) {
            return new PageBookingsAction.Result.Failure(((BootstrapSource.BootstrapResult.Failure.ApiError) failure).getMessage());
        } else if (failure instanceof BootstrapSource.BootstrapResult.Failure.ApiError.Intercepted) {
            return new PageBookingsAction.Result.Failure(null);
        } else if (Intrinsics.areEqual(failure, BootstrapSource.BootstrapResult.Failure.Connectivity.INSTANCE)) {
            return new PageBookingsAction.Result.Failure(TextRef.CREATOR.fromResource(ResourceIds.connectivity_error_message));
        } else if (Intrinsics.areEqual(failure, BootstrapSource.BootstrapResult.Failure.Generic.INSTANCE)) {
            return new PageBookingsAction.Result.Failure(null);
        }

        // Any failure outside the four checked cases throws instead of producing a result.
        throw new NoWhenBranchMatchedException();
    }
}

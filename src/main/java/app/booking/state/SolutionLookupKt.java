/*
 * Looks up an ApiOfferedSolution by id among a RideData's offered solutions and logs an error when
 * an expected match is missing.
 */
package app.booking.state;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import java.util.Iterator;

import app.logging.LogLevel;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SolutionLookupKt {

    public static final ApiOfferedSolution findOfferedSolution(RideData rideData, String solutionId) {
        Intrinsics.checkNotNullParameter(rideData, "<this>");
        Iterator it = ((Iterable) rideData.getOfferedSolutions()).iterator();
        Object obj;
        // Linear scan that stops at the first solution whose id equals solutionId; because the
        // comparison is null-safe, a null solutionId matches a solution with a null id.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (Intrinsics.areEqual(((ApiOfferedSolution) obj).getId(), solutionId)) {
                    break;
                }
            }
        }
        ApiOfferedSolution apiOfferedSolution = (ApiOfferedSolution) obj;
        // Logs only when nothing matched, an id was actually given and the offer status is a
        // ConfirmationState; in that case the method returns null whether or not the error is
        // logged.
        if (apiOfferedSolution == null && solutionId != null && (rideData.getOfferStatus() instanceof RideState.ConfirmationState)) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(rideData, "Can't find solutionId " + solutionId + " in offeredSolutions " + rideData.getOfferedSolutions(), null);
            }
        }
        return apiOfferedSolution;
    }
}

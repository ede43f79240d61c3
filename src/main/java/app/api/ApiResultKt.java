/*
 * Helpers over ApiResult and its failure types. Three identical dispatchers (foldResult,
 * handleResult, mapResult) route a result to one of five callbacks by its runtime subtype. Each
 * has a $default companion that puts onApiError in place of the intercepted handler when mask bit
 * 16 is set. For ApiFailure values, logApiError joins a caller message with the summary from
 * buildErrorMessage and picks a warning or error level, while firstErrorCode and hasErrorCode read
 * the failure's error list. The class keeps no state; each method works only on its arguments and
 * the Logger singleton.
 */
package app.api;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.api.ApiResult.Failure;
import app.api.ApiResult.Success;
import app.logging.LogLevel;
import app.logging.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import text2.TextRef;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultKt {
    /**
     * Builds a one-line summary: the HTTP status, an intercepted marker, then the codes of all
     * errors in list order. For example, an Intercepted failure with status 401 and no errors
     * gives "HTTP 401 (intercepted)", and a Generic 404 with two errors coded a and b gives "HTTP
     * 404 with error codes=[a, b]".
     */
    private static final String buildErrorMessage(Failure.ApiFailure apiFailure) {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP " + apiFailure.getHttpStatusCode());
        if (apiFailure instanceof Failure.ApiFailure.Intercepted) {
            sb.append(" (intercepted)");
        }
        Iterable<ApiErrorBody.ApiError> errors = apiFailure.getErrors();
        // Pre-sizes the list to the error count when errors is a Collection, and to 10 otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(errors, 10));
        for (ApiErrorBody.ApiError error : errors) {
            arrayList.add(error.getCode());
        }
        // The codes suffix is left off when there are no errors, so an empty list never prints as
        // "[]".
        if (!arrayList.isEmpty()) {
            sb.append(" with error codes=" + arrayList);
        }
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        return message;
    }

    /**
     * Logs the combined text for the receiver t. Intercepted failures and status 422 go to
     * logWarning, and every other failure goes to logError. In both branches nothing is written
     * when Logger.INSTANCE reports that level as not loggable. Example: messageBlock returning
     * "Load failed" with a Generic 500 and no errors logs "Load failed | HTTP 500" as an error.
     */
    public static final <T> void logApiError(T t, Failure.ApiFailure apiFailure, Function0<String> messageBlock) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(apiFailure, "error");
        Intrinsics.checkNotNullParameter(messageBlock, "messageBlock");
        // messageBlock and buildErrorMessage both run here, before any level check, so they run
        // even when the chosen level is disabled.
        String str = messageBlock.invoke() + " | " + buildErrorMessage(apiFailure);
        // Intercepted failures and validation errors (422) are only warnings
        if ((apiFailure instanceof Failure.ApiFailure.Intercepted) || apiFailure.getHttpStatusCode() == 422) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.logWarning(t, str, null);
                return;
            }
            return;
        }
        Logger logger2 = Logger.INSTANCE;
        if (logger2.isLoggable(LogLevel.ERROR)) {
            logger2.logError(t, str, null);
        }
    }

    /**
     * Returns whatever the matching callback returns. Success is unwrapped through getData()
     * before onSuccess is called, while each failure is handed over as is. Generic is tested
     * before Intercepted, so onApiError receives only Generic failures here even though its
     * parameter type admits any ApiFailure.
     */
    public static final <T, R> R foldResult(ApiResult<? extends T> apiResult, Function1<? super T, ? extends R> onSuccess, Function1<? super Failure.ApiFailure, ? extends R> onApiError, Function1<? super Failure.Connectivity, ? extends R> onConnectivityError, Function1<? super Failure.GenericError, ? extends R> onGenericError, Function1<? super Failure.ApiFailure.Intercepted, ? extends R> onIntercepted) {
        Intrinsics.checkNotNullParameter(apiResult, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onApiError, "onApiError");
        Intrinsics.checkNotNullParameter(onConnectivityError, "onConnectivityError");
        Intrinsics.checkNotNullParameter(onGenericError, "onGenericError");
        Intrinsics.checkNotNullParameter(onIntercepted, "onIntercepted");
        if (apiResult instanceof Success) {
            return onSuccess.invoke((T) ((Success) apiResult).getData());
        }
        if (apiResult instanceof Failure.ApiFailure.Generic) {
            return (R) ((Function1) onApiError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.ApiFailure.Intercepted) {
            return (R) ((Function1) onIntercepted).invoke(apiResult);
        }
        if (apiResult instanceof Failure.Connectivity) {
            return (R) ((Function1) onConnectivityError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.GenericError) {
            return (R) ((Function1) onGenericError).invoke(apiResult);
        }
        // Reached by any ApiResult that is neither Success nor one of the four failure types
        // tested above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only bit value 16 of mask is read. Mask 16 sets interceptedHandler to onApiError, and mask 0
     * keeps onIntercepted. Every other argument passes through unchanged, whatever other bits are
     * set.
     */
    public static Object foldResult$default(ApiResult apiResult, Function1 onSuccess, Function1 onApiError, Function1 onConnectivityError, Function1 onGenericError, Function1 onIntercepted, int mask, Object marker) {
        Function1 interceptedHandler;
        // Without an explicit handler, intercepted failures go to onApiError
        if ((mask & 16) != 0) {
            interceptedHandler = onApiError;
        } else {
            interceptedHandler = onIntercepted;
        }
        return foldResult(apiResult, onSuccess, onApiError, onConnectivityError, onGenericError, interceptedHandler);
    }

    /**
     * Same dispatch as foldResult, branch for branch and in the same order, so swapping one for
     * the other never changes which callback runs.
     */
    public static final <T, R> R handleResult(ApiResult<? extends T> apiResult, Function1<? super T, ? extends R> onSuccess, Function1<? super Failure.ApiFailure, ? extends R> onApiError, Function1<? super Failure.Connectivity, ? extends R> onConnectivityError, Function1<? super Failure.GenericError, ? extends R> onGenericError, Function1<? super Failure.ApiFailure.Intercepted, ? extends R> onIntercepted) {
        Intrinsics.checkNotNullParameter(apiResult, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onApiError, "onApiError");
        Intrinsics.checkNotNullParameter(onConnectivityError, "onConnectivityError");
        Intrinsics.checkNotNullParameter(onGenericError, "onGenericError");
        Intrinsics.checkNotNullParameter(onIntercepted, "onIntercepted");
        if (apiResult instanceof Success) {
            return onSuccess.invoke((T) ((Success) apiResult).getData());
        }
        if (apiResult instanceof Failure.ApiFailure.Generic) {
            return (R) ((Function1) onApiError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.ApiFailure.Intercepted) {
            return (R) ((Function1) onIntercepted).invoke(apiResult);
        }
        if (apiResult instanceof Failure.Connectivity) {
            return (R) ((Function1) onConnectivityError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.GenericError) {
            return (R) ((Function1) onGenericError).invoke(apiResult);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same mask rule as foldResult$default: bit value 16 swaps onApiError in for onIntercepted,
     * and nothing else changes.
     */
    public static Object handleResult$default(ApiResult apiResult, Function1 onSuccess, Function1 onApiError, Function1 onConnectivityError, Function1 onGenericError, Function1 onIntercepted, int mask, Object marker) {
        Function1 interceptedHandler;
        if ((mask & 16) != 0) {
            interceptedHandler = onApiError;
        } else {
            interceptedHandler = onIntercepted;
        }
        return handleResult(apiResult, onSuccess, onApiError, onConnectivityError, onGenericError, interceptedHandler);
    }

    /**
     * A third copy of the foldResult dispatch with identical branch order; any change to the
     * routing has to be made in all three to keep them in step.
     */
    public static final <T, R> R mapResult(ApiResult<? extends T> apiResult, Function1<? super T, ? extends R> onSuccess, Function1<? super Failure.ApiFailure, ? extends R> onApiError, Function1<? super Failure.Connectivity, ? extends R> onConnectivityError, Function1<? super Failure.GenericError, ? extends R> onGenericError, Function1<? super Failure.ApiFailure.Intercepted, ? extends R> onIntercepted) {
        Intrinsics.checkNotNullParameter(apiResult, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onApiError, "onApiError");
        Intrinsics.checkNotNullParameter(onConnectivityError, "onConnectivityError");
        Intrinsics.checkNotNullParameter(onGenericError, "onGenericError");
        Intrinsics.checkNotNullParameter(onIntercepted, "onIntercepted");
        if (apiResult instanceof Success) {
            return onSuccess.invoke((T) ((Success) apiResult).getData());
        }
        if (apiResult instanceof Failure.ApiFailure.Generic) {
            return (R) ((Function1) onApiError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.ApiFailure.Intercepted) {
            return (R) ((Function1) onIntercepted).invoke(apiResult);
        }
        if (apiResult instanceof Failure.Connectivity) {
            return (R) ((Function1) onConnectivityError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.GenericError) {
            return (R) ((Function1) onGenericError).invoke(apiResult);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Reads only mask bit 16, as the other two $default variants do, then delegates to mapResult.
     */
    public static Object mapResult$default(ApiResult apiResult, Function1 onSuccess, Function1 onApiError, Function1 onConnectivityError, Function1 onGenericError, Function1 onIntercepted, int mask, Object marker) {
        Function1 interceptedHandler;
        if ((mask & 16) != 0) {
            interceptedHandler = onApiError;
        } else {
            interceptedHandler = onIntercepted;
        }
        return mapResult(apiResult, onSuccess, onApiError, onConnectivityError, onGenericError, interceptedHandler);
    }

    /**
     * Returns the message, not the code, of the first error, wrapped by TextRef.CREATOR.ofString.
     * It returns null both when the list is empty and when that first error's message is null.
     * Later errors are never consulted, even if they carry a message.
     */
    public static final TextRef firstErrorCode(Failure.ApiFailure apiFailure) {
        String message;
        Intrinsics.checkNotNullParameter(apiFailure, "<this>");
        ApiErrorBody.ApiError apiError = (ApiErrorBody.ApiError) CollectionsKt.firstOrNull(apiFailure.getErrors());
        if (apiError == null || (message = apiError.getMessage()) == null) {
            return null;
        }
        return TextRef.CREATOR.ofString(message);
    }

    /**
     * Reports whether any error carries code.getCode(). The comparison uses Intrinsics.areEqual,
     * so a null on either side matches only a null.
     */
    public static final boolean hasErrorCode(Failure.ApiFailure apiFailure, ApiErrorCode code) {
        Intrinsics.checkNotNullParameter(apiFailure, "<this>");
        Intrinsics.checkNotNullParameter(code, "code");
        Iterable<ApiErrorBody.ApiError> errors = apiFailure.getErrors();
        // This is only a shortcut for empty Collections. A non-Collection Iterable with no
        // elements still reaches the loop and ends at return false.
        if ((errors instanceof Collection) && ((Collection) errors).isEmpty()) {
            return false;
        }
        Iterator<ApiErrorBody.ApiError> it = errors.iterator();
        // Returns true at the first error whose code passes the Intrinsics.areEqual check against
        // code.getCode().
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next().getCode(), code.getCode())) {
                return true;
            }
        }
        return false;
    }
}

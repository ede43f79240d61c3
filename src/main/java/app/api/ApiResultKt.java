package app.api;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.api.ApiResult.Failure;
import app.api.ApiResult.Success;
import app.logging.LogLevel;
import app.logging.Logger;
import ez.a_2;
import ez.l_2;
import sy.q_2;
import text2.TextRef;
import ty.s_2;

public final class ApiResultKt {
    /**
     * Builds the suffix used in log lines. Example: an intercepted 422 failure with codes a and b
     * gives "HTTP 422 (intercepted) with error codes=[a, b]".
     */
    private static final String buildErrorMessage(Failure.ApiFailure apiFailure) {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP " + apiFailure.getHttpStatusCode());
        if (apiFailure instanceof Failure.ApiFailure.Intercepted) {
            sb.append(" (intercepted)");
        }
        Iterable<ApiErrorBody.ApiError> errors = apiFailure.getErrors();
        // The list holds one code per error, in iteration order, so duplicate codes are kept.
        Collection arrayList = new ArrayList(s_2.w(errors, 10));
        for (ApiErrorBody.ApiError error : errors) {
            arrayList.add(error.getCode());
        }
        // With no errors the codes part is left out entirely, which gives e.g. "HTTP 500".
        if (!arrayList.isEmpty()) {
            sb.append(" with error codes=" + arrayList);
        }
        String message = sb.toString();
        fz.s_2.f(message, "toString(...)");
        return message;
    }

    /**
     * messageBlock.a() and buildErrorMessage both run before any level check, so their cost is
     * paid even when nothing is logged.
     */
    public static final <T> void logApiError(T t, Failure.ApiFailure apiFailure, a_2<String> messageBlock) {
        fz.s_2.g(t, "<this>");
        fz.s_2.g(apiFailure, "error");
        fz.s_2.g(messageBlock, "messageBlock");
        String str = messageBlock.a() + " | " + buildErrorMessage(apiFailure);
        // Intercepted failures and validation errors (422) are only warnings
        if ((apiFailure instanceof Failure.ApiFailure.Intercepted) || apiFailure.getHttpStatusCode() == 422) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.logWarning(t, str, null);
                return;
            }
            return;
        }
        // Every other failure goes to ERROR, and only if that level is loggable.
        Logger logger2 = Logger.INSTANCE;
        if (logger2.isLoggable(LogLevel.ERROR)) {
            logger2.logError(t, str, null);
        }
    }

    /**
     * Checks run in a fixed order: Success, Generic, Intercepted, Connectivity, GenericError.
     * onApiError receives only ApiFailure.Generic, and any other ApiResult subtype reaches the
     * throw.
     */
    public static final <T, R> R foldResult(ApiResult<? extends T> apiResult, l_2<? super T, ? extends R> onSuccess, l_2<? super Failure.ApiFailure, ? extends R> onApiError, l_2<? super Failure.Connectivity, ? extends R> onConnectivityError, l_2<? super Failure.GenericError, ? extends R> onGenericError, l_2<? super Failure.ApiFailure.Intercepted, ? extends R> onIntercepted) {
        fz.s_2.g(apiResult, "<this>");
        fz.s_2.g(onSuccess, "onSuccess");
        fz.s_2.g(onApiError, "onApiError");
        fz.s_2.g(onConnectivityError, "onConnectivityError");
        fz.s_2.g(onGenericError, "onGenericError");
        fz.s_2.g(onIntercepted, "onIntercepted");
        if (apiResult instanceof Success) {
            return onSuccess.invoke((T) ((Success) apiResult).getValue());
        }
        if (apiResult instanceof Failure.ApiFailure.Generic) {
            return (R) ((l_2) onApiError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.ApiFailure.Intercepted) {
            return (R) ((l_2) onIntercepted).invoke(apiResult);
        }
        if (apiResult instanceof Failure.Connectivity) {
            return (R) ((l_2) onConnectivityError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.GenericError) {
            return (R) ((l_2) onGenericError).invoke(apiResult);
        }
        throw new q_2();
    }

    /**
     * Only bit 16 of mask is read; the other bits and marker have no effect.
     */
    public static Object foldResult$default(ApiResult apiResult, l_2 onSuccess, l_2 onApiError, l_2 onConnectivityError, l_2 onGenericError, l_2 onIntercepted, int mask, Object marker) {
        l_2 interceptedHandler;
        // Without an explicit handler, intercepted failures go to onApiError
        if ((mask & 16) != 0) {
            interceptedHandler = onApiError;
        } else {
            interceptedHandler = onIntercepted;
        }
        return foldResult(apiResult, onSuccess, onApiError, onConnectivityError, onGenericError, interceptedHandler);
    }

    /**
     * Same dispatch as foldResult and mapResult, so the three must be changed together.
     */
    public static final <T, R> R handleResult(ApiResult<? extends T> apiResult, l_2<? super T, ? extends R> onSuccess, l_2<? super Failure.ApiFailure, ? extends R> onApiError, l_2<? super Failure.Connectivity, ? extends R> onConnectivityError, l_2<? super Failure.GenericError, ? extends R> onGenericError, l_2<? super Failure.ApiFailure.Intercepted, ? extends R> onIntercepted) {
        fz.s_2.g(apiResult, "<this>");
        fz.s_2.g(onSuccess, "onSuccess");
        fz.s_2.g(onApiError, "onApiError");
        fz.s_2.g(onConnectivityError, "onConnectivityError");
        fz.s_2.g(onGenericError, "onGenericError");
        fz.s_2.g(onIntercepted, "onIntercepted");
        if (apiResult instanceof Success) {
            return onSuccess.invoke((T) ((Success) apiResult).getValue());
        }
        if (apiResult instanceof Failure.ApiFailure.Generic) {
            return (R) ((l_2) onApiError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.ApiFailure.Intercepted) {
            return (R) ((l_2) onIntercepted).invoke(apiResult);
        }
        if (apiResult instanceof Failure.Connectivity) {
            return (R) ((l_2) onConnectivityError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.GenericError) {
            return (R) ((l_2) onGenericError).invoke(apiResult);
        }
        throw new q_2();
    }

    /**
     * Same bit-16 rule as foldResult$default.
     */
    public static Object handleResult$default(ApiResult apiResult, l_2 onSuccess, l_2 onApiError, l_2 onConnectivityError, l_2 onGenericError, l_2 onIntercepted, int mask, Object marker) {
        l_2 interceptedHandler;
        if ((mask & 16) != 0) {
            interceptedHandler = onApiError;
        } else {
            interceptedHandler = onIntercepted;
        }
        return handleResult(apiResult, onSuccess, onApiError, onConnectivityError, onGenericError, interceptedHandler);
    }

    /**
     * Same dispatch as foldResult and handleResult.
     */
    public static final <T, R> R mapResult(ApiResult<? extends T> apiResult, l_2<? super T, ? extends R> onSuccess, l_2<? super Failure.ApiFailure, ? extends R> onApiError, l_2<? super Failure.Connectivity, ? extends R> onConnectivityError, l_2<? super Failure.GenericError, ? extends R> onGenericError, l_2<? super Failure.ApiFailure.Intercepted, ? extends R> onIntercepted) {
        fz.s_2.g(apiResult, "<this>");
        fz.s_2.g(onSuccess, "onSuccess");
        fz.s_2.g(onApiError, "onApiError");
        fz.s_2.g(onConnectivityError, "onConnectivityError");
        fz.s_2.g(onGenericError, "onGenericError");
        fz.s_2.g(onIntercepted, "onIntercepted");
        if (apiResult instanceof Success) {
            return onSuccess.invoke((T) ((Success) apiResult).getValue());
        }
        if (apiResult instanceof Failure.ApiFailure.Generic) {
            return (R) ((l_2) onApiError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.ApiFailure.Intercepted) {
            return (R) ((l_2) onIntercepted).invoke(apiResult);
        }
        if (apiResult instanceof Failure.Connectivity) {
            return (R) ((l_2) onConnectivityError).invoke(apiResult);
        }
        if (apiResult instanceof Failure.GenericError) {
            return (R) ((l_2) onGenericError).invoke(apiResult);
        }
        throw new q_2();
    }

    public static Object mapResult$default(ApiResult apiResult, l_2 onSuccess, l_2 onApiError, l_2 onConnectivityError, l_2 onGenericError, l_2 onIntercepted, int mask, Object marker) {
        l_2 interceptedHandler;
        if ((mask & 16) != 0) {
            interceptedHandler = onApiError;
        } else {
            interceptedHandler = onIntercepted;
        }
        return mapResult(apiResult, onSuccess, onApiError, onConnectivityError, onGenericError, interceptedHandler);
    }

    /**
     * Wraps the message of apiError in a TextRef. Yields null when apiError or its message is
     * null.
     */
    public static final TextRef firstErrorCode(Failure.ApiFailure apiFailure) {
        String message;
        fz.s_2.g(apiFailure, "<this>");
        ApiErrorBody.ApiError apiError = (ApiErrorBody.ApiError) s_2.m0(apiFailure.getErrors());
        if (apiError == null || (message = apiError.getMessage()) == null) {
            return null;
        }
        return TextRef.CREATOR.fromString(message);
    }

    public static final boolean hasErrorCode(Failure.ApiFailure apiFailure, RegistrationAction code) {
        fz.s_2.g(apiFailure, "<this>");
        fz.s_2.g(code, "code");
        Iterable<ApiErrorBody.ApiError> errors = apiFailure.getErrors();
        // An empty Collection returns false without creating an iterator. Other Iterables are
        // always walked, even when empty.
        if ((errors instanceof Collection) && ((Collection) errors).isEmpty()) {
            return false;
        }
        Iterator<ApiErrorBody.ApiError> it = errors.iterator();
        // Returns true at the first error whose code passes the s_2.b check against
        // code.getCode().
        while (it.hasNext()) {
            if (fz.s_2.b(it.next().getCode(), code.getCode())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Turns a failed Retrofit response into an ApiFailure, and tells whether a thrown error is a
 * connection error. mapFailedResponse first parses the error body, then asks each matcher in turn
 * whether it claims those errors and that status code. Any match gives an Intercepted failure, and
 * no match gives a Generic one.
 */
package app.api;

import app.inject.ErrorParser;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.ClosedChannelException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import retrofit2.Response;

public final class ApiErrorMappingKt {
    public static final <R> ApiResult.Failure.ApiFailure mapFailedResponse(Response<R> failedResponse, ErrorParser errorsParser, Collection<? extends ApiErrorMatcher> interceptors) {
        List errors;
        Object matchedInterceptor;
        final int code = failedResponse.code();
        // A 502 body is never parsed, so every matcher sees an empty error list together with code
        // 502.
        if (code == 502) {
            errors = CollectionsKt.emptyList();
        } else {
            errors = errorsParser.parseErrors(failedResponse.errorBody());
        }
        // The loop stops at the first matcher whose matches returns true, so later matchers are
        // not asked. An empty collection leaves the matcher null, which yields Generic.
        Iterator<? extends ApiErrorMatcher> it = interceptors.iterator();
        while (true) {
            if (it.hasNext()) {
                matchedInterceptor = it.next();
                if (((ApiErrorMatcher) matchedInterceptor).matches(errors, code)) {
                    break;
                }
            } else {
                matchedInterceptor = null;
                break;
            }
        }
        return matchedInterceptor != null ? new ApiResult.Failure.ApiFailure.Intercepted(errors, code) : new ApiResult.Failure.ApiFailure.Generic(errors, code);
    }

    public static final boolean isConnectionError(Throwable error) {
        return isConnectionErrorType(error);
    }

    private static final boolean isConnectionErrorType(Throwable error) {
        // Only the throwable itself is tested, not its cause chain. Because this uses instanceof,
        // subclasses of these five types also count.
        return (error instanceof SocketException) || (error instanceof SocketTimeoutException) || (error instanceof UnknownHostException) || (error instanceof ClosedChannelException) || (error instanceof ConnectException);
    }
}

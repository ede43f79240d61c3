/*
 * Adapts the Task-based PlacesClient to the RxJava Singles declared by PlacesApi. Each request
 * method starts its call on the client at once and wraps the returned Task with toSingle. The
 * subscribe step of toSingle attaches success, cancel and failure listeners that forward the
 * outcome to the subscriber. A failure carrying a status code from PlacesErrorCodes is rewrapped
 * as PlacesException; every other failure reaches the subscriber unchanged.
 */
package app.places;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import places.model.PlacesException;

public final class PlacesRepository implements PlacesApi {
    private final PlacesClient placesClient;

    public PlacesRepository(PlacesClient placesClient) {
        Intrinsics.checkNotNullParameter(placesClient, "placesClient");
        this.placesClient = placesClient;
    }

    /**
     * Single.create runs subscribe once per subscriber, so each subscription adds its own
     * listeners to the same Task. The request itself is not repeated, because it was started when
     * the Task was created.
     */
    private final <T> Single<T> toSingle(final Task<T> $this$toSingle) {
        Single single = Single.create(emitter -> subscribe($this$toSingle, emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    private static final <T> void subscribe(Task<T> $this$toSingle, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A success is dropped once the subscriber has disposed. The error paths use tryOnError,
        // which returns false instead of passing an undeliverable error to the global RxJava
        // handler.
        final Function1<Object, Unit> emitSuccess = result -> {
            if (!emitter.isDisposed()) {
                emitter.onSuccess(result);
            }

            return Unit.INSTANCE;
        };
        $this$toSingle.addOnSuccessListener(result -> emitSuccess.invoke(result));
        $this$toSingle.addOnCanceledListener(() -> emitter.tryOnError(new CancellationException("Request was canceled")));
        $this$toSingle.addOnFailureListener(exception -> {
            Intrinsics.checkNotNullParameter(exception, "exception");
            Exception error = exception;
            // For example, an ApiException with status 9011 becomes a PlacesException carrying its
            // localized message, or "" when that is null, with the original as cause. An
            // ApiException with any other code, or any other exception type, is emitted as is.
            if (exception instanceof ApiException) {
                List transientErrorCodes = PlacesErrorCodes.getTransientErrorCodes();
                ApiException apiException = (ApiException) exception;
                if (transientErrorCodes.contains(apiException.getStatusCode())) {
                    String localizedMessage = apiException.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = "";
                    }

                    error = new PlacesException(localizedMessage, exception);
                }
            }

            emitter.tryOnError(error);
        });
    }

    @Override
    public Single<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is sent when this method is called, not when the returned Single is
        // subscribed.
        Task<FindAutocompletePredictionsResponse> task = this.placesClient.findAutocompletePredictions(request);
        Intrinsics.checkNotNullExpressionValue(task, "findAutocompletePredictions(...)");
        return this.toSingle(task);
    }

    @Override
    public Single<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Task<FetchPlaceResponse> task = this.placesClient.fetchPlace(request);
        Intrinsics.checkNotNullExpressionValue(task, "fetchPlace(...)");
        return this.toSingle(task);
    }
}

/*
 * Turns a scene stream into a Single holding the RatingArgs of the first NavigateToRating scene.
 * ofType filters out other scene types, each remaining scene is mapped through
 * FirstAddressItemMapper, and firstOrError completes the Single.
 */
package app.ride.state;

import app.ride3.RatingArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ride2.RideScene;

public final class FirstAddressMapper {

    /**
     * Casts the mapper's result to RatingArgs so the RxJava lambda returns a typed value. It
     * throws if either argument is null.
     */
    private static final RatingArgs mapRatingArgs(final Function1 mapper, final Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (RatingArgs) mapper.invoke(value);
    }

    public static final io.reactivex.Single<RatingArgs> firstHeaderSingle(final io.reactivex.Observable<RideScene> headerArgs) {
        Intrinsics.checkNotNullParameter(headerArgs, "<this>");

        final io.reactivex.Observable headerStream = headerArgs.ofType(RideScene.NavigateToRating.class);
        Intrinsics.checkExpressionValueIsNotNull(headerStream, "ofType(R::class.java)");

        final Function1 mapper = FirstAddressItemMapper.INSTANCE;
        // firstOrError signals NoSuchElementException if the source completes before any rating
        // scene arrives. After the first one arrives, it stops listening upstream.
        final io.reactivex.Single firstArgs = headerStream.map(o -> mapRatingArgs(mapper, o)).firstOrError();
        Intrinsics.checkNotNullExpressionValue(firstArgs, "firstOrError(...)");

        return firstArgs;
    }
}

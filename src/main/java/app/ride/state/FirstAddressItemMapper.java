/*
 * Extracts the RatingArgs carried by a NavigateToRating scene. FirstAddressMapper applies its
 * shared instance to the first such scene.
 */
package app.ride.state;

import app.ride3.RatingArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ride2.RideScene;

final class FirstAddressItemMapper extends Lambda<RatingArgs> implements Function1<RideScene.NavigateToRating, RatingArgs> {

    FirstAddressItemMapper() {
        super(1);
    }

    @Override
    public final RatingArgs invoke(final RideScene.NavigateToRating it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRatingArgs();
    }

    /**
     * Stateless, so one static instance is reused.
     */
    public static final FirstAddressItemMapper INSTANCE;

    static {
        INSTANCE = new FirstAddressItemMapper();
    }
}

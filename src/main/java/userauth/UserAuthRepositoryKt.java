/*
 * Derives a stream of user ids from the repository's credential stream.
 */
package userauth;

import app.ui.ext.MaybeOptionalsKt;
import app.util.optional.OptionalKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Optional;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class UserAuthRepositoryKt {
    public static final Flowable<String> observeUserId(UserAuthRepository userAuthRepository) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "<this>");
        // Each Optional is mapped to its user id, or null when empty, and passed to
        // flatMapNullableObservable.
        Flowable<String> flowable = MaybeOptionalsKt.flatMapNullableObservable(userAuthRepository.observeUserAuth(), (Optional<UserAuth> it) -> {
            UserAuth userAuth = OptionalKt.toNullable(it);
            return userAuth != null ? userAuth.getUserId() : null;
        }).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }
}

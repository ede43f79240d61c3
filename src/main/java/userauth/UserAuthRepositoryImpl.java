/*
 * Keeps the current credentials in memory in a BehaviorSubject seeded from the store at
 * construction, and writes every change through to the store. Reads come from the subject, not the
 * store, so getUserAuth needs no storage access.
 */
package userauth;

import kotlin.jvm.internal.Intrinsics;
import java.util.Optional;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import app.util.optional.OptionalKt;

public final class UserAuthRepositoryImpl implements UserAuthRepository {
    private final UserAuthStore persistence;
    /**
     * Deduplicated view of the subject: saving equal credentials twice, or clearing when already
     * empty, emits nothing new, while new subscribers still get the current value first.
     */
    private final Observable<Optional<UserAuth>> userAuthStream;
    private final BehaviorSubject<Optional<UserAuth>> userAuthSubject;

    public UserAuthRepositoryImpl(UserAuthStore userAuthStore) {
        Intrinsics.checkNotNullParameter(userAuthStore, "persistence");
        this.persistence = userAuthStore;
        BehaviorSubject<Optional<UserAuth>> createDefault = BehaviorSubject.createDefault(OptionalKt.toOptional(userAuthStore.getUserAuth()));
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        this.userAuthSubject = createDefault;
        Observable<Optional<UserAuth>> distinctUntilChanged = createDefault.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        this.userAuthStream = distinctUntilChanged;
    }

    @Override
    public Observable<Optional<UserAuth>> observeUserAuth() {
        return this.userAuthStream;
    }

    @Override
    public UserAuth getUserAuth() {
        Optional<UserAuth> value = this.userAuthSubject.getValue();
        // Guards getValue(), which returns null if the subject holds no value.
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return OptionalKt.toNullable(value);
    }

    @Override
    public void saveUserAuth(UserAuth userAuth) {
        Intrinsics.checkNotNullParameter(userAuth, "userAuth");
        // Store first, then subject, so when observers run the store already holds the new value.
        this.persistence.saveUserAuth(userAuth);
        this.userAuthSubject.onNext(Optional.of(userAuth));
    }

    @Override
    public void clear() {
        this.persistence.saveUserAuth((UserAuth) null);
        this.userAuthSubject.onNext(Optional.empty());
    }
}

package app.ui.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import nx.j_2;
import nx.n_2;
import io.reactivex.Observable;

public final class MaybeOptionalsKt {
    // Turns an Optional into a Maybe that is empty when the Optional is empty.
    public static final j_2 optionalToMaybe(Optional optional) {
        return mapOptionalToMaybe(optional);
    }

    // Maps each value of the Maybe and completes empty when the mapper returns null.
    public static final <T, R> j_2<R> flatMapNullable(j_2<T> maybe, Function1<? super T, ? extends R> mapper) {
        // Both arguments go through Intrinsics.checkNotNullParameter before any work is done, so a bad argument is caught
        // here rather than later inside the stream.
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        MaybeNullableMapper maybeNullableMapper = new MaybeNullableMapper(mapper);
        // MaybeNullableMapper turns a null mapper result into j_2.e(), so a null is dropped
        // instead of being passed on.
        j_2<R> flatMapped = (j_2<R>) maybe.f(obj -> invokeFlatMapper(maybeNullableMapper, obj));
        Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
        return flatMapped;
    }

    // Maps each item of the Observable and skips items for which the mapper returns null.
    public static final <T, R> Observable<R> flatMapNullableObservable(Observable<T> observable, Function1<? super T, ? extends R> mapper) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        ObservableNullableMapper observableNullableMapper = new ObservableNullableMapper(mapper);
        // Same null rule as flatMapNullable, applied to each item through
        // ObservableNullableMapper.
        Observable<R> flatMapped = (Observable<R>) observable.flatMapMaybe(obj -> invokeMaybeFlatMapper(observableNullableMapper, obj));
        Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMapMaybe(...)");
        return flatMapped;
    }

    private static final n_2 invokeMaybeFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The cast holds because the one caller passes ObservableNullableMapper, which returns
        // n_2.
        return (n_2) function.invoke(value);
    }

    private static final n_2 invokeFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (n_2) function.invoke(value);
    }

    // Emits the contents of present Optionals and skips empty ones.
    public static final <T> Observable<T> flattenOptionalObservable(Observable<Optional<T>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // One shared stateless instance; each Optional goes through optionalToMaybe.
        Function1 function = OptionalToMaybeMapper.INSTANCE;
        Observable<T> flatMapped = observable.flatMapMaybe(obj -> invokeFlattenOptional(function, obj));
        Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMapMaybe(...)");
        return flatMapped;
    }

    private static final n_2 invokeFlattenOptional(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (n_2) function.invoke(value);
    }

    private static final <T> j_2<T> mapOptionalToMaybe(Optional<T> optional) {
        Function1 function = ValueToMaybeMapper.INSTANCE;
        // A present value becomes j_2.h(value) inside the Optional; an empty Optional stays empty.
        Optional mapped = optional.map(obj -> invokeMaybeMapper(function, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        j_2<T> maybe = (j_2<T>) bm.a_2.b(mapped);
        // A null result falls back to j_2.e(), so callers never receive null.
        if (maybe == null) {
            j_2<T> empty = j_2.e();
            Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
            return empty;
        }
        return maybe;
    }

    private static final j_2 invokeMaybeMapper(Function1 function, Object obj) {
        return (j_2) function.invoke(obj);
    }

    static final class MaybeNullableMapper<T, R> extends Lambda<n_2<? extends R>> implements Function1<T, n_2<? extends R>> {
        final Function1<? super T, ? extends R> mapper;

        MaybeNullableMapper(Function1<? super T, ? extends R> function) {
            super(1);
            this.mapper = function;
        }

        @Override
        public final n_2<? extends R> invoke(T t) {
            Intrinsics.checkNotNullParameter(t, "value");
            R result = this.mapper.invoke(t);
            // A null result yields j_2.e(), so only non-null results are emitted.
            return result != null ? j_2.h(result) : j_2.e();
        }
    }

    static final class ObservableNullableMapper<T, R> extends Lambda<n_2<? extends R>> implements Function1<T, n_2<? extends R>> {
        final Function1<? super T, ? extends R> mapper;

        ObservableNullableMapper(Function1<? super T, ? extends R> function) {
            super(1);
            this.mapper = function;
        }

        @Override
        public final n_2<? extends R> invoke(T t) {
            Intrinsics.checkNotNullParameter(t, "value");
            R result = this.mapper.invoke(t);
            return result != null ? j_2.h(result) : j_2.e();
        }
    }
}

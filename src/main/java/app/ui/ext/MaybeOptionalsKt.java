package app.ui.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

public final class MaybeOptionalsKt {
    // Turns an Optional into a Maybe that is empty when the Optional is empty.
    public static final Maybe optionalToMaybe(Optional optional) {
        return mapOptionalToMaybe(optional);
    }

    // Maps each value of the Maybe and completes empty when the mapper returns null.
    public static final <T, R> Maybe<R> flatMapNullable(Maybe<T> maybe, Function1<? super T, ? extends R> mapper) {
        // Both arguments go through Intrinsics.checkNotNullParameter before any work is done, so a bad argument is caught
        // here rather than later inside the stream.
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        MaybeNullableMapper maybeNullableMapper = new MaybeNullableMapper(mapper);
        // MaybeNullableMapper turns a null mapper result into Maybe.empty(), so a null is dropped
        // instead of being passed on.
        Maybe<R> flatMapped = (Maybe<R>) maybe.flatMap(obj -> invokeFlatMapper(maybeNullableMapper, obj));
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

    private static final MaybeSource invokeMaybeFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The cast holds because the one caller passes ObservableNullableMapper, which returns
        // MaybeSource.
        return (MaybeSource) function.invoke(value);
    }

    private static final MaybeSource invokeFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (MaybeSource) function.invoke(value);
    }

    /**
     * Maps every value and drops those mapped to null (the name the ride state mappers call):
     * the same as flatMapNullableObservable.
     */
    public static final <T, R> Observable<R> mapNotNull(Observable<T> observable, Function1<? super T, ? extends R> mapper) {
        return flatMapNullableObservable(observable, mapper);
    }

    /**
     * Adapts a Kotlin function to the Rx function that Observable.map takes.
     */
    public static class FunctionAdapter<T, R> implements io.reactivex.functions.Function<T, R> {
        private final Function1<? super T, ? extends R> function;

        public FunctionAdapter(Function1<? super T, ? extends R> function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final R apply(T t) {
            return this.function.invoke(t);
        }
    }

    /**
     * FunctionAdapter under the name some ride state mappers use.
     */
    public static final class FunctionWrapper<T, R> extends FunctionAdapter<T, R> {
        public FunctionWrapper(Function1<? super T, ? extends R> function) {
            super(function);
        }
    }

    /**
     * FunctionAdapter under the name the tipping view model uses.
     */
    public static final class FunctionAdapter2<T, R> extends FunctionAdapter<T, R> {
        public FunctionAdapter2(Function1<? super T, ? extends R> function) {
            super(function);
        }
    }

    /**
     * FunctionAdapter under the name the route track selectors use.
     */
    public static final class MapperAdapter<T, R> extends FunctionAdapter<T, R> {
        public MapperAdapter(Function1<? super T, ? extends R> function) {
            super(function);
        }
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

    private static final MaybeSource invokeFlattenOptional(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (MaybeSource) function.invoke(value);
    }

    private static final <T> Maybe<T> mapOptionalToMaybe(Optional<T> optional) {
        Function1 function = ValueToMaybeMapper.INSTANCE;
        // A present value becomes Maybe.just(value) inside the Optional; an empty Optional stays empty.
        Optional mapped = optional.map(obj -> invokeMaybeMapper(function, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Maybe<T> maybe = (Maybe<T>) kotlin.jvm.optionals.OptionalsKt.getOrNull(mapped);
        // A null result falls back to Maybe.empty(), so callers never receive null.
        if (maybe == null) {
            Maybe<T> empty = Maybe.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
            return empty;
        }
        return maybe;
    }

    private static final Maybe invokeMaybeMapper(Function1 function, Object obj) {
        return (Maybe) function.invoke(obj);
    }

    static final class MaybeNullableMapper<T, R> extends Lambda<MaybeSource<? extends R>> implements Function1<T, MaybeSource<? extends R>> {
        final Function1<? super T, ? extends R> mapper;

        MaybeNullableMapper(Function1<? super T, ? extends R> function) {
            super(1);
            this.mapper = function;
        }

        @Override
        public final MaybeSource<? extends R> invoke(T t) {
            Intrinsics.checkNotNullParameter(t, "value");
            R result = this.mapper.invoke(t);
            // A null result yields Maybe.empty(), so only non-null results are emitted.
            return result != null ? Maybe.just(result) : Maybe.empty();
        }
    }

    static final class ObservableNullableMapper<T, R> extends Lambda<MaybeSource<? extends R>> implements Function1<T, MaybeSource<? extends R>> {
        final Function1<? super T, ? extends R> mapper;

        ObservableNullableMapper(Function1<? super T, ? extends R> function) {
            super(1);
            this.mapper = function;
        }

        @Override
        public final MaybeSource<? extends R> invoke(T t) {
            Intrinsics.checkNotNullParameter(t, "value");
            R result = this.mapper.invoke(t);
            return result != null ? Maybe.just(result) : Maybe.empty();
        }
    }
}

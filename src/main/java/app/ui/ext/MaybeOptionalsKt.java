package app.ui.ext;

import ez.l_2;

import fz.s_2;
import fz.t_2;

import java.util.Optional;

import nx.j_2;
import nx.n_2;
import nx.o_2;

public final class MaybeOptionalsKt {
    // Turns an Optional into a Maybe that is empty when the Optional is empty.
    public static final j_2 optionalToMaybe(Optional optional) {
        return mapOptionalToMaybe(optional);
    }

    // Maps each value of the Maybe and completes empty when the mapper returns null.
    public static final <T, R> j_2<R> flatMapNullable(j_2<T> maybe, l_2<? super T, ? extends R> mapper) {
        // Both arguments go through s_2.g before any work is done, so a bad argument is caught
        // here rather than later inside the stream.
        s_2.g(maybe, "<this>");
        s_2.g(mapper, "mapper");
        MaybeNullableMapper maybeNullableMapper = new MaybeNullableMapper(mapper);
        // MaybeNullableMapper turns a null mapper result into j_2.e(), so a null is dropped
        // instead of being passed on.
        j_2<R> flatMapped = (j_2<R>) maybe.f(obj -> invokeFlatMapper(maybeNullableMapper, obj));
        s_2.f(flatMapped, "flatMap(...)");
        return flatMapped;
    }

    // Maps each item of the Observable and skips items for which the mapper returns null.
    public static final <T, R> o_2<R> flatMapNullableObservable(o_2<T> observable, l_2<? super T, ? extends R> mapper) {
        s_2.g(observable, "<this>");
        s_2.g(mapper, "mapper");
        ObservableNullableMapper observableNullableMapper = new ObservableNullableMapper(mapper);
        // Same null rule as flatMapNullable, applied to each item through
        // ObservableNullableMapper.
        o_2<R> flatMapped = (o_2<R>) observable.M(obj -> invokeMaybeFlatMapper(observableNullableMapper, obj));
        s_2.f(flatMapped, "flatMapMaybe(...)");
        return flatMapped;
    }

    private static final n_2 invokeMaybeFlatMapper(l_2 function, Object value) {
        s_2.g(value, "p0");
        // The cast holds because the one caller passes ObservableNullableMapper, which returns
        // n_2.
        return (n_2) function.invoke(value);
    }

    private static final n_2 invokeFlatMapper(l_2 function, Object value) {
        s_2.g(value, "p0");
        return (n_2) function.invoke(value);
    }

    // Emits the contents of present Optionals and skips empty ones.
    public static final <T> o_2<T> flattenOptionalObservable(o_2<Optional<T>> observable) {
        s_2.g(observable, "<this>");
        // One shared stateless instance; each Optional goes through optionalToMaybe.
        l_2 function = OptionalToMaybeMapper.INSTANCE;
        o_2<T> flatMapped = observable.M(obj -> invokeFlattenOptional(function, obj));
        s_2.f(flatMapped, "flatMapMaybe(...)");
        return flatMapped;
    }

    private static final n_2 invokeFlattenOptional(l_2 function, Object value) {
        s_2.g(value, "p0");
        return (n_2) function.invoke(value);
    }

    private static final <T> j_2<T> mapOptionalToMaybe(Optional<T> optional) {
        l_2 function = ValueToMaybeMapper.INSTANCE;
        // A present value becomes j_2.h(value) inside the Optional; an empty Optional stays empty.
        Optional mapped = optional.map(obj -> invokeMaybeMapper(function, obj));
        s_2.f(mapped, "map(...)");
        j_2<T> maybe = (j_2<T>) bm.a_2.b(mapped);
        // A null result falls back to j_2.e(), so callers never receive null.
        if (maybe == null) {
            j_2<T> empty = j_2.e();
            s_2.f(empty, "empty(...)");
            return empty;
        }
        return maybe;
    }

    private static final j_2 invokeMaybeMapper(l_2 function, Object obj) {
        return (j_2) function.invoke(obj);
    }

    static final class MaybeNullableMapper<T, R> extends t_2<n_2<? extends R>> implements l_2<T, n_2<? extends R>> {
        final l_2<? super T, ? extends R> mapper;

        MaybeNullableMapper(l_2<? super T, ? extends R> function) {
            super(1);
            this.mapper = function;
        }

        @Override
        public final n_2<? extends R> invoke(T t) {
            s_2.g(t, "value");
            R result = this.mapper.invoke(t);
            // A null result yields j_2.e(), so only non-null results are emitted.
            return result != null ? j_2.h(result) : j_2.e();
        }
    }

    static final class ObservableNullableMapper<T, R> extends t_2<n_2<? extends R>> implements l_2<T, n_2<? extends R>> {
        final l_2<? super T, ? extends R> mapper;

        ObservableNullableMapper(l_2<? super T, ? extends R> function) {
            super(1);
            this.mapper = function;
        }

        @Override
        public final n_2<? extends R> invoke(T t) {
            s_2.g(t, "value");
            R result = this.mapper.invoke(t);
            return result != null ? j_2.h(result) : j_2.e();
        }
    }
}

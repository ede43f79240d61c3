package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreLoggingKt {
    /**
     * Registers three logging hooks on the store (state, changes, actions), all writing under the
     * same tag so one filter catches every line from this store.
     */
    public static final <State> void attachStoreLogging(mx.c_2<State> store, String tag) {
        Intrinsics.g(store, "<this>");
        Intrinsics.g(tag, "tag");
        // Each watcher is a Kotlin Function1 whose invoke casts its argument and returns Unit; an
        // argument of another type fails with ClassCastException.
        final class StoreStateWatcher extends Lambda implements Function1 {
            StoreStateWatcher() {
                super(1);
            }

            public final void apply(mx.t_2<State> state) {
                Intrinsics.g(state, "$this$state");
                state.d(new LogStoreState(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((mx.t_2) o);
                return Unit.a;
            }
        }
        // The three registrations are independent, so removing one leaves the other two hooks in
        // place.
        store.d(new StoreStateWatcher());
        final class StoreChangesWatcher extends Lambda implements Function1 {
            StoreChangesWatcher() {
                super(1);
            }

            public final void apply(mx.c_2.b_2 changes) {
                Intrinsics.g(changes, "$this$changes");
                changes.b(new LogStoreChange(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((mx.c_2.b_2) o);
                return Unit.a;
            }
        }
        store.c(new StoreChangesWatcher());
        final class StoreActionsWatcher extends Lambda implements Function1 {
            StoreActionsWatcher() {
                super(1);
            }

            public final void apply(mx.c_2.a_2 actions) {
                Intrinsics.g(actions, "$this$actions");
                actions.a(new LogStoreAction(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((mx.c_2.a_2) o);
                return Unit.a;
            }
        }
        store.a(new StoreActionsWatcher());
    }

    /**
     * Reducer counterpart of attachStoreLogging: the same three hooks under one tag, using the
     * reducer-specific loggers.
     */
    public static final <State, Change, Action> void attachReducerLogging(mx.l_2<State, Change, Action> reducer, String tag) {
        Intrinsics.g(reducer, "<this>");
        Intrinsics.g(tag, "tag");
        final class ReducerStateWatcher extends Lambda implements Function1 {
            ReducerStateWatcher() {
                super(1);
            }

            public final void apply(mx.t_2<State> state) {
                Intrinsics.g(state, "$this$state");
                state.d(new LogReducerState(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((mx.t_2) o);
                return Unit.a;
            }
        }
        reducer.e(new ReducerStateWatcher());
        final class ReducerChangesWatcher extends Lambda implements Function1 {
            ReducerChangesWatcher() {
                super(1);
            }

            /**
             * Unlike the store's changes scope, this one carries State, Change and Action type
             * parameters.
             */
            public final void apply(mx.l_2.a_2<State, Change, Action> changes) {
                Intrinsics.g(changes, "$this$changes");
                changes.g(new LogReducerChange(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((mx.l_2.a_2) o);
                return Unit.a;
            }
        }
        reducer.c(new ReducerChangesWatcher());
        final class ReducerActionsWatcher extends Lambda implements Function1 {
            ReducerActionsWatcher() {
                super(1);
            }

            public final void apply(mx.a_2<Change, Action> actions) {
                Intrinsics.g(actions, "$this$actions");
                actions.b(new LogReducerAction(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((mx.a_2) o);
                return Unit.a;
            }
        }
        reducer.a(new ReducerActionsWatcher());
    }
}

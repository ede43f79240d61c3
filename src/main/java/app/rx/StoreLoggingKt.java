/*
 * Attaches INFO logging to Knot builders: attachStoreLogging wires a CompositeKnotBuilder and
 * attachReducerLogging wires a KnotBuilder. Each method registers three watchers, for state,
 * changes and actions, in that order. Each watcher is a local Lambda that receives the matching
 * sub-builder and passes one of the tagged Log* function objects to its watchAll. Both methods
 * reject a null builder or tag before registering anything.
 */
package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreLoggingKt {
    /**
     * This is the store variant; it pairs with the LogStore* loggers, whose messages are prefixed
     * "state: ", "change: " and "action: ".
     */
    public static final <State> void attachStoreLogging(de.halfbit.knot.CompositeKnotBuilder<State> store, String tag) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The class is declared inside the method so it can capture tag; that parameter is never
        // reassigned, as a local class requires.
        final class StoreStateWatcher extends Lambda implements Function1 {
            StoreStateWatcher() {
                super(1);
            }

            public final void apply(de.halfbit.knot.StateBuilder<State> state) {
                Intrinsics.checkNotNullParameter(state, "$this$state");
                state.watchAll(new LogStoreState(tag));
            }

            @Override
            public Object invoke(Object o) {
                // invoke casts its argument, so the builder must pass a StateBuilder or a
                // ClassCastException is thrown.
                apply((de.halfbit.knot.StateBuilder) o);
                return Unit.INSTANCE;
            }
        }
        store.state(new StoreStateWatcher());
        final class StoreChangesWatcher extends Lambda implements Function1 {
            StoreChangesWatcher() {
                super(1);
            }

            /**
             * This takes CompositeKnotBuilder.ChangesBuilder, not the generic ChangesBuilder that
             * the reducer variant uses.
             */
            public final void apply(de.halfbit.knot.CompositeKnotBuilder.ChangesBuilder changes) {
                Intrinsics.checkNotNullParameter(changes, "$this$changes");
                changes.watchAll(new LogStoreChange(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((de.halfbit.knot.CompositeKnotBuilder.ChangesBuilder) o);
                return Unit.INSTANCE;
            }
        }
        store.changes(new StoreChangesWatcher());
        final class StoreActionsWatcher extends Lambda implements Function1 {
            StoreActionsWatcher() {
                super(1);
            }

            /**
             * The same pattern applies to actions, using the composite builder's own
             * ActionsBuilder type.
             */
            public final void apply(de.halfbit.knot.CompositeKnotBuilder.ActionsBuilder actions) {
                Intrinsics.checkNotNullParameter(actions, "$this$actions");
                actions.watchAll(new LogStoreAction(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((de.halfbit.knot.CompositeKnotBuilder.ActionsBuilder) o);
                return Unit.INSTANCE;
            }
        }
        store.actions(new StoreActionsWatcher());
    }

    /**
     * This is the reducer variant for a single KnotBuilder. It mirrors attachStoreLogging step for
     * step but uses the LogReducer* loggers, so with an equal tag the message text is identical
     * and only the logger class differs.
     */
    public static final <State, Change, Action> void attachReducerLogging(de.halfbit.knot.KnotBuilder<State, Change, Action> reducer, String tag) {
        Intrinsics.checkNotNullParameter(reducer, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        final class ReducerStateWatcher extends Lambda implements Function1 {
            ReducerStateWatcher() {
                super(1);
            }

            public final void apply(de.halfbit.knot.StateBuilder<State> state) {
                Intrinsics.checkNotNullParameter(state, "$this$state");
                state.watchAll(new LogReducerState(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((de.halfbit.knot.StateBuilder) o);
                return Unit.INSTANCE;
            }
        }
        reducer.state(new ReducerStateWatcher());
        final class ReducerChangesWatcher extends Lambda implements Function1 {
            ReducerChangesWatcher() {
                super(1);
            }

            /**
             * The changes sub-builder here is generic over State, Change and Action, unlike the
             * composite one.
             */
            public final void apply(de.halfbit.knot.KnotBuilder.ChangesBuilder<State, Change, Action> changes) {
                Intrinsics.checkNotNullParameter(changes, "$this$changes");
                changes.watchAll(new LogReducerChange(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((de.halfbit.knot.KnotBuilder.ChangesBuilder) o);
                return Unit.INSTANCE;
            }
        }
        reducer.changes(new ReducerChangesWatcher());
        final class ReducerActionsWatcher extends Lambda implements Function1 {
            ReducerActionsWatcher() {
                super(1);
            }

            /**
             * Actions here use the top-level ActionsBuilder, typed by Change and Action.
             */
            public final void apply(de.halfbit.knot.ActionsBuilder<Change, Action> actions) {
                Intrinsics.checkNotNullParameter(actions, "$this$actions");
                actions.watchAll(new LogReducerAction(tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((de.halfbit.knot.ActionsBuilder) o);
                return Unit.INSTANCE;
            }
        }
        // Actions are registered last, after state and changes, in the same order as the store
        // variant.
        reducer.actions(new ReducerActionsWatcher());
    }
}

/*
 * Implements the help view model on a Knot state machine built from the given action. The knot is
 * added to the view model's disposables, and three streams are derived from its state. Loading is
 * true while the state is Initializing. Status maps Initializing to a resource text and Ready to
 * an empty text. The menu stream keeps only Ready states, extracts their data and runs the
 * caller's mapper. Each stream drops consecutive equal values.
 */
package app.help;

import java.util.List;

import kotlin.jvm.functions.Function1;

import de.halfbit.knot.Knot;

import text2.TextRef;

import app.injection2.FunctionAdapter;

public final class StateHelpViewModel extends HelpViewModel {

    /**
     * Single source of state; every derived stream subscribes to its getState.
     */
    private final Knot<BaseHelpState, BaseHelpEvent> knot;

    private final io.reactivex.Observable<Boolean> loading;

    private final io.reactivex.Observable<TextRef> status;

    /**
     * Applies the data selector to a Ready state and casts the result to BaseHelpData; neither
     * argument may be null.
     */
    private static final BaseHelpData selectData(Function1 function1, Object p02) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p02, "p0");
        return (BaseHelpData) function1.invoke(p02);
    }

    public StateHelpViewModel(BaseHelpAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        Knot<BaseHelpState, BaseHelpEvent> createBaseHelpKnot = BaseHelpViewModelKt.createBaseHelpKnot(action);
        // Adding the knot to getDisposables means disposing those disposables also disposes the
        // knot.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), createBaseHelpKnot);
        this.knot = createBaseHelpKnot;
        io.reactivex.Observable map = createBaseHelpKnot.getState().map(new FunctionAdapter(new LoadingStateFilter()));
        // States Initializing, Initializing, Ready map to true, true, false, and only true then
        // false are emitted.
        io.reactivex.Observable<Boolean> distinctUntilChanged = map.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        this.loading = distinctUntilChanged;
        // A state that is neither Initializing nor Ready makes StatusMessageMapper throw, which
        // ends this stream with an error.
        io.reactivex.Observable map2 = createBaseHelpKnot.getState().map(new FunctionAdapter(new StatusMessageMapper()));
        io.reactivex.Observable<TextRef> distinctUntilChanged2 = map2.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinctUntilChanged2, "distinctUntilChanged(...)");
        this.status = distinctUntilChanged2;
    }

    @Override
    public io.reactivex.Observable<TextRef> getStatus() {
        return this.status;
    }

    @Override
    public io.reactivex.Observable<Boolean> isLoading() {
        return this.loading;
    }

    @Override
    public io.reactivex.Observable<List<BaseHelpItem>> getMenuItems(Function1<? super BaseHelpData, ? extends List<BaseHelpItem>> buildMenuItems) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildMenuItems, "buildMenuItems");
        // Non-Ready states are skipped entirely, so no menu is emitted while Initializing.
        io.reactivex.Observable ofType = this.knot.getState().ofType(BaseHelpState.Ready.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        Function1 dataMapper = SubMenuSelectedMapper.INSTANCE;
        io.reactivex.Observable map = ofType.map(o1 -> selectData(dataMapper, o1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        io.reactivex.Observable map2 = map.map(new FunctionAdapter(new MenuItemsMapper(buildMenuItems)));
        // Lists are compared with List.equals, which uses BaseHelpItem equality over icon, text
        // and action. A rebuilt but unchanged menu is therefore not re-emitted.
        io.reactivex.Observable<List<BaseHelpItem>> distinctUntilChanged = map2.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        return distinctUntilChanged;
    }
}

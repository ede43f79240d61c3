package app.help;

import java.util.List;

import kotlin.jvm.functions.Function1;

import store.Store;

import text2.TextRef;

import app.injection2.FunctionAdapter;

/**
 * Derives the loading, status and menu-item streams from the state of a single store.
 */
public final class StateHelpViewModel extends HelpViewModel {

    private final Store<BaseHelpState, BaseHelpEvent> knot;

    private final nx.o_2<Boolean> loading;

    private final nx.o_2<TextRef> status;

    /**
     * Applies an untyped Function1 and casts its result to BaseHelpData. A mapper returning
     * another type fails here.
     */
    private static final BaseHelpData selectData(Function1 function1, Object p02) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(p02, "p0");
        return (BaseHelpData) function1.invoke(p02);
    }

    public StateHelpViewModel(BaseHelpAction action) {
        fz.s_2.g(action, "action");
        // One store per view model. Loading and status are built once here, while menu items are
        // built anew on each getMenuItems call.
        Store<BaseHelpState, BaseHelpEvent> createBaseHelpKnot = BaseHelpViewModelKt.createBaseHelpKnot(action);
        ny.a_2.a(getDisposables(), createBaseHelpKnot);
        this.knot = createBaseHelpKnot;
        // Loading is true only while the state is Initializing. Ready gives false.
        nx.o_2 map = createBaseHelpKnot.getState().U(new FunctionAdapter(new LoadingStateFilter()));
        nx.o_2<Boolean> distinctUntilChanged = map.u();
        fz.s_2.f(distinctUntilChanged, "distinctUntilChanged(...)");
        this.loading = distinctUntilChanged;
        // Status text follows the state: Initializing gives the initializing message, and Ready
        // gives empty text.
        nx.o_2 map2 = createBaseHelpKnot.getState().U(new FunctionAdapter(new StatusMessageMapper()));
        nx.o_2<TextRef> distinctUntilChanged2 = map2.u();
        fz.s_2.f(distinctUntilChanged2, "distinctUntilChanged(...)");
        this.status = distinctUntilChanged2;
    }

    @Override
    public nx.o_2<TextRef> getStatus() {
        return this.status;
    }

    @Override
    public nx.o_2<Boolean> isLoading() {
        return this.loading;
    }

    @Override
    public nx.o_2<List<BaseHelpItem>> getMenuItems(Function1<? super BaseHelpData, ? extends List<BaseHelpItem>> buildMenuItems) {
        fz.s_2.g(buildMenuItems, "buildMenuItems");
        // Restricted to Ready states, because SubMenuSelectedMapper can read data only from Ready.
        nx.o_2 ofType = this.knot.getState().a0(BaseHelpState.Ready.class);
        fz.s_2.c(ofType, "ofType(R::class.java)");
        Function1 dataMapper = SubMenuSelectedMapper.INSTANCE;
        nx.o_2 map = ofType.U(o1 -> selectData(dataMapper, o1));
        fz.s_2.f(map, "map(...)");
        nx.o_2 map2 = map.U(new FunctionAdapter(new MenuItemsMapper(buildMenuItems)));
        nx.o_2<List<BaseHelpItem>> distinctUntilChanged = map2.u();
        fz.s_2.f(distinctUntilChanged, "distinctUntilChanged(...)");
        return distinctUntilChanged;
    }
}

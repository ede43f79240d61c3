package search.ui;

import ride.search.ui.SearchEvent;

import ez.Function0;
import ez.Function1;

import fz.Lambda;

import q0.c1_2;

import app.privorio.SearchState;

import sy.Unit;

/**
 * Click action of the trailing clear button. Captured values are fixed when the action is built
 * during composition.
 */
final class ClearTextAction extends Lambda implements Function0 {
    final c1_2<String> $searchText$delegate;
    final Function0<Unit> $hideKeyboard;
    final boolean $isHome;
    final boolean $isWork;
    final Function1<SearchEvent, Unit> $onClick;
    final SearchState $state;

    ClearTextAction(SearchState state, Function1<? super SearchEvent, Unit> onClick, boolean isHome, boolean isWork, Function0<Unit> hideKeyboard, c1_2<String> searchText) {
        super(0);
        this.$state = state;
        this.$onClick = (Function1<SearchEvent, Unit>) onClick;
        this.$isHome = isHome;
        this.$isWork = isWork;
        this.$hideKeyboard = hideKeyboard;
        this.$searchText$delegate = searchText;
    }

    public final void clearAndNotify() {
        // The text is emptied before the event, so the trailing button disappears on the next
        // composition.
        SearchTextFieldKt.setSearchText(this.$searchText$delegate, "");
        SearchState searchState = this.$state;
        // Only a Search state emits OnClearSearch, carrying its own search type. Other states just
        // clear the text.
        if (searchState instanceof SearchState.Search) {
            this.$onClick.invoke(new SearchEvent.OnClearSearch(((SearchState.Search) searchState).getSearchType()));
        }
        // In Home or Work mode the keyboard stays open after clearing; elsewhere it is hidden.
        if (this.$isHome || this.$isWork) {
            return;
        }
        this.$hideKeyboard.a();
    }

    @Override
    public Object a() {
        clearAndNotify();
        return Unit.a;
    }
}

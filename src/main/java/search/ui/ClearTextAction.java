/*
 * Clears the search field's shared text state and tells the caller the search was cleared when the
 * screen is in a search state. Outside home and work address modes it also hides the keyboard.
 * SearchTextField builds one of these on each composition of its trailing icon and hands it to the
 * clear button as its click handler.
 */
package search.ui;

import ride.search.ui.SearchEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.privorio.SearchState;

import kotlin.Unit;

final class ClearTextAction extends Lambda implements Function0 {
    /**
     * Holds the same remembered text state that SearchTextField reads and writes, so clearing it
     * here empties the visible field.
     */
    final MutableState<String> $searchText$delegate;
    final Function0<Unit> $hideKeyboard;
    final boolean $isHome;
    final boolean $isWork;
    final Function1<SearchEvent, Unit> $onClick;
    final SearchState $state;

    ClearTextAction(SearchState state, Function1<? super SearchEvent, Unit> onClick, boolean isHome, boolean isWork, Function0<Unit> hideKeyboard, MutableState<String> searchText) {
        super(0);
        this.$state = state;
        this.$onClick = (Function1<SearchEvent, Unit>) onClick;
        this.$isHome = isHome;
        this.$isWork = isWork;
        this.$hideKeyboard = hideKeyboard;
        this.$searchText$delegate = searchText;
    }

    public final void clearAndNotify() {
        // The text is emptied first, so the field is blank even when the state is not a search and
        // no event is sent.
        SearchTextFieldKt.setSearchText(this.$searchText$delegate, "");
        SearchState searchState = this.$state;
        if (searchState instanceof SearchState.Search) {
            this.$onClick.invoke(new SearchEvent.OnClearSearch(((SearchState.Search) searchState).getSearchType()));
        }
        // In home and work modes the keyboard stays open after clearing.
        if (this.$isHome || this.$isWork) {
            return;
        }
        this.$hideKeyboard.invoke();
    }

    @Override
    public Object invoke() {
        clearAndNotify();
        return Unit.INSTANCE;
    }
}

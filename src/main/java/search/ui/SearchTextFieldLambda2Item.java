/*
 * One-argument callback that ignores its event. invoke casts the argument to SearchEvent, calls
 * the empty onEvent and returns Unit; SearchTextFieldLambda2 passes INSTANCE to SearchTextField.
 */
package search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ride.search.ui.SearchEvent;

final class SearchTextFieldLambda2Item extends Lambda implements Function1 {
    public static final SearchTextFieldLambda2Item INSTANCE = new SearchTextFieldLambda2Item();

    SearchTextFieldLambda2Item() {
        super(1);
    }

    public final void onEvent(SearchEvent it) {
    }

    @Override
    public Object invoke(Object o) {
        onEvent((SearchEvent) o);
        return Unit.INSTANCE;
    }
}

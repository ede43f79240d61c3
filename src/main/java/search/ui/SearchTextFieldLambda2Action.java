/*
 * Zero-argument callback that does nothing. invoke runs the empty onAction and returns Unit, and
 * SearchTextFieldLambda2 passes the single INSTANCE to SearchTextField.
 */
package search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchTextFieldLambda2Action extends Lambda implements Function0 {
    public static final SearchTextFieldLambda2Action INSTANCE = new SearchTextFieldLambda2Action();

    SearchTextFieldLambda2Action() {
        super(0);
    }

    @Override
    public Object invoke() {
        onAction();
        return Unit.INSTANCE;
    }

    public final void onAction() {
    }
}

/*
 * Holds a composable body, wrapped by ComposableSingletons.lambda2, that renders SearchTextField
 * with fixed inputs: a general SearchState.Search with two empty lists,
 * DepartureOrArrival.Arrival, the text "Test", and two callbacks that do nothing.
 */
package search.ui;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import app.ride3.DepartureOrArrival;
import app.privorio.SearchState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SearchTextFieldLambda2 extends Lambda implements Function2 {
    public static final SearchTextFieldLambda2 INSTANCE = new SearchTextFieldLambda2();

    SearchTextFieldLambda2() {
        super(2);
    }

    /**
     * Uses the same skip rule as SearchTextFieldLambda1: (i & 11) == 2 together with composer.getSkipping()
     * leads only to composer.skipToGroupEnd().
     */
    public final void content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(680695748, i, -1, "com.example.feature.ride.creation.search.ui.components.ComposableSingletons$SearchTextFieldKt.lambda-2.<anonymous> (SearchTextField.kt:155)");
            }
            // The callbacks are the shared INSTANCE objects of SearchTextFieldLambda2Item and
            // SearchTextFieldLambda2Action, so every composition passes the same instances.
            SearchTextFieldKt.SearchTextField(new SearchState.Search(CollectionsKt.emptyList(), CollectionsKt.emptyList(), SearchState.Search.SearchType.General), DepartureOrArrival.Arrival, "Test", SearchTextFieldLambda2Item.INSTANCE, SearchTextFieldLambda2Action.INSTANCE, null, composer, 28088, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the first argument to Composer, unboxes the second to int, and always returns
        // Unit.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}

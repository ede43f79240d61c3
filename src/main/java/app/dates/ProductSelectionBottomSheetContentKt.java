/*
 * Fills the product selection ComposeView with content driven by a ForwardingProductRepository.
 * The repository's viewStates are collected into Compose state, and each new state re-renders
 * ProductSelectionContent. A product picked there is passed back by its id to selectProduct. The
 * view passed to bind must contain the productSelectionCompose id.
 */
package app.dates;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import app.booking.delegates.ForwardingProductRepository;

import app.compose.ComposeViewKt;

import app.di4.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProductSelectionBottomSheetContentKt {

    public static final void bind(ForwardingProductRepository forwardingProductRepository, View view) {
        bindProductSelection(forwardingProductRepository, view);
    }

    private static final void bindProductSelection(final ForwardingProductRepository viewModel, View view) {
        View composeView = view.findViewById(ViewIds.productSelectionCompose);
        // A missing ComposeView fails here with a null-check error that names findViewById, before
        // the cast or setContent run.
        Intrinsics.checkNotNullExpressionValue(composeView, "findViewById(...)");
        // Setting content replaces whatever this ComposeView showed before, so each bind call
        // installs a fresh content lambda.
        ComposeViewKt.setContent((ComposeView) composeView, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1183941383, true, new Function2() {
            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            private static final ProductSelectionViewState invoke$lambda$0(State<ProductSelectionViewState> state) {
                return state.getValue();
            }

            public final void invoke(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1183941383, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.bind.<anonymous> (ProductSelectionBottomSheetContent.kt:32)");
                }
                // Until viewStates emits, the screen shows ProductSelectionViewState(null).
                // Reading the state's value inside this lambda makes it recompose on each new
                // emission.
                ProductSelectionViewState viewState = invoke$lambda$0(SnapshotStateKt.collectAsState(viewModel.viewStates(), new ProductSelectionViewState(null), null, composer, 72, 2));
                ProductSelectionContentKt.ProductSelectionContent(viewState, null, new Function1() {
                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.INSTANCE;
                    }

                    // The id is forwarded unchanged, and a null id is rejected before it reaches
                    // the repository.
                    public final void invoke(String id) {
                        Intrinsics.checkNotNullParameter(id, "id");
                        viewModel.selectProduct(id);
                    }
                }, composer, 8, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), 1, null);
    }
}

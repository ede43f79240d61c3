package app.dates;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.platform.ComposeView;

import app.booking.delegates.ForwardingProductRepository;

import app.compose.ComposeViewKt;

import app.di4.ViewIds;

import fz.Intrinsics;

import q0.a3_2;
import q0.s2_2;

import ez.Function1;
import ez.Function2;

import sy.Unit;

public final class ProductSelectionBottomSheetContentKt {

    /**
     * Binds by view lookup only. The view must contain the productSelectionCompose view.
     */
    public static final void bind(ForwardingProductRepository forwardingProductRepository, View view) {
        bindProductSelection(forwardingProductRepository, view);
    }

    private static final void bindProductSelection(final ForwardingProductRepository viewModel, View view) {
        // The view found must be a ComposeView, or the cast below throws.
        View composeView = view.findViewById(ViewIds.productSelectionCompose);
        Intrinsics.f(composeView, "findViewById(...)");
        ComposeViewKt.setContent((ComposeView) composeView, null, y0.c_2.c(1183941383, true, new Function2() {
            @Override // ez.Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            private static final ProductSelectionViewState invoke$lambda$0(a3_2<ProductSelectionViewState> state) {
                return state.getValue();
            }

            public final void invoke(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.v()) {
                    composer.C();
                    return;
                }
                if (c_2.I()) {
                    c_2.U(1183941383, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.bind.<anonymous> (ProductSelectionBottomSheetContent.kt:32)");
                }
                // ProductSelectionViewState(null) is passed as the starting value, used until
                // viewStates delivers. Later states recompose this block.
                ProductSelectionViewState viewState = invoke$lambda$0(s2_2.a(viewModel.viewStates(), new ProductSelectionViewState(null), null, composer, 72, 2));
                ProductSelectionContentKt.ProductSelectionContent(viewState, null, new Function1() {
                    @Override // ez.Function1
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.INSTANCE;
                    }

                    // The picked product id goes to selectProduct unchanged.
                    public final void invoke(String id) {
                        Intrinsics.g(id, "id");
                        viewModel.selectProduct(id);
                    }
                }, composer, 8, 2);
                if (c_2.I()) {
                    c_2.T();
                }
            }
        }), 1, null);
    }
}

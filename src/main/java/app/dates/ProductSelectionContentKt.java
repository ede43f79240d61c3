package app.dates;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.e_2;

import app.booking.state.Product;
import app.resources3.ResourceIds;
import composables.RoundedFilledButtonKt;
import e2.i0_2;
import h0.r3_2;
import h0.v1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import theme.AppTheme;
import w1.g0_2;
import w1.w_2;

public final class ProductSelectionContentKt {
    /**
     * Shows the selected product's name over a confirm button. onConfirmClicked receives the id of
     * the product selected at click time. Bit 2 of defaults means the caller left modifier out.
     */
    public static final void ProductSelectionContent(ProductSelectionViewState state, e_2 modifier, Function1<? super String, Unit> onConfirmClicked, Composer composer, int changed, int defaults) {
        String name;
        Composer current = composer.s(-1649958256);
        // If the caller omitted modifier, it falls back to e_2.a_6.
        if ((defaults & 2) != 0) {
            modifier = e_2.a_6;
        }
        if (c_2.I()) {
            c_2.U(-1649958256, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.ProductSelectionContent (ProductSelectionContent.kt:31)");
        }
        e_2 columnModifier = q_2.k(androidx.compose.foundation.c_2.b(modifier, AppTheme.getThemeColors(current, 0).getBackground(), null, 2, null), s2.h_2.k(16), 0.0f, 2, null);
        current.e(-483455358);
        y.b_2.l_2 verticalArrangement = y.b_2.a.g();
        d1.b_2.a_2 alignment = d1.b_2.a;
        g0_2 measurePolicy = y.g_2.a(verticalArrangement, alignment.j(), current, 0);
        current.e(-1323940314);
        int compositeKeyHash = q0.i_2.a(current, 0);
        q0.s_2 localMap = current.G();
        y1.g_2.a_2 node = y1.g_2.u;
        Function0<y1.g_2> nodeFactory = node.a();
        Function3<h2_2<y1.g_2>, Composer, Integer, Unit> content = w_2.c(columnModifier);
        if (!(current.x() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        current.u();
        // A new node is built through nodeFactory only while inserting. Otherwise the existing
        // node is reused.
        if (current.o()) {
            current.T(nodeFactory);
        } else {
            current.I();
        }
        Composer updater = f3_2.a(current);
        f3_2.c(updater, measurePolicy, node.e());
        f3_2.c(updater, localMap, node.g());
        Function2 setCompositeKeyHash = node.b();
        // The composite key hash is written only on insert or when it differs from the stored
        // value.
        if (updater.o() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(compositeKeyHash);
            updater.Q(compositeKeyHash, setCompositeKeyHash);
        }
        content.invoke(h2_2.a(h2_2.b(current)), current, 0);
        current.e(2058660585);
        y.h_2 columnScope = y.i_2.a;
        String title = b2.i_2.a(ResourceIds.productSelectionTitle, current, 0);
        v1_2 materialTheme = v1_2.a;
        int themeChanged = v1_2.b;
        i0_2 titleStyle = materialTheme.c(current, themeChanged).l();
        j2.c0_2.a_2 fontWeight = j2.c0_2.b;
        r3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.c(titleStyle, 0L, 0L, fontWeight.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), current, 0, 0, 65534);
        y.l0_2.a(t_2.i(e_2.a_6, s2.h_2.k(8)), current, 6);
        // The empty-selection text is shown when there is no product or the product's name is
        // null.
        Product selectedProduct = state.getSelectedProduct();
        if (selectedProduct != null) {
            name = selectedProduct.getName();
        } else {
            name = null;
        }
        // Each conditional read sits between its own matching pair of calls, and each branch has a
        // distinct key. Keep these pairs balanced when adding or removing branches.
        current.e(-1258158261);
        if (name == null) {
            name = b2.i_2.a(ResourceIds.productSelectionEmpty, current, 0);
        }
        current.O();
        i0_2 nameStyle = i0_2.c(materialTheme.c(current, themeChanged).k(), 0L, 0L, fontWeight.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        long nameColor;
        // A real product name uses the primary text color. The placeholder uses the secondary
        // color.
        if (state.getSelectedProduct() != null) {
            current.e(-1258157994);
            nameColor = AppTheme.getThemeColors(current, 0).getTextPrimary();
            current.O();
        } else {
            current.e(-1258157928);
            nameColor = AppTheme.getThemeColors(current, 0).getTextSecondary();
            current.O();
        }
        r3_2.b(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, current, 0, 0, 65530);
        y.l0_2.a(t_2.i(e_2.a_6, s2.h_2.k(32)), current, 6);
        e_2 buttonModifier = columnScope.c(e_2.a_6, alignment.f());
        final class ConfirmClick extends Lambda implements Function0 {
            ConfirmClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }

            /**
             * The selection is read when the button is clicked, not when it is composed. Nothing
             * is sent when there is no product or its id is null. The button is also disabled when
             * nothing is selected.
             */
            public final void confirm() {
                Product product = state.getSelectedProduct();
                String id = product != null ? product.getId() : null;
                if (id != null) {
                    onConfirmClicked.invoke(id);
                }
            }
        }
        String confirmText = b2.i_2.a(ResourceIds.productSelectionConfirm, current, 0);
        boolean enabled = state.hasSelectedProduct();
        RoundedFilledButtonKt.RoundedFilledButton(confirmText, buttonModifier, enabled, new ConfirmClick(), current, 0, 0);
        y.l0_2.a(t_2.i(e_2.a_6, s2.h_2.k(8)), current, 6);
        // These closing calls unwind the calls opened above in reverse order. Their count and
        // order must match the openings.
        current.O();
        current.P();
        current.O();
        current.O();
        if (c_2.I()) {
            c_2.T();
        }
        f2_2 scopeUpdate = current.z();
        if (scopeUpdate != null) {
            e_2 restartModifier = modifier;
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Re-enters with the same state, modifier, callback and defaults, and passes
                    // changed with its lowest bit set.
                    ProductSelectionContentKt.ProductSelectionContent(state, restartModifier, onConfirmClicked, restartComposer, q0.v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}

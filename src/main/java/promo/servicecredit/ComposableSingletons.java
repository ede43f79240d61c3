package promo.servicecredit;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.e_2;

import app.bitmaps.PainterResources;
import app.bitmaps.StringResources;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;

import core.Unit;

import dimension.Dimensions;

import functions.Function2;

import internal.Lambda;

import lambdas.ComposableLambdas;

import material.IconComposable;

/**
 * Holds the composable lambda shared by every composition of the dialog content, so it is created
 * once per process.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Key 8456271 must match the one given to the trace call in Content; false marks the lambda as
     * untracked, since it captures nothing.
     */
    public static Function2<Composer, Integer, Unit> dialogContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.create(8456271, false, DialogIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getDialogContent() {
        return dialogContent;
    }

    static final class DialogIconLambda extends Lambda implements Function2 {
        public static final DialogIconLambda INSTANCE = new DialogIconLambda();

        DialogIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Content((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void Content(Composer composer, int i) {
            // Nothing changed since the last composition: skip this group.
            if ((i & 11) == 2 && composer.v()) {
                composer.C();
                return;
            }
            // Trace start and end run only while tracing is on and must stay paired.
            if (c_2.I()) {
                c_2.U(8456271, i, -1, "com.example.feature.payment.promos.servicecredits.ComposableSingletons$ServiceCreditPromoDialogContentKt.lambda-1.<anonymous> (ServiceCreditPromoDialogContent.kt:75)");
            }
            // The icon gets 4 dp of padding on every side.
            e_2 modifier = q_2.i(e_2.a_6, Dimensions.dp(4));
            IconComposable.icon(PainterResources.painterResource(DimenIds.dimenBaseE, composer, 0), StringResources.stringResource(ResourceIds.iconDescription, composer, 0), modifier, 0L, composer, 392, 8);
            if (c_2.I()) {
                c_2.T();
            }
        }
    }
}

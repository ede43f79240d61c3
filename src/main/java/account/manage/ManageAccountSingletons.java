/*
 * Holds two Compose content lambdas for the manage-account screen. Each is created once as a
 * static and wrapped by composableLambdaInstance under a fixed key. IconComposable draws the
 * manageAccountTitle string at full width in the theme's H6 style, and TextComposable draws
 * manageAccountText at full width in Body2. The getters return the wrapped lambdas rather than the
 * raw renderers.
 */
package account.manage;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.resources3.ResourceIds;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import kotlin.Unit;

public final class ManageAccountSingletons {
    public static final ManageAccountSingletons instance = new ManageAccountSingletons();

    /**
     * The key 575811823 is repeated in IconComposable's traceEventStart call; change both together
     * so that trace events stay tied to this lambda.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(575811823, false, IconComposable.instance);

    /**
     * Created with the tracked flag false and kept for the whole process, which fits because
     * TextComposable captures no state.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1841886578, false, TextComposable.instance);

    static final class IconComposable extends Lambda implements Function2 {
        public static final IconComposable instance = new IconComposable();

        IconComposable() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            // When skipping applies, skipToGroupEnd jumps past this group without reading the
            // string resource or the typography, leaving the earlier output in place.
            if (((i & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The start here and the end after Text sit under the same isTraceInProgress
                // check, so both are emitted together while tracing.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(575811823, i, -1, "com.dormeria.feature.user.account.manage.ComposableSingletons$ManageAccountContentKt.lambda-1.<anonymous> (ManageAccountContent.kt:201)");
                }
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // The style is read through the composer, so it follows whatever MaterialTheme is
                // in effect where the lambda is invoked.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
                ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.manageAccountTitle, composer, 0), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Adapts the generic Function2 call: the second argument arrives boxed and is
            // unwrapped with Number.intValue before render runs.
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class TextComposable extends Lambda implements Function2 {
        public static final TextComposable instance = new TextComposable();

        TextComposable() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            if (((i & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1841886578, i, -1, "com.dormeria.feature.user.account.manage.ComposableSingletons$ManageAccountContentKt.lambda-2.<anonymous> (ManageAccountContent.kt:208)");
                }
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Same layout as IconComposable, but with Body2 in place of H6 and the
                // manageAccountText resource.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2();
                ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.manageAccountText, composer, 0), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the wrapped lambda1, not IconComposable.instance, so callers get the composable
     * registered under its key.
     */
    public final Function2<Composer, Integer, Unit> getIconComposable() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getTextComposable() {
        return lambda2;
    }
}

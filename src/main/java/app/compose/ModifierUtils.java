/*
 * Adds autofill support to a Modifier. The composed factory builds an AutofillNode for the
 * requested types and adds it to the composition's autofill tree. It then chains a position
 * callback that keeps the node's bounds current with a focus callback that requests or cancels
 * autofill for that node.
 */
package app.compose;

import android.annotation.SuppressLint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ModifierUtils {

    @SuppressLint({"ComposeModifierComposed"})
    @NotNull
    public static final Modifier autofill(@NotNull Modifier $this$autofill, @NotNull final List<? extends AutofillType> autofillTypes, @NotNull final Function1<? super String, Unit> onFill) {
        Intrinsics.checkNotNullParameter($this$autofill, "<this>");
        Intrinsics.checkNotNullParameter(autofillTypes, "autofillTypes");
        Intrinsics.checkNotNullParameter(onFill, "onFill");
        final class AutofillModifier extends Lambda implements Function3 {
            AutofillModifier() {
                super(3);
            }

            public final Modifier render(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                composer.startReplaceableGroup(-433617637);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-433617637, changed, -1,
                            "com.example.lib.compose.autofill.<anonymous> (ModifierUtils.kt:17)");
                }
                // LocalAutofill may provide null, and AutofillFocusHandler handles that by doing
                // nothing on focus changes.
                Autofill autofill = composer.consume(CompositionLocalsKt.getLocalAutofill());
                // The bounding box starts null and is filled in by AutofillBoundsUpdater after
                // layout.
                AutofillNode autofillNode = new AutofillNode(autofillTypes, null, onFill);
                // register the node so that filled values reach onFill
                composer.consume(CompositionLocalsKt.getLocalAutofillTree()).plusAssign(autofillNode);
                // Both callbacks share autofillNode: until this position callback has stored a
                // box, the focus callback returns early, so focus before the first layout pass
                // requests nothing.
                Modifier positioned = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned($this$composed, new AutofillBoundsUpdater(autofillNode));
                Modifier modifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(positioned, new AutofillFocusHandler(autofillNode, autofill));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return modifier;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return render((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }
        // composed defers the factory until the modifier is applied, so each use site gets its own
        // node; no inspector info is supplied.
        return ComposedModifierKt.composed($this$autofill, InspectableValueKt.getNoInspectorInfo(), new AutofillModifier());
    }
}

/*
 * Returns a localized plural string for a resource id and count, looked up through the current
 * Android Context while inside a composition.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class PluralResourceKt {
    public static final String pluralResource(int id, int count, Object[] formatArgs, Composer composer, int changed,
            int defaults) {
        // Bit value 4 marks formatArgs as omitted, and it becomes an empty array, so the string is
        // formatted with no arguments.
        if ((defaults & 4) != 0) {
            formatArgs = new Object[0];
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(35483346, changed, -1,
                    "com.example.lib.compose.composables.pluralResource (PluralResource.kt:15)");
        }
        // Reading LocalConfiguration subscribes the caller to configuration changes, so a locale
        // change recomposes the caller and looks the string up again. The value itself is not
        // used.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Android chooses the plural form from count using the current locale's rules, such as one
        // versus other in English. formatArgs is passed as a copy of the array.
        String quantityString = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources()
                .getQuantityString(id, count, Arrays.copyOf(formatArgs, formatArgs.length));
        // A null result throws here rather than being returned.
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return quantityString;
    }
}

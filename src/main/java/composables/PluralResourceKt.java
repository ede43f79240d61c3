package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.x0_2;

import fz.s_2;

import java.util.Arrays;

public final class PluralResourceKt {
    /**
     * count selects the plural form only; it appears in the text only if formatArgs also holds it.
     * Omitted formatArgs become an empty array, and a copy is passed as varargs.
     */
    public static final String pluralResource(int id, int count, Object[] formatArgs, Composer composer, int changed,
            int defaults) {
        if ((defaults & 4) != 0) {
            formatArgs = new Object[0];
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(35483346, changed, -1,
                    "com.example.lib.compose.composables.pluralResource (PluralResource.kt:15)");
        }
        composer.D(x0_2.f());
        String quantityString = composer.D(x0_2.g()).getResources()
                .getQuantityString(id, count, Arrays.copyOf(formatArgs, formatArgs.length));
        s_2.f(quantityString, "getQuantityString(...)");
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        return quantityString;
    }
}

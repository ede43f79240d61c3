package textresolve;

import androidx.compose.runtime.Composer;

import text2.TextRef;

import textref.compose.TextRefKt;

/**
 * The composable text resolver under the name the promo list rows call: TextRefKt.resolve.
 */
public final class TextRefResolver {
    private TextRefResolver() {
    }

    public static final String resolve(TextRef textRef, Composer composer, int changed) {
        return TextRefKt.resolve(textRef, composer, changed);
    }
}

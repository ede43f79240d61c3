/*
 * Displays a raw promo code as formatted text and keeps the cursor aligned between the two forms.
 * The visible string comes from ErrorChange.format. The offset mapping, however, is a fixed table
 * that never looks at the text. It treats the formatted string as one extra character after every
 * four raw characters, with at most 16 raw and 19 formatted characters.
 */
package promo.servicecredit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class PromoCodeVisualTransformation implements VisualTransformation {
    @Override
    public TransformedText filter(AnnotatedString text) {
        // A null text is rejected with an exception before any formatting is done.
        Intrinsics.checkNotNullParameter(text, "text");
        String formatPromoCode = formatPromoCode(text.getText());
        // The result is rebuilt with empty span and paragraph lists, so any styling on the input
        // text is dropped.
        return new TransformedText(new AnnotatedString(formatPromoCode, java.util.Collections.emptyList(), java.util.Collections.emptyList()), new PromoCodeOffsetMapping());
    }

    private final String formatPromoCode(String str) {
        return ErrorChange.format(str);
    }

    // a maps a formatted offset back to the raw code, b maps a raw offset into the formatted text.
    public static final class PromoCodeOffsetMapping implements OffsetMapping {
        PromoCodeOffsetMapping() {
        }

        /**
         * Each formatted group of five positions moves back by one more raw character. For
         * example, 4 returns 4, 5 returns 4 (just past the first separator), 6 returns 5 and 19
         * returns 16. Any value above 19 is clamped to 16.
         */
        @Override
        public int transformedToOriginal(int i) {
            if (i <= 4) {
                return i;
            }
            if (i <= 9) {
                return i - 1;
            }
            if (i <= 14) {
                return i - 2;
            }
            if (i <= 19) {
                return i - 3;
            }
            return 16;
        }

        /**
         * This is the inverse of transformedToOriginal. For example, 3 returns 3, 4 returns 5, so
         * the cursor lands after the inserted separator, 8 returns 10 and 16 returns 19. Any value
         * above 16 is clamped to 19.
         */
        @Override
        public int originalToTransformed(int i) {
            if (i <= 3) {
                return i;
            }
            if (i <= 7) {
                return i + 1;
            }
            if (i <= 11) {
                return i + 2;
            }
            if (i <= 16) {
                return i + 3;
            }
            return 19;
        }
    }
}

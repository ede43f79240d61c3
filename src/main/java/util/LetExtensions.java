package util;

import kotlin.jvm.functions.Function2;

/**
 * Runs a block only when both of its values are present.
 */
public final class LetExtensions {

    private LetExtensions() {
    }

    /**
     * Returns block(first, second), or null when either value is null.
     */
    public static <A, B, R> R safeLet(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        if (first == null || second == null) {
            return null;
        }
        return block.invoke(first, second);
    }
}

package app.ui.base;

import java.util.List;

import app.policy.Consent;
import kotlin.collections.CollectionsKt;

public interface Decoratable {

    /**
     * The item decorations to apply to the items of this list.
     */
    List<Consent> getItemDecorations();

    /**
     * Default values for {@link Decoratable}.
     */
    static final class Defaults {
        /**
         * The default value for {@code getItemDecorations()}.
         */
        public static List<Consent> getItemDecorations(Decoratable $this) {
            // Implementors that do not override getItemDecorations get whatever CollectionsKt.emptyList() returns.
            return CollectionsKt.emptyList();
        }
    }
}

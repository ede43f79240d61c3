package util;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the unmodifiable set a component hands out, keeping the order the elements are given in.
 */
public final class SetFactory {

    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> of(T e1, T e2, T e3, T e4, T e5, T e6, T... others) {
        Set<T> set = new LinkedHashSet<>();
        Collections.addAll(set, e1, e2, e3, e4, e5, e6);
        Collections.addAll(set, others);
        return Collections.unmodifiableSet(set);
    }
}

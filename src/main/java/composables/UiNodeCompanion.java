package composables;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion as the inlined layouts of the decompiled composables read it, under the
 * short member names of the build they come from: a = constructor, e = set measure policy,
 * g = set resolved composition locals, b = set composite key hash.
 */
public final class UiNodeCompanion {
    public static final UiNodeCompanion Companion = new UiNodeCompanion();

    private UiNodeCompanion() {}

    public Function0<ComposeUiNode> a() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public Function2<ComposeUiNode, MeasurePolicy, Unit> e() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public Function2<ComposeUiNode, CompositionLocalMap, Unit> g() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public Function2<ComposeUiNode, Integer, Unit> b() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}

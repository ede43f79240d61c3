package app.ui.ext;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;

public final class GroupKt {
    public static final void setGroupEnabled(Group $this$setGroupEnabled, boolean enabled) {
        Intrinsics.checkNotNullParameter($this$setGroupEnabled, "<this>");
        int[] referencedIds = $this$setGroupEnabled.getReferencedIds();
        Intrinsics.checkNotNullExpressionValue(referencedIds, "getReferencedIds(...)");
        int count = referencedIds.length;

        for(int index = 0; index < count; ++index) {
            int id = referencedIds[index];
            // Ids are looked up from the root view, so the search covers the whole hierarchy, not
            // just the group's parent.
            $this$setGroupEnabled.getRootView().findViewById(id).setEnabled(enabled);
        }

    }
}

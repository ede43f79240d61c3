package app.ui.ext;

import android.view.View;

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
            // Ids are looked up from the group's parent, so only the views that this group
            // references are found.
            ((View) $this$setGroupEnabled.getParent()).findViewById(id).setEnabled(enabled);
        }

    }
}

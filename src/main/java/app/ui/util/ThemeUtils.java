/*
 * Reports whether the context's current configuration is in night mode.
 */
package app.ui.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUtils {
    public static final boolean isDarkMode(Context $this$isDarkMode) {
        Intrinsics.checkNotNullParameter($this$isDarkMode, "<this>");
        int mask = $this$isDarkMode.getResources().getConfiguration().uiMode;
        // Masks uiMode with Android's 0x30 night-mode field. For example, 0x21 & 0x30 gives 32,
        // which returns true; 16 or 0 return false.
        if ((mask & 0x30) == 0) {
            return false;
        } else if ((mask & 0x30) == 16) {
            return false;
        } else if ((mask & 0x30) == 32) {
            return true;
        }
        return false;
    }
}
